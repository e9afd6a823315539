/*
 * Binds one repayment period per row: its dates, amounts, expected and real earnings, and status
 * text. After binding, the row background is chosen by position, so the last row gets a distinct
 * drawable from the others. Inflation goes through the base adapter's mInflater.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.RepayDetailPeriodModel;
import com.raltedex.p2p.R;

import java.util.List;

public class RepayDetailPeriodAdapter extends SDBaseAdapter<RepayDetailPeriodModel>
{

	public RepayDetailPeriodAdapter(List<RepayDetailPeriodModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_repay_detail_period, null);
		}
		TextView tv_period_number = ViewHolder.get(convertView, R.id.tv_period_number);
		TextView tv_repay_day = ViewHolder.get(convertView, R.id.tv_repay_day);
		TextView tv_repay_day_real = ViewHolder.get(convertView, R.id.tv_repay_day_real);
		TextView tv_repay_back_money = ViewHolder.get(convertView, R.id.tv_repay_back_money);
		TextView tv_manage_money = ViewHolder.get(convertView, R.id.tv_manage_money);
		TextView tv_interest_manage_money = ViewHolder.get(convertView, R.id.tv_interest_manage_money);
		TextView tv_overdue_money = ViewHolder.get(convertView, R.id.tv_overdue_money);
		TextView tv_expect_earn = ViewHolder.get(convertView, R.id.tv_expect_earn);
		TextView tv_real_earn = ViewHolder.get(convertView, R.id.tv_real_earn);
		TextView tv_state = ViewHolder.get(convertView, R.id.tv_state);

		RepayDetailPeriodModel model = getItem(position);
		if (model != null)
		{
			// The period number comes from the model's L_key_index, not from the row position.
			SDViewBinder.setTextView(tv_period_number, model.getL_key_index());
			SDViewBinder.setTextView(tv_repay_day, model.getRepay_day_format());
			SDViewBinder.setTextView(tv_repay_day_real, model.getTrue_repay_day_format());
			SDViewBinder.setTextView(tv_repay_back_money, model.getMonth_repay_money_format());
			SDViewBinder.setTextView(tv_manage_money, model.getManage_money_format());
			SDViewBinder.setTextView(tv_interest_manage_money, model.getManage_interest_money_format());
			SDViewBinder.setTextView(tv_overdue_money, model.getImpose_money_format());
			SDViewBinder.setTextView(tv_expect_earn, model.getYuqi_money());
			SDViewBinder.setTextView(tv_real_earn, model.getReal_money());
			SDViewBinder.setTextView(tv_state, model.getStatus_format());
		}
		// The last row is getCount() - 1, for example position 4 of 5 rows. Both branches set a
		// background, so recycled views never keep the wrong one. This runs even when the model is
		// null.
		if (position == getCount() - 1)
		{
			convertView.setBackgroundResource(R.drawable.layer_white_stroke_blue_corner_item_right);
		} else
		{
			convertView.setBackgroundResource(R.drawable.layer_white_stroke_blue_item_right);
		}
		return convertView;
	}

}
