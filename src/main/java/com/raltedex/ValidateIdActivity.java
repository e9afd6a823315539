/*
 * Verifies the logged-in user's real name and ID number. Checks run locally before a
 * "register_idno" request is sent: login, non-empty fields, an all-Chinese name, and
 * IDCardValidate returning an empty string. On response code 1, a positive open_ips opens acct_url
 * in AppWebViewActivity, VALIDATE_IDNO_SUCCESS is posted and the screen finishes. The step view
 * always marks step 1, and the tip row appears only when the extra asks for it.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.AppHelper;
import com.raltedex.constant.Constant;
import com.raltedex.event.EnumEventTag;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.model.Register_idnoActModel;
import com.raltedex.model.RequestModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.IDCardValidate;
import com.raltedex.utils.SDInterfaceUtil;
import com.raltedex.utils.SDValidateUtil;
import com.raltedex.view.finder.ViewRegisterStepFinder;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sunday.eventbus.SDEventManager;

/**
 * 身份验证界面
 *
 */
public class ValidateIdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Boolean extra that controls mLlStep. It defaults to false when absent, which hides the row.
     */
    public static final String EXTRA_SHOW_STEP_TIP = "extra_show_step_tip";

    /** 是否显示步骤提示 */
    private boolean mShowStepTip;

    @ViewInject(R.id.act_validate_id_icl_step)
    private View mViewStep = null;
    @ViewInject(R.id.act_validate_id_ll_step)
    private LinearLayout mLlStep = null;

    @ViewInject(R.id.act_validate_id_et_realName)
    private ClearEditText mEtRealName = null;
    @ViewInject(R.id.act_validate_id_et_idNumber)
    private ClearEditText mEtIdNumber = null;

    @ViewInject(R.id.act_validate_id_btn_validate)
    private Button mBtnValidate = null;

    private String mStrRealName = null;
    private String mStrIdNumber = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmTitleType(Constant.TitleType.TITLE);
        setContentView(R.layout.act_validate_id);
        init();
    }

    private void init() {
        getIntentData();
        initTitle();
        initStep();
        registeClick();
    }

    private void getIntentData() {
        mShowStepTip = getIntent().getBooleanExtra(EXTRA_SHOW_STEP_TIP, false);
    }

    private void initStep() {
        // Step 1 is marked whatever the flag says. Only the visibility of mLlStep depends on
        // mShowStepTip.
        new ViewRegisterStepFinder(mViewStep).setStep1(true);

        if (mShowStepTip) {
            mLlStep.setVisibility(View.VISIBLE);
        } else {
            mLlStep.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        mTitle.setMiddleTextTop("身份验证");
    }

    private void registeClick() {
        mBtnValidate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_validate_id_btn_validate:
                clickValidate();
                break;

            default:
                break;
        }
    }

    private void clickValidate() {
        // validateParams also fills mStrRealName and mStrIdNumber, which the request below reads.
        // It must run first.
        if (validateParams()) {
            RequestModel model = new RequestModel();
            model.putAct("register_idno");
            model.putUser();
            model.put("real_name", mStrRealName);
            model.put("idno", mStrIdNumber);
            InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>() {

                @Override
                public void onStart() {
                    SDDialogManager.showProgressDialog("正在验证");
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Register_idnoActModel actModel = JSON.parseObject(responseInfo.result, Register_idnoActModel.class);
                    // Only response code 1 is acted on. Other codes, and a null model, leave the
                    // screen open after onFinish dismisses the dialog.
                    if (!SDInterfaceUtil.isActModelNull(actModel)) {
                        switch (actModel.getResponse_code()) {
                            case 1:
                                // 验证成功
                                int openIps = SDTypeParseUtil.getInt(actModel.getOpen_ips(), 0);
                                // For example, open_ips "1" parses to 1 and opens the returned
                                // page. "0" or a value parsing to 0 skips straight to the event
                                // and finish.
                                if (openIps > 0)// 如果有开通第三方
                                {
                                    String url = actModel.getAcct_url();
                                    if (!TextUtils.isEmpty(url)) {
                                        Intent intent = new Intent(getApplicationContext(), AppWebViewActivity.class);
                                        intent.putExtra("extra_url", url);
                                        intent.putExtra("extra_title", "申请第三方托管");
                                        startActivity(intent);
                                    } else {
                                        // A missing URL only shows a toast. The success event is
                                        // still posted and the screen still closes.
                                        SDToast.showToast("open_ips > 0,但是未找到链接");
                                    }
                                }
                                // The event carries the tag's ordinal as an int. finish comes
                                // after startActivity, so a started web page remains on top.
                                SDEventManager.post(EnumEventTag.VALIDATE_IDNO_SUCCESS.ordinal());
                                finish();
                                break;

                            default:
                                break;
                        }
                    }

                }

                @Override
                public void onFinish() {
                    SDDialogManager.dismissProgressDialog();
                }
            });
        }
    }

    /**
     * 检查输入的数据
     */
    private boolean validateParams() {
        boolean isSuccess = false;
        // When logged out, this opens the login screen and returns false without reading the
        // fields.
        if (!AppHelper.isLogin()) {
            SDToast.showToast("你还未登录");
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {
            // Both inputs are trimmed, so input of spaces only counts as empty.
            mStrIdNumber = mEtIdNumber.getText().toString().trim();
            mStrRealName = mEtRealName.getText().toString().trim();

            if (TextUtils.isEmpty(mStrRealName)) {
                SDToast.showToast("姓名不能为空!");
            } else if (TextUtils.isEmpty(mStrIdNumber)) {
                SDToast.showToast("身份证号码不能为空!");
            } else if (!SDValidateUtil.isAllChineseNoSymbol(mStrRealName)) {
                SDToast.showToast("姓名必须是中文!");
            } else {
                // 检验身份证的合法性
                try {
                    // An empty string means the number passed. A non-null, non-empty string is an
                    // error message shown as a toast. A null result fails silently.
                    String result = IDCardValidate.IDCardValidate(mStrIdNumber);
                    if ("".equals(result)) {
                        isSuccess = true;
                    } else if (result != null) {
                        SDToast.showToast(result);
                    }
                } catch (Exception e) {
                    // Any exception from the check becomes a toast with its text, and isSuccess
                    // stays false.
                    SDToast.showToast("抱歉，身份验证过程中出错:" + e.toString());
                }
            }
        }
        return isSuccess;
    }
}
