/*
 * Lists the user's bank cards for withdrawal and lets them open the withdrawal form for a card,
 * add a card, or delete selected cards. The host passes server data to setmActModel, which swaps
 * in the card list and fee settings and refreshes the adapter that init creates. switchMode
 * toggles between browsing, where a row tap opens the apply screen with the card and fee list, and
 * editing, where the adapter tracks selected cards and the bottom delete bar sends them to the
 * server. After a successful delete, a WithdrawActivity host is asked to reload and the selection
 * is cleared.
 */
package com.raltedex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.AddBankCardActivity;
import com.raltedex.ApplyWithdrawActivity;
import com.raltedex.WithdrawActivity;
import com.raltedex.adapter.WithdrawBankAdapter;
import com.raltedex.common.ViewHelper;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_BankActFee_configModel;
import com.raltedex.model.Uc_BankActItemModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.Uc_BankActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Clicks from the add-card row and the delete text both come to this fragment's onClick.
 */
public class WithdrawNormalFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.act_withdraw_select_bank_card_lsv_bank_card)
    private ListView mLsvBankCard = null;
    @ViewInject(R.id.act_withdraw_select_bank_card_rla_add_bank_card)
    private RelativeLayout mRlaAddBankCard = null;
    @ViewInject(R.id.act_withdraw_select_bank_card_lin_bottom_delete)
    private LinearLayout mLinDeleteBankCard = null;
    @ViewInject(R.id.act_withdraw_select_bank_card_txt_delete)
    private TextView mTxtDelete = null;

    /**
     * Starts empty so the adapter built in bindDefaultData has a list before any server data
     * arrives; setmActModel may replace this reference.
     */
    private List<Uc_BankActItemModel> mListModel = new ArrayList<Uc_BankActItemModel>();
    /**
     * Sent with the chosen card to the apply screen; setmActModel replaces it as a whole.
     */
    private List<Uc_BankActFee_configModel> mListFeeConfig = new ArrayList<Uc_BankActFee_configModel>();
    private WithdrawBankAdapter mAdapter = null;

    /**
     * validateUser reads the ID number from this response and returns false while it is null.
     */
    private Uc_BankActModel mActModel = null;

    /**
     * Keeps the previous card list when the response has no items, but takes the fee config as
     * given, even if it is null. mAdapter must already exist, so this must be called after init.
     */
    public void setmActModel(Uc_BankActModel mActModel) {
        this.mActModel = mActModel;
        if (mActModel != null) {
            if (mActModel.getItem() != null) {
                this.mListModel = mActModel.getItem();
            }
            mAdapter.updateData(mListModel);
            this.mListFeeConfig = mActModel.getFee_config();
            toggleEmptyMsg();
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setContentView(R.layout.frag_withdraw_normal);
    }

    @Override
    protected void init() {
        registeClick();
        bindDefaultData();
    }

    /**
     * In edit mode the row click listener is removed, so tapping a row while selecting cards does
     * not open the withdrawal form. Leaving edit mode installs a new listener and hides the delete
     * bar.
     */
    public void switchMode(boolean isEditMode) {
        if (isEditMode) {
            mLinDeleteBankCard.setVisibility(View.VISIBLE);
            mAdapter.setEditMode(true);
            mLsvBankCard.setOnItemClickListener(null);
            mLinDeleteBankCard.setVisibility(View.VISIBLE);
        } else {
            mLinDeleteBankCard.setVisibility(View.GONE);
            mAdapter.setEditMode(false);
            mLsvBankCard.setOnItemClickListener(new BankCardItemClickListener());
            mLinDeleteBankCard.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化默认数据
     */
    private void bindDefaultData() {
        mAdapter = new WithdrawBankAdapter(mListModel, getActivity());
        mLsvBankCard.setAdapter(mAdapter);
        // Browsing is the starting mode, so row taps open the apply screen until switchMode(true)
        // is called.
        mLsvBankCard.setOnItemClickListener(new BankCardItemClickListener());
    }

    private void registeClick() {
        mRlaAddBankCard.setOnClickListener(this);
        mTxtDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_withdraw_select_bank_card_rla_add_bank_card:
                clickAddBankCard();
                break;
            case R.id.act_withdraw_select_bank_card_txt_delete:
                clickDeleteBankCard();
                break;

            default:
                break;
        }
    }

    /**
     * 删除银行卡
     */
    private void clickDeleteBankCard() {
        // The adapter keeps the selection. With nothing selected, a toast is shown and no request
        // is sent.
        List<Uc_BankActItemModel> listSelect = mAdapter.getmListSelectedModel();
        if (!SDCollectionUtil.isEmpty(listSelect)) {
            RequestModel model = createRequestModelDeleteBankCard(listSelect);
            RequestCallBack<String> handler = new RequestCallBack<String>() {

                @Override
                public void onStart() {
                    SDDialogManager.showProgressDialog("请稍候");
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // Only a non-null response with response_code 1 triggers the reload and clears
                    // the selection; any other reply leaves the selection in place.
                    BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
                    if (!SDInterfaceUtil.isActModelNull(actModel)) {
                        if (actModel.getResponse_code() == 1) {
                            // 重新请求界面数据
                            if (getActivity() instanceof WithdrawActivity) {
                                WithdrawActivity hostActivity = (WithdrawActivity) getActivity();
                                // The reload happens only when the host is a WithdrawActivity; in
                                // any other host the list is not refreshed here.
                                hostActivity.requestData();
                            }
                            // 清空被删除的银行卡
                            mAdapter.getmListSelectedModel().clear();
                        }
                    }
                }

                // Failures are ignored, so the selection stays and no message is shown.
                @Override
                public void onFailure(HttpException error, String msg) {

                }

                @Override
                public void onFinish() {
                    SDDialogManager.dismissProgressDialog();
                }

            };
            InterfaceServer.getInstance().requestInterface(model, handler);
        } else {
            SDToast.showToast("请选择要删除的银行卡!");
        }

    }

    /**
     * Builds the uc_del_bank request after putUser, with the ids joined by commas. listSelect must
     * be non-empty, because the last character is dropped to remove the trailing comma: ids 3 and
     * 7 give "3,7," and then "3,7".
     */
    private RequestModel createRequestModelDeleteBankCard(List<Uc_BankActItemModel> listSelect) {
        RequestModel requestModel = new RequestModel();
        requestModel.putAct("uc_del_bank");
        requestModel.putUser();

        StringBuilder builderBankId = new StringBuilder();
        for (Uc_BankActItemModel model : listSelect) {
            builderBankId.append(model.getId());
            builderBankId.append(",");
        }
        String bankIds = builderBankId.toString();
        bankIds = bankIds.substring(0, bankIds.length() - 1);
        requestModel.put("id", bankIds);

        return requestModel;
    }

    private void clickAddBankCard() {
        // The add-card screen opens only when validateUser passes.
        if (validateUser()) {
            Intent intent = new Intent(getActivity(), AddBankCardActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 验证
     * 
     * @return true，验证通过，用户有权限进行下一步操作
     */
    private boolean validateUser() {
        // Returns true only when a response is loaded and has a non-empty ID number. An empty ID
        // number shows the verification dialog instead, and a null response returns false with no
        // dialog.
        boolean isValid = false;
        if (mActModel != null) {
            int openIPS = SDTypeParseUtil.getInt(mActModel.getOpen_ips(), 0);
            String idNo = mActModel.getIdno();

            if (TextUtils.isEmpty(idNo)) {
                ViewHelper.showValidateUserDialog(getActivity());
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * 切换空数据显示
     */
    protected void toggleEmptyMsg() {
        SDViewUtil.toggleViewByList(mListModel, mLsvBankCard);
    }

    /**
     * 列表点击，进入申请提现界面
     * 
     */
    class BankCardItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The item is looked up by the row id cast to int rather than by position; a null item
            // is ignored.
            Uc_BankActItemModel model = mAdapter.getItem((int) id);
            if (model != null) {
                Intent intent = new Intent(getActivity(), ApplyWithdrawActivity.class);
                // The card and fee list are sent as extras under "extra_select_bank" and
                // "extra_select_bank_fee_list". The list is cast to Serializable to use that
                // putExtra overload.
                intent.putExtra("extra_select_bank", model);
                intent.putExtra("extra_select_bank_fee_list", (Serializable) mListFeeConfig);
                startActivity(intent);
            }
        }

    }

}
