/*
 * Renders a list of TraderListModel records, picking one of five row layouts from each record's
 * numeric status and filling that layout's text views from the record. Every row's detail view
 * opens PeiziDetailActivity with the record id under "extra_id". Rows of status 1 also get a
 * cancel view. After a confirmation dialog, it posts a uc_trader_cancel request through
 * InterfaceServer and shows the server's info text in a toast. getItemViewType, getViewTypeCount
 * and the two switches in getView must stay in step, because getView trusts the type to match both
 * the recycled layout and the binder it calls.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.PeiziDetailActivity;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.RequestModel;
import com.raltedex.model.TraderListModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class MyPeiziAdapter extends SDBaseAdapter<TraderListModel> {

	public MyPeiziAdapter(List<TraderListModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getItemViewType(int position) {
		// Maps status to a view type: status 1 gives 0, 2 gives 1, 4 gives 2, 6 gives 3, and every
		// other value, for example 3 or 5, falls through to 4. Each type picks both a layout and a
		// setViewStatusN binder in getView, so a new status needs a branch here plus a case in
		// both switches below.
		return mListModel.get(position).getStatus() == 1 ? 0 : mListModel
				.get(position).getStatus() == 2 ? 1 : mListModel.get(position)
				.getStatus() == 4 ? 2 : mListModel.get(position).getStatus() == 6 ? 3 : 4;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the number of distinct values getItemViewType can return (0 to 4). The list
		// keeps its recycled rows per type, so a lower count could hand back a row built from
		// another layout, or fail on a type it has no slot for.
		return 5; // 代表列表中可以包含的类型的数量，就是列表中所有可能的layout的数量
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		// The list only passes back a convertView that was built for the same view type. Inflation
		// is therefore needed only when nothing is recycled, and the existing layout never has to
		// be checked against the type.
		if (convertView == null) {
			switch (type) {
			case 0:
				convertView = mActivity.getLayoutInflater().inflate(
						R.layout.item_peizi_invest_status1, null);
				break;
			case 1:
				convertView = mActivity.getLayoutInflater().inflate(
						R.layout.item_peizi_invest_status2, null);
				break;
			case 2:
				convertView = mActivity.getLayoutInflater().inflate(
						R.layout.item_peizi_invest_status3, null);
				break;
			case 3:
				convertView = mActivity.getLayoutInflater().inflate(
						R.layout.item_peizi_invest_status4, null);
				break;
			case 4:
				convertView = mActivity.getLayoutInflater().inflate(
						R.layout.item_peizi_invest_status5, null);
				break;
			}
		}
		// Binding runs on every call, recycled or not, because a reused row still holds the
		// previous record's text and click listeners.
		final TraderListModel model = mListModel.get(position);
		switch (type) {
		case 0:
			setViewStatus1(convertView, model);
			break;
		case 1:
			setViewStatus2(convertView, model);
			break;
		case 2:
			setViewStatus3(convertView, model);
			break;
		case 3:
			setViewStatus4(convertView, model);
			break;
		case 4:
			setViewStatus5(convertView, model);
			break;
		}
		return convertView;
	}

	/**
	 * Binds rows whose status matched none of 1, 2, 4 or 6: order number, status text, end date,
	 * total and loss amounts. The order number is looked up under tv_status5_order_sn here, unlike
	 * the other layouts, so the status5 layout must keep that id.
	 */
	private void setViewStatus5(View convertView, TraderListModel model) {
		TextView tv_order_sn = ViewHolder.get(convertView,
				R.id.tv_status5_order_sn);
		TextView tv_status_format = ViewHolder.get(convertView,
				R.id.tv_status_format);
		TextView tv_end_date = ViewHolder.get(convertView,
				R.id.tv_end_date);
		TextView tv_total_money_format = ViewHolder.get(convertView,
				R.id.tv_total_money_format);
		TextView tv_loss_money_format = ViewHolder.get(convertView,
				R.id.tv_loss_money_format);
		TextView tv_detail = ViewHolder.get(convertView,
				R.id.tv_detail);


		if (model != null) {
			SDViewBinder.setTextView(tv_order_sn, model.getOrder_sn());
			SDViewBinder.setTextView(tv_status_format, model.getStatus_format());
			SDViewBinder.setTextView(tv_end_date, model.getEnd_date());
			SDViewBinder.setTextView(tv_total_money_format, model.getTotal_money_format());
			SDViewBinder.setTextView(tv_loss_money_format, model.getLoss_money_format());
		}
		// The listener is replaced on each bind so that it captures this row's model rather than
		// the one a recycled row last showed. An empty id makes the click do nothing.
		tv_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(model.getId())) {
					Intent intent = new Intent(mActivity,
							PeiziDetailActivity.class);
					intent.putExtra("extra_id",
							model.getId());
					mActivity.startActivity(intent);
				}
			}
		});
		
	}

	/**
	 * Status 6 rows show stock money, loss amount, loss rate and begin date in addition to order
	 * number, status, conf type name and total. Unlike the status 1, 2 and 4 rows, they do not
	 * show cost money.
	 */
	private void setViewStatus4(View convertView, TraderListModel model) {
		TextView tv_order_sn = ViewHolder.get(convertView,
				R.id.tv_order_sn);
		TextView tv_status_format = ViewHolder.get(convertView,
				R.id.tv_status_format);
		TextView tv_conf_type_name = ViewHolder.get(convertView,
				R.id.tv_conf_type_name);
		TextView tv_total_money_format = ViewHolder.get(convertView,
				R.id.tv_total_money_format);
		TextView tv_stock_money_format = ViewHolder.get(convertView,
				R.id.tv_stock_money_format);
		TextView tv_loss_money_format = ViewHolder.get(convertView,
				R.id.tv_loss_money_format);
		TextView tv_loss_rate_format = ViewHolder.get(convertView,
				R.id.tv_loss_rate_format);
		
		TextView tv_begin_date = ViewHolder.get(convertView,R.id.tv_begin_date);
		
		TextView tv_detail = ViewHolder.get(convertView,
				R.id.tv_detail);


		if (model != null) {
			SDViewBinder.setTextView(tv_order_sn, model.getOrder_sn());
			SDViewBinder.setTextView(tv_status_format, model.getStatus_format());
			SDViewBinder.setTextView(tv_conf_type_name, model.getConf_type_name());
			SDViewBinder.setTextView(tv_total_money_format, model.getTotal_money_format());
			SDViewBinder.setTextView(tv_stock_money_format, model.getStock_money_format());
			SDViewBinder.setTextView(tv_loss_money_format, model.getLoss_money_format());
			SDViewBinder.setTextView(tv_loss_rate_format, model.getLoss_rate_format());
			
			SDViewBinder.setTextView(tv_begin_date, model.getBegin_date());
		}
		tv_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(model.getId())) {
					Intent intent = new Intent(mActivity,
							PeiziDetailActivity.class);
					intent.putExtra("extra_id",
							model.getId());
					mActivity.startActivity(intent);
				}
			}
		});

	}

	/**
	 * Status 4 rows bind the same five fields as setViewStatus2, but into the status3 layout.
	 */
	private void setViewStatus3(View convertView, TraderListModel model) {
		TextView tv_order_sn = ViewHolder.get(convertView,
				R.id.tv_order_sn);
		TextView tv_status_format = ViewHolder.get(convertView,
				R.id.tv_status_format);
		TextView tv_conf_type_name = ViewHolder.get(convertView,
				R.id.tv_conf_type_name);
		TextView tv_total_money_format = ViewHolder.get(convertView,
				R.id.tv_total_money_format);
		TextView tv_cost_money_format = ViewHolder.get(convertView,
				R.id.tv_cost_money_format);
		TextView tv_detail = ViewHolder.get(convertView,
				R.id.tv_detail);


		if (model != null) {
			SDViewBinder.setTextView(tv_order_sn, model.getOrder_sn());
			SDViewBinder.setTextView(tv_status_format, model.getStatus_format());
			SDViewBinder.setTextView(tv_conf_type_name, model.getConf_type_name());
			SDViewBinder.setTextView(tv_total_money_format, model.getTotal_money_format());
			SDViewBinder.setTextView(tv_cost_money_format, model.getCost_money_format());
		}
		tv_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(model.getId())) {
					Intent intent = new Intent(mActivity,
							PeiziDetailActivity.class);
					intent.putExtra("extra_id",
							model.getId());
					mActivity.startActivity(intent);
				}
			}
		});

	}

	/**
	 * Status 2 rows show order number, status text, conf type name, total and cost money, plus the
	 * detail link.
	 */
	private void setViewStatus2(View convertView, TraderListModel model) {
		TextView tv_order_sn = ViewHolder.get(convertView,
				R.id.tv_order_sn);
		TextView tv_status_format = ViewHolder.get(convertView,
				R.id.tv_status_format);
		TextView tv_conf_type_name = ViewHolder.get(convertView,
				R.id.tv_conf_type_name);
		TextView tv_total_money_format = ViewHolder.get(convertView,
				R.id.tv_total_money_format);
		TextView tv_cost_money_format = ViewHolder.get(convertView,
				R.id.tv_cost_money_format);
		TextView tv_detail = ViewHolder.get(convertView,
				R.id.tv_detail);


		if (model != null) {
			SDViewBinder.setTextView(tv_order_sn, model.getOrder_sn());
			SDViewBinder.setTextView(tv_status_format, model.getStatus_format());
			SDViewBinder.setTextView(tv_conf_type_name, model.getConf_type_name());
			SDViewBinder.setTextView(tv_total_money_format, model.getTotal_money_format());
			SDViewBinder.setTextView(tv_cost_money_format, model.getCost_money_format());
		}
		tv_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(model.getId())) {
					Intent intent = new Intent(mActivity,
							PeiziDetailActivity.class);
					intent.putExtra("extra_id",
							model.getId());
					mActivity.startActivity(intent);
				}
			}
		});

	}

	/**
	 * Status 1 rows bind the same fields as status 2 and also wire the cancel view, which only
	 * this layout binds.
	 */
	private void setViewStatus1(View convertView, TraderListModel model) {
		TextView tv_order_sn = ViewHolder.get(convertView,
				R.id.tv_order_sn);
		TextView tv_status_format = ViewHolder.get(convertView,
				R.id.tv_status_format);
		TextView tv_conf_type_name = ViewHolder.get(convertView,
				R.id.tv_conf_type_name);
		TextView tv_total_money_format = ViewHolder.get(convertView,
				R.id.tv_total_money_format);
		TextView tv_cost_money_format = ViewHolder.get(convertView,
				R.id.tv_cost_money_format);
		TextView tv_detail = ViewHolder.get(convertView,
				R.id.tv_detail);
		TextView tv_cancel = ViewHolder.get(convertView,
				R.id.tv_cancel);
		
		if (model != null) {
			SDViewBinder.setTextView(tv_order_sn, model.getOrder_sn());
			SDViewBinder.setTextView(tv_status_format, model.getStatus_format());
			SDViewBinder.setTextView(tv_conf_type_name, model.getConf_type_name());
			SDViewBinder.setTextView(tv_total_money_format, model.getTotal_money_format());
			SDViewBinder.setTextView(tv_cost_money_format, model.getCost_money_format());
		}
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only status 1 opens the confirmation dialog; any other status shows a toast
				// instead and sends nothing.
				if (model.getStatus() == 1) {
					SDDialogCustom dialog = new SDDialogCustom(mActivity)
							.setmListener(new SDDialogCustom.SDDialogCustomListener(){

								@Override
								public void onDismiss(SDDialogCustom dialog) {

								}

								@Override
								public void onClickConfirm(View v,
										SDDialogCustom dialog) {
									// The cancel request is sent only from the confirm button.
									// Dismissing the dialog or pressing its cancel button does
									// nothing.
									requestUcTraderCancel(model.getId());
								}

								@Override
								public void onClickCancel(View v,
										SDDialogCustom dialog) {

								}

							});
					dialog.show();
				} else {
					SDToast.showToast("亲，审核中的才可以撤销哦!");
				}
			}
		});
		
		tv_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(model.getId())) {
					Intent intent = new Intent(mActivity,
							PeiziDetailActivity.class);
					intent.putExtra("extra_id",
							model.getId());
					mActivity.startActivity(intent);
				}
			}
		});

	}
	
	/**
	 * 撤销申请
	 */
	private void requestUcTraderCancel(String id)
	{
		// The request carries the act name, the user fields added by putUser, and the record id
		// taken from the row's model.
		RequestModel model = new RequestModel();
		model.putAct("uc_trader_cancel");
		model.putUser();
		model.put("id", id);
		RequestCallBack<String> handler = new RequestCallBack<String>()
		{
			@Override
			public void onStart()
			{
				// The progress dialog opened here is closed in onFinish, not in onSuccess, so it
				// does not depend on how the response is parsed.
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// Status values 1 and 0 both show the server's info text as a toast; any other
					// value is ignored without a message.
					int status = Integer.valueOf(actModel.getStatus());
					switch (status)
					{
					case 1:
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

			@Override
			public void onFailure(HttpException error, String msg)
			{
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);

	}
}
