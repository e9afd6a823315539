/*
 * Lists the user's bound bank cards for a Baofoo top-up and hands the chosen card to the Baofoo
 * SDK. On creation it reads the extra model and posts pay_display. If the response has at least
 * one card and an ID number, the cards fill the list; otherwise it asks the user to bind an ID.
 * Tapping a card posts uc_save_incharge. When the pay code is Bfrzapp, payBfapp checks the
 * returned parameters and starts BaofooPayActivity for a result. onActivityResult shows the SDK
 * message and closes the screen on success codes. The use-new-card row opens another screen with
 * both models.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.baofoo.sdk.vip.BaofooPayActivity;
import com.raltedex.adapter.BfrazappAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.BafrazappExtraModel;
import com.raltedex.model.BfappModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.UserBankPayDisplay;
import com.raltedex.model.act.PayDisplayActModel;
import com.raltedex.model.act.Uc_Save_InchargeActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * @ClassName: BfrzappActivity
 * @Description: 宝付支付的银行列表页面
 */
public class BfrzappActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent key for the whole serialized BafrazappExtraModel; it is read in initIntent and
     * forwarded unchanged to the new-card screen.
     */
    public static final String EXTRA_MODEL = "extra_money";
    public static final String EXTRA_ACT_MODEL = "extra_userinfo_model";
    /**
     * Assigned from any parsed pay_display response, even one that fails the checks, and null
     * until then; clickUseBankCard relies on that null.
     */
    private PayDisplayActModel mActModel;
    @ViewInject(R.id.use_bank_card)
    private RelativeLayout mUserBankCard;
    private BafrazappExtraModel mBafrazappExtraModel;
    @ViewInject(R.id.list)
    private ListView mList;
    private BfrazappAdapter mAdapter;

    /**
     * Lets onActivityResult tell the Baofoo SDK result apart from other results.
     */
    private static final int REQUEST_CODE_BAOFOO_SDK = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTitle is only created for the TITLE type, and initTitle below dereferences it.
        setmTitleType(Constant.TitleType.TITLE);
        setContentView(R.layout.act_bfrzapp);
        init();
    }

    private void init() {
        // Must run first because reqeustData reads classname from the extra model.
        initIntent();
        initTitle();
        register();
        reqeustData();
    }

    private void initIntent() {
        // Precondition: the starting intent carries extras with a BafrazappExtraModel under
        // EXTRA_MODEL; otherwise this fails.
        mBafrazappExtraModel = (BafrazappExtraModel) getIntent().getExtras().getSerializable(EXTRA_MODEL);
    }

    private void initTitle() {
        mTitle.setMiddleTextTop("银行列表");
    }

    private void register() {
        mUserBankCard.setOnClickListener(this);
    }

    private void bindDefaultData(final List<UserBankPayDisplay> list) {
        mAdapter = new BfrazappAdapter(list, BfrzappActivity.this);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is built from this same list, so the clicked position is a direct
                // index into it.
                UserBankPayDisplay model = list.get(position);
                requestUcSaveIncharge(model);
            }
        });
    }

    private void requestUcSaveIncharge(final UserBankPayDisplay userBankPayDisplay) {
        RequestModel model = new RequestModel();
        model.putAct("uc_save_incharge");
        model.putUser();
        model.put("money", mBafrazappExtraModel.money);
        model.put("payment_id", mBafrazappExtraModel.payment_id);
        // Money and payment_id come from the extra model and are the same for every card; only
        // old_bank_id, the tapped card's id, changes.
        model.put("old_bank_id", userBankPayDisplay.getId());
        RequestCallBack<String> handler = new RequestCallBack<String>() {
            @Override
            public void onStart() {
                SDDialogManager.showProgressDialog("请稍候");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Uc_Save_InchargeActModel actModel = JSON.parseObject(responseInfo.result, Uc_Save_InchargeActModel.class);
                // Only response_code 1 with pay code Bfrzapp (any case) reaches the SDK; any other
                // result ends quietly once onFinish closes the progress dialog.
                if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1) {

                    /*
                     * 在线支付
                     */
                    String payCode = actModel.getPay_code();
                    if ("Bfrzapp".equalsIgnoreCase(payCode)) {
                        payBfapp(actModel);
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }

            @Override
            public void onFinish() {
                SDDialogManager.dismissProgressDialog();
            }
        };
        InterfaceServer.getInstance().requestInterface(model, handler);
    }

    /**
     * 调起宝付SDK支付
     *
     * @param actModel
     */
    protected void payBfapp(Uc_Save_InchargeActModel actModel) {
        if (actModel != null) {
            BfappModel model = actModel.getBfappModel();
            if (model == null) {
                SDToast.showToast("支付参数获取失败");
                return;
            } else {
                String respCode = model.getRetCode();
                // "0000" is the only code that continues; otherwise the toast joins code and
                // message with no separator.
                if (!"0000".equals(respCode)) {
                    SDToast.showToast(respCode + model.getRetMsg());
                    return;
                }
                String tradeNo = model.getTradeNo();
                // An empty trade number stops here, because it is the token the SDK needs.
                if (TextUtils.isEmpty(tradeNo)) {
                    SDToast.showToast("tradeNo为空");
                    return;
                }
                // An is_debug of 1 sends false as PAY_BUSINESS; any other value, such as 0, sends
                // true. The initial true is always overwritten.
                boolean isDebug = true;
                if (actModel.getBfappModel().getIs_debug() == 1) {
                    isDebug = false;
                } else {
                    isDebug = true;
                }
                Intent payintent = new Intent(this, BaofooPayActivity.class);
                payintent.putExtra("PAY_TOKEN", tradeNo);
                payintent.putExtra("PAY_BUSINESS", isDebug);
                // The outcome returns through onActivityResult under REQUEST_CODE_BAOFOO_SDK.
                startActivityForResult(payintent, REQUEST_CODE_BAOFOO_SDK);
            }
        }
    }

    private void reqeustData() {
        RequestModel model = new RequestModel();
        model.putAct("pay_display");
        model.putUser();
        model.put("class_name", mBafrazappExtraModel.classname);
        RequestCallBack<String> handler = new RequestCallBack<String>() {
            @Override
            public void onStart() {
                SDDialogManager.showProgressDialog("请稍候");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mActModel = JSON.parseObject(responseInfo.result, PayDisplayActModel.class);
                // Requires code 1, a code object and at least one bound card; an empty card list
                // leaves the screen blank with no message.
                if (!SDInterfaceUtil.isActModelNull(mActModel) && mActModel.getResponse_code() == 1 && mActModel.getCode() != null && mActModel.getCode().getUserbank() != null && mActModel.getCode().getUserbank().size() > 0) {
                    // A null or empty ID number shows the bind prompt instead of the card list.
                    if (TextUtils.isEmpty(mActModel.getCode().getUser_info().getIdno())) {
                        new SDDialogConfirm().setTextContent("亲,您还未绑定身份证!是否绑定？").setmListener(new SDDialogCustom.SDDialogCustomListener() {
                            @Override
                            public void onDismiss(SDDialogCustom dialog) {
                                // No card list was bound on this path, so dismissing the dialog
                                // closes the screen.
                                finish();
                            }

                            @Override
                            public void onClickConfirm(View v, SDDialogCustom dialog) {
                                // Opens ID validation; this screen is not reloaded when the user
                                // returns.
                                Intent intent = new Intent(BfrzappActivity.this, ValidateIdActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onClickCancel(View v, SDDialogCustom dialog) {
                            }
                        }).show();
                    } else {
                        List<UserBankPayDisplay> list = mActModel.getCode().getUserbank();
                        bindDefaultData(list);
                    }
                }
            }

            @Override
            public void onFinish() {
                SDDialogManager.dismissProgressDialog();
            }
        };
        InterfaceServer.getInstance().requestInterface(model, handler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.use_bank_card:
                clickUseBankCard();
                break;
            default:
                break;
        }
    }

    private void clickUseBankCard() {
        // Taps are ignored until pay_display has parsed, because the next screen needs mActModel.
        if (mActModel != null) {
            Intent intent = new Intent(this, BfrzappUseNewBankCardActivity.class);
            intent.putExtra(EXTRA_MODEL, mBafrazappExtraModel);
            intent.putExtra(EXTRA_ACT_MODEL, mActModel);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_BAOFOO_SDK:
                // The SDK returns PAY_MESSAGE and PAY_RESULT. A result of "1" or "10" closes the
                // screen; any other result only shows the message.
                if (data != null && data.getExtras() != null) {
                    SDToast.showToast(data.getExtras().getString("PAY_MESSAGE"));
                    String result = data.getExtras().getString("PAY_RESULT");
                    if ("1".equals(result) || "10".equals(result)) {
                        finish();
                    }
                }
                break;
            default:
                // Other request codes read a pay_result extra, ignoring case. "success" shows a
                // toast and finishes, "fail" shows a toast and stays, and "cancel" or anything
                // else does nothing.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String payResult = bundle.getString("pay_result");
                        if ("success".equalsIgnoreCase(payResult)) {
                            SDToast.showToast("支付成功");
                            finish();
                        } else if ("fail".equalsIgnoreCase(payResult)) {
                            SDToast.showToast("支付失败");
                        } else if ("cancel".equalsIgnoreCase(payResult)) {
                        }
                    }
                }
                break;
        }
        // The superclass still receives every result, including the SDK one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
