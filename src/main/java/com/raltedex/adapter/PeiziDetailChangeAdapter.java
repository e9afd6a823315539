/*
 * Shows each change record of a financing detail (order number, creation date, operation type,
 * memo, status and change memo) with refuse and agree buttons. Each button opens a confirmation
 * dialog, and confirming sends the uc_trader_update_invest_op request with the record id and type
 * 2 to refuse or 1 to agree. The request shows a progress dialog from onStart until onFinish and
 * toasts the server's info text on status 1 or 0. On a failed call it toasts a fixed message
 * instead. The list itself is not reloaded after the request.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_trader_verify_detailVoModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

/**
 * 配资详情 变更操作
 * 
 */
public class PeiziDetailChangeAdapter extends SDBaseAdapter<Uc_trader_verify_detailVoModel> {

	public PeiziDetailChangeAdapter(List<Uc_trader_verify_detailVoModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_peizi_detail_change, null);
		}

		TextView tv_change_order_sn = ViewHolder.get(convertView, R.id.tv_change_order_sn);
		TextView tv_change_create_date = ViewHolder.get(convertView, R.id.tv_change_create_date);
		TextView tv_change_op_type_format = ViewHolder.get(convertView, R.id.tv_change_op_type_format);
		TextView tv_change_memo = ViewHolder.get(convertView, R.id.tv_change_memo);
		TextView tv_change_op_status_format = ViewHolder.get(convertView, R.id.tv_change_op_status_format);
		TextView tv_change_change_memo = ViewHolder.get(convertView, R.id.tv_change_change_memo);
		TextView tv_change_cancle = ViewHolder.get(convertView, R.id.tv_change_cancle);
		TextView tv_change_ok = ViewHolder.get(convertView, R.id.tv_change_ok);

		// Reads straight from mListModel rather than through getItem, so position must lie within
		// the list.
		final Uc_trader_verify_detailVoModel model = mListModel.get(position);
		if (model != null) {
			SDViewBinder.setTextView(tv_change_order_sn, model.getOrder_sn());
			SDViewBinder.setTextView(tv_change_create_date, model.getCreate_date());
			SDViewBinder.setTextView(tv_change_op_type_format, model.getOp_type_format());
			SDViewBinder.setTextView(tv_change_memo, model.getMemo());
			SDViewBinder.setTextView(tv_change_op_status_format, model.getOp_status_format());
			SDViewBinder.setTextView(tv_change_change_memo, model.getChange_memo());
		}
		// Both click listeners capture this bind's model and are set again on every bind, so a
		// recycled row acts on the record it now shows.
		tv_change_cancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SDDialogCustom dialog = new SDDialogCustom(mActivity);
				dialog.setTextTitle("确定不同意此配资变更操作？");
				dialog.setmListener(new SDDialogCustom.SDDialogCustomListener() {
					
					@Override
					public void onDismiss(SDDialogCustom dialog) {
					}
					
					@Override
					public void onClickConfirm(View v, SDDialogCustom dialog) {
						// Type 2 marks refusal; the dialog closes right after the request is
						// queued, without waiting for the response.
						requestUcTraderUpdateInvestOp(model.getId(), 2);
						dialog.dismiss();
					}
					
					@Override
					public void onClickCancel(View v, SDDialogCustom dialog) {
						
					}
				});
				// Cancelling or dismissing the dialog sends nothing, since those callbacks are
				// empty.
				dialog.show();
				
			}
		});
		tv_change_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SDDialogCustom dialog = new SDDialogCustom(mActivity);
				dialog.setTextTitle("确定同意此配资变更操作？");
				dialog.setmListener(new SDDialogCustom.SDDialogCustomListener() {
					
					@Override
					public void onDismiss(SDDialogCustom dialog) {
					}
					
					@Override
					public void onClickConfirm(View v, SDDialogCustom dialog) {
						// Type 1 marks agreement, mirroring the refuse path above.
						requestUcTraderUpdateInvestOp(model.getId(), 1);
						dialog.dismiss();
					}
					
					@Override
					public void onClickCancel(View v, SDDialogCustom dialog) {
						
					}
				});
				dialog.show();
			}
		});
		
		return convertView;
	}
	
	/**
	 * 配资变更操作
	 */
	private void requestUcTraderUpdateInvestOp(String id, int type) {
		// Builds the request from the act name, the current user's fields added by putUser, then
		// the record id and the chosen operation type.
		RequestModel model = new RequestModel();
		model.putAct("uc_trader_update_invest_op");
		model.putUser();
		model.put("id", id);
		model.put("type", type);
		RequestCallBack<String> handler = new RequestCallBack<String>() {
			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The response body is parsed as a BaseActModel; when isActModelNull reports it
				// unusable, no toast appears and only the progress dialog closes.
				BaseActModel actModel = JSON.parseObject(responseInfo.result,BaseActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel)) {
					// The status arrives as text from getStatus and is turned into an int so the
					// switch can branch on it.
					int status = Integer.valueOf(actModel.getStatus());
					// Statuses 1 and 0 both toast the server's info text. Any other status shows
					// nothing, and the list is left as it was.
					switch (status) {
					case 1:
						// 成功
						SDToast.showToast(actModel.getInfo());
						break;
					case 0:
						SDToast.showToast(actModel.getInfo());
						break;

					default:
						break;
					}
				}
			}

			// A network failure shows a message before the progress dialog closes.
			@Override
			public void onFailure(HttpException error, String msg) {
				SDToast.showToast("接口访问失败或者json解析出错!");
			}

			@Override
			public void onFinish() {
				// Closes the progress dialog opened in onStart, after either the success or the
				// failure callback.
				SDDialogManager.dismissProgressDialog();
			}
		};
		// The request goes through the shared InterfaceServer instance, and the callbacks above
		// run once it completes.
		InterfaceServer.getInstance().requestInterface(model, handler);
	}
}
