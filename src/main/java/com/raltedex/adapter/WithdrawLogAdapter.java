package com.raltedex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.uc_carry_money_logActItemModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class WithdrawLogAdapter extends SDBaseAdapter<uc_carry_money_logActItemModel> {

	private AdapterListener mAdapterListener;
	private PullToRefreshListView mListView;
	/**
	 * Indexed directly by the model status, so status must lie between 0 and 4; for example,
	 * status 4 picks text_o, matching the orange button below.
	 */
	private int[] resultcode = { R.color.text_b, R.color.text_g, R.color.text_gy, R.color.bg_project_full,R.color.text_o };

	public WithdrawLogAdapter(List<uc_carry_money_logActItemModel> listModel, Activity mActivity, PullToRefreshListView listView) {
		super(listModel, mActivity);
		this.mListView = listView;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent, final uc_carry_money_logActItemModel model) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(R.layout.item_lv_withdraw_log, null);
		}
		TextView tv_withdraw_money = ViewHolder.get(convertView, R.id.tv_withdraw_money);
		TextView tv_handling_charge = ViewHolder.get(convertView, R.id.tv_handling_charge);
		TextView tv_withdraw_bank = ViewHolder.get(convertView, R.id.tv_withdraw_bank);
		TextView tv_failure_txt = ViewHolder.get(convertView, R.id.tv_failure_txt);
		TextView tv_failure_cause = ViewHolder.get(convertView, R.id.tv_failure_cause);
		TextView tv_resultCode = ViewHolder.get(convertView, R.id.tv_resultCode);
		TextView tv_btn = ViewHolder.get(convertView, R.id.tv_btn);
        TextView tv_bank_zone = ViewHolder.get(convertView, R.id.tv_bank_zone);
        TextView tv_bankcard = ViewHolder.get(convertView, R.id.tv_bankcard);
        TextView tv_real_name = ViewHolder.get(convertView, R.id.tv_real_name);
		
		// Amounts are shown as the model returns them, only prefixed with ￥.
		SDViewBinder.setTextView(tv_withdraw_money, "￥"+model.getMoney());
		SDViewBinder.setTextView(tv_handling_charge, "￥"+model.getFee());
		SDViewBinder.setTextView(tv_withdraw_bank, model.getBank_name());
        // Both failure views are reset in the else branch because a recycled row may still show a
        // previous entry's reason.
        if (!TextUtils.isEmpty(model.getMsg())){
            tv_failure_txt.setVisibility(View.VISIBLE);
		    SDViewBinder.setTextView(tv_failure_cause, model.getMsg());
        }else {
            tv_failure_txt.setVisibility(View.GONE);
            tv_failure_cause.setText("");
        }
		SDViewBinder.setTextView(tv_resultCode, model.getStatus_format());
        SDViewBinder.setTextView(tv_bank_zone,model.getBankzone());
        SDViewBinder.setTextView(tv_bankcard,model.getBankcard());
        SDViewBinder.setTextView(tv_real_name,model.getReal_name());
        tv_resultCode.setTextColor(mActivity.getResources().getColor(resultcode[model.getStatus()]));
		
		// Status 0 gets a blue button and status 4 an orange one, each with its own label. Every
		// other status hides the button, so a recycled row does not keep a stale one.
		if (model.getStatus() == 0) {
			tv_btn.setVisibility(View.VISIBLE);
			SDViewBinder.setTextView(tv_btn, "撤销申请");
			tv_btn.setBackgroundResource(R.drawable.layer_corner_blue);
			tv_btn.setTextColor(mActivity.getResources().getColor(R.color.text_b));
		}else if (model.getStatus() == 4){
			tv_btn.setVisibility(View.VISIBLE);
			SDViewBinder.setTextView(tv_btn, "申请提现");
			tv_btn.setBackgroundResource(R.drawable.layer_corner_orange);
			tv_btn.setTextColor(mActivity.getResources().getColor(R.color.text_o));
		}
		else{
			tv_btn.setVisibility(View.GONE);
		}
		// The listener is attached even when the button is hidden, so the handler repeats the
		// status check, reading the status from the same model object at click time.
		tv_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                if ((model.getStatus() == 0) || (model.getStatus() == 4)){
				    requestRevokeApplyData(model.getId(),model.getStatus());
                }   
			}
		});
		return convertView;
	}

	/**
	 * The request carries the current user plus the entry id as dltid and the status, so the
	 * server learns which of the two button actions was chosen.
	 */
	private void requestRevokeApplyData(String id, final int status) {
		RequestModel rm = new RequestModel();
		rm.putAct("uc_carry_revoke_apply");
		rm.putUser();
        rm.put("dltid", id);
        rm.put("status",status);
		RequestCallBack<String> handler = new RequestCallBack<String>() {

			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// A result that SDInterfaceUtil judges empty returns early. No other outcome is
				// handled in this callback; the follow-up is left to onFinish.
				BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
				if (SDInterfaceUtil.isActModelNull(actModel)) {
                    return;
                }
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				SDToast.showToast("接口访问失败或者json解析出错!");
			}

			@Override
			public void onFinish() {
                SDDialogManager.dismissProgressDialog();
				// mAdapterListener is used without a null check, so setAdapterListener must be
				// called before any button can be tapped.
				mAdapterListener.adapterListener();
			}
		};
		InterfaceServer.getInstance().requestInterface(rm, handler);
	}
	
	public void setAdapterListener(AdapterListener adapterListener){
		this.mAdapterListener = adapterListener;
	}
	/**
	 * Callback the adapter fires when each button request finishes; it carries no result data.
	 */
	public interface AdapterListener {
		void adapterListener();
	}
	
}
