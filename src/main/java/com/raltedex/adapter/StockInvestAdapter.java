/*
 * Lists trade orders with an order number, status, type and amounts. Each row has a cancel action
 * and a detail action. Cancel shows a dialog only for orders with status 1, and otherwise shows a
 * toast. Detail opens PeiziDetailActivity with the order id.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.PeiziDetailActivity;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.TraderListModel;
import com.raltedex.p2p.R;

import java.util.List;

public class StockInvestAdapter extends SDBaseAdapter<TraderListModel>
{

	public StockInvestAdapter(List<TraderListModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = mActivity.getLayoutInflater().inflate(R.layout.item_peizi_invest_status1, null);
		}

		TextView tv_order_sn = ViewHolder.get(convertView, R.id.tv_order_sn);
		TextView tv_status_format = ViewHolder.get(convertView, R.id.tv_status_format);
		TextView tv_conf_type_name = ViewHolder.get(convertView, R.id.tv_conf_type_name);
		TextView tv_total_money_format = ViewHolder.get(convertView, R.id.tv_total_money_format);
		TextView tv_cost_money_format = ViewHolder.get(convertView, R.id.tv_cost_money_format);
		TextView tv_detail = ViewHolder.get(convertView, R.id.tv_detail);
		TextView tv_cancel = ViewHolder.get(convertView, R.id.tv_cancel);

		// Reads mListModel directly instead of getItem, so position must be within the list.
		final TraderListModel model = mListModel.get(position);

		if (model != null)
		{
			SDViewBinder.setTextView(tv_order_sn, model.getOrder_sn());
			SDViewBinder.setTextView(tv_status_format, model.getStatus_format());
			SDViewBinder.setTextView(tv_conf_type_name, model.getConf_type_name());
			SDViewBinder.setTextView(tv_total_money_format, model.getTotal_money_format());
			SDViewBinder.setTextView(tv_cost_money_format, model.getCost_money_format());
		}

		// Both click listeners are reassigned on every bind, so a recycled row acts on the model
		// it currently shows.
		tv_cancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Only status 1 opens the dialog. Every other status gets a toast saying that only
				// orders under review can be cancelled.
				if (model.getStatus() == 1)
				{
					SDDialogCustom dialog = new SDDialogCustom(mActivity);
					dialog.setmListener(new SDDialogCustom.SDDialogCustomListener()
					{

						@Override
						public void onDismiss(SDDialogCustom dialog)
						{
						}

						@Override
						public void onClickConfirm(View v, SDDialogCustom dialog)
						{
						}

						@Override
						public void onClickCancel(View v, SDDialogCustom dialog)
						{
						}
					});
					dialog.show();

				} else
				{
					SDToast.showToast("亲，审核中的才可以撤销哦!");
				}
			}
		});

		tv_detail.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// An empty or null id makes the tap do nothing.
				if (!TextUtils.isEmpty(model.getId()))
				{
					Intent intent = new Intent(mActivity, PeiziDetailActivity.class);
					// PeiziDetailActivity reads the id under the key "extra_id".
					intent.putExtra("extra_id", model.getId());
					mActivity.startActivity(intent);
				}
			}
		});

		return convertView;
	}
}
