/*
 * Lets the user create or edit a shipping address, or delete one being edited, and sends the
 * change to the server. The mode comes from an intent extra. In mode 2 the passed address model
 * fills the form and supplies the id, in mode 1 the form starts empty, and any other mode closes
 * the screen. The right title item saves: verifyRequestParams copies the form into the fields, and
 * the "uc_do_address" request reads them. The delete view sends "uc_del_address" with the same id.
 * Either request, when answered with response code 1, sets ACT_UCDOADDRESS_RESULT_CODE and
 * finishes.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.TitleItemConfig;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.GoodsAddressUserAddressModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

public class UcDoAddressActivity extends BaseActivity implements View.OnClickListener {

    /** 结果码 */
    public static final int ACT_UCDOADDRESS_RESULT_CODE = 1;
    /** 标题模式 */
    private static int mTitleType = 0;

    @ViewInject(R.id.et_name)
    private EditText mEtName;//名字
    @ViewInject(R.id.et_phone)
    private EditText mEtPhone;//电话
    @ViewInject(R.id.et_provinces_cities)
    private EditText mEtProvincesCities;//省份和城市
    @ViewInject(R.id.et_zip_code)
    private EditText mEtZipCode;//邮编
    @ViewInject(R.id.et_address)
    private EditText mEtAddress;//详细地址
    @ViewInject(R.id.checkbox)
    private CheckBox mCheckbox;//是否为默认地址
    @ViewInject(R.id.tv_topTxt)
    private TextView mTvTopTxt;
    @ViewInject(R.id.tv_delete)
    private TextView mTvDelete;

    private String mUserName;
    private String mUserPhone;
    private String mUserProvincesCities;
    private String mUserAddress;
    private String mUserZipCode;
    /**
     * Written only inside verifyRequestParams from the checkbox state, just before the save
     * request reads it.
     */
    private int mIsDefault;//是否为默认地址 0 1
    /**
     * Set only in edit mode, where it is read without a null check, so mode 2 needs the model
     * extra.
     */
    private GoodsAddressUserAddressModel mModel;
    /**
     * Stays null in create mode. That keeps "id" out of the save request and makes
     * requestUcDelAddress return early.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmTitleType(Constant.TitleType.TITLE);
        setContentView(R.layout.act_uc_do_address);
        init();
    }

    private void init() {
        register();
        initIntent();
    }

    private void register() {
        mTvDelete.setOnClickListener(this);
    }

    private void initIntent() {
        // Needs the intent to carry extras. A missing int extra reads as 0, which reaches
        // addTitle's else branch and closes the screen.
        mTitleType = getIntent().getExtras().getInt("act_ucaddress_extra_title_type");
        if (mTitleType == 2) {
            mModel = (GoodsAddressUserAddressModel) getIntent().getExtras().getSerializable("act_ucaddress_extra_model");
            // In edit mode the top text is hidden and the delete view stays visible. Create mode
            // does the reverse and keeps the top text.
            mTvTopTxt.setVisibility(View.GONE);
            mId = mModel.getId();
            addViewInfo();
        } else {
            mTvDelete.setVisibility(View.GONE);
        }
        // Runs after mTitleType is set because it branches on it. Unknown modes still get the save
        // item before finish is called.
        addTitle();
    }

    /**
     * 从intent中获取数据赋值到UI
     */
    private void addViewInfo() {
        // Empty model values are skipped, so those fields keep their layout content rather than
        // being set to blank.
        if (mModel != null) {
            if (!TextUtils.isEmpty(mModel.getName())) {
                mEtName.setText(mModel.getName());
            }

            if (!TextUtils.isEmpty(mModel.getPhone())) {
                mEtPhone.setText(mModel.getPhone());
            }

            if (!TextUtils.isEmpty(mModel.getProvinces_cities())) {
                mEtProvincesCities.setText(mModel.getProvinces_cities());
            }

            if (!TextUtils.isEmpty(mModel.getAddress())) {
                mEtAddress.setText(mModel.getAddress());
            }
            if (!TextUtils.isEmpty(mModel.getZip_code())) {
                mEtZipCode.setText(mModel.getZip_code());
            }
            // Only the value 1 checks the box. 0 or any other number leaves it unchecked.
            if (mModel.getIs_default() == 1) {
                mCheckbox.setChecked(true);
            } else {
                mCheckbox.setChecked(false);
            }
        }

    }

    /**
     * 添加标题
     */
    private void addTitle() {
        mTitle.addItemRight_TEXT("保存地址");
        if (mTitleType == 1) {
            mTitle.setMiddleTextTop("创建收货地址");
        } else if (mTitleType == 2) {
            mTitle.setMiddleTextTop("编辑收货地址");
        } else {
            finish();
        }

    }

    /**
     * 请求接口保存地址
     */
    private void requestInterfaceUcDoAddress() {
        // The || short-circuits, so validation and its toasts run only when a local user exists.
        // Without one, the method returns with no message.
        if (App.getApplication().getmLocalUser() == null || !verifyRequestParams()) {
            return;
        } else {
            RequestModel model = new RequestModel();
            model.putAct("uc_do_address");
            model.putUser();
            // Only an edit carries the id. A create request sends the same fields without it.
            if (!TextUtils.isEmpty(mId)) {
                model.put("id", mId);
            }
            model.put("user_name", mUserName);
            model.put("user_phone", mUserPhone);
            model.put("user_address", mUserAddress);
            model.put("user_provinces_cities", mUserProvincesCities);
            model.put("user_zip_code", mUserZipCode);
            // Sent as 0 or 1, taken from the checkbox by the validation above.
            model.put("is_default", mIsDefault);
            RequestCallBack<String> handler = new RequestCallBack<String>() {

                @Override
                public void onStart() {
                    SDDialogManager.showProgressDialog("请稍候");
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // Anything other than a non-null model with response code 1 leaves the screen
                    // open. onFinish still dismisses the progress dialog.
                    BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
                    if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1) {
                        SDToast.showToast("保存成功");
                        setResult(ACT_UCDOADDRESS_RESULT_CODE);
                        finish();
                    }
                }

                // Failures show nothing beyond the dialog being dismissed in onFinish.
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
    }

    /**
     * 验证输入信息是否正确
     */
    private boolean verifyRequestParams() {
        // Captures the checkbox and all five fields first. It then shows a toast for the first
        // empty field in the order name, phone, province/city, address, zip code. Text is not
        // trimmed, so a field holding only spaces passes.
        boolean isSuccess = false;
        if (mCheckbox.isChecked()) {
            mIsDefault = 1;
        } else {
            mIsDefault = 0;
        }
        mUserName = mEtName.getText().toString();
        mUserPhone = mEtPhone.getText().toString();
        mUserProvincesCities = mEtProvincesCities.getText().toString();
        mUserAddress = mEtAddress.getText().toString();
        mUserZipCode = mEtZipCode.getText().toString();

        if (TextUtils.isEmpty(mUserName)) {
            SDToast.showToast("请输入姓名");
        } else if (TextUtils.isEmpty(mUserPhone)) {
            SDToast.showToast("请输入手机号码");
        } else if (TextUtils.isEmpty(mUserProvincesCities)) {
            SDToast.showToast("请输入省份城市");
        } else if (TextUtils.isEmpty(mUserAddress)) {
            SDToast.showToast("请输入详细地址");
        } else if (TextUtils.isEmpty(mUserZipCode)) {
            SDToast.showToast("请输入邮编");
        } else {
            isSuccess = true;
        }
        return isSuccess;
    }

    @Override
    public void onRightClick_SDTitleListener(TitleItemConfig config, int index, View view) {
        // Every right title click saves, whatever its index. addTitle adds only the one text item.
        requestInterfaceUcDoAddress();
    }

    @Override
    public void onClick(View v) {
        // Only the delete view is registered in register, so other ids fall through.
        switch (v.getId()) {
            case R.id.tv_delete:
                clickDelete();
                break;

            default:
                break;
        }
    }

    private void clickDelete() {
        requestUcDelAddress();
    }

    private void requestUcDelAddress() {
        // Needs a logged-in user and an id, so deletion only works for an address opened in edit
        // mode.
        if (App.getApplication().getmLocalUser() == null || TextUtils.isEmpty(mId)) {
            return;
        } else {
            RequestModel model = new RequestModel();
            model.putAct("uc_del_address");
            model.putUser();
            model.put("id", mId);
            RequestCallBack<String> handler = new RequestCallBack<String>() {

                @Override
                public void onStart() {
                    SDDialogManager.showProgressDialog("请稍候");
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // Same success rule as saving: the result code is set and the screen closes
                    // only on response code 1.
                    BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
                    if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1) {
                        SDToast.showToast("删除成功");
                        setResult(ACT_UCDOADDRESS_RESULT_CODE);
                        finish();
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
    }
}
