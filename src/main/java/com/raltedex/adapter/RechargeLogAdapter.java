/*
 * Fills the rows of a recharge log list: SDBaseAdapter hands getView each row's model, and the
 * method inflates item_lsv_recharge_log only when no recycled view comes in. It then looks up the
 * four text views through ViewHolder.get and writes the type, the money, the time and the status
 * into them.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.uc_incharge_logActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 充值日志列表适配器
 */
public class RechargeLogAdapter extends SDBaseAdapter<uc_incharge_logActItemModel>
{

	public RechargeLogAdapter(List<uc_incharge_logActItemModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, uc_incharge_logActItemModel model)
	{
		// A recycled row is reused as it is, so every text it shows has to be set again below.
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_lsv_recharge_log, null);
		}
		TextView tvType = ViewHolder.get(convertView, R.id.item_lsv_recharge_log_txt_log_type);
		TextView tvMoney = ViewHolder.get(convertView, R.id.item_lsv_recharge_log_txt_log_money);
		TextView tvTime = ViewHolder.get(convertView, R.id.item_lsv_recharge_log_txt_log_time);
		TextView tvStatus = ViewHolder.get(convertView, R.id.item_lsv_recharge_log_txt_lock_or_withdraw_money);
		// With a null model no text is set, and a recycled row keeps the values it last showed.
		if (model != null)
		{
			SDViewBinder.setTextView(tvType, model.getType());
			// The amount gets a "￥" prefix, so a money of 50 shows as "￥50".
			SDViewBinder.setTextView(tvMoney, "￥" + model.getMoney());
			SDViewBinder.setTextView(tvTime, model.getTime());
			SDViewBinder.setTextView(tvStatus, model.getStatus());
		}
		return convertView;
	}
}
