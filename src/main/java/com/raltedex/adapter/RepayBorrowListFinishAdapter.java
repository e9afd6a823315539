/*
 * Fills the rows of the finished loan list. getView reuses or inflates
 * item_repay_borrow_list_finish and writes the loan's name, creation time, rate, repay time and
 * formatted amount into five text views. It sets no click listener on any view of the row.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_RefundActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 已经结束 rows; the fragment opens the detail on a row click.
 */
public class RepayBorrowListFinishAdapter extends SDBaseAdapter<Uc_RefundActItemModel>
{
	public RepayBorrowListFinishAdapter(List<Uc_RefundActItemModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, Uc_RefundActItemModel model)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_repay_borrow_list_finish, null);
		}
		TextView tvName = ViewHolder.get(convertView, R.id.item_repay_borrow_list_finish_tv_name);
		TextView tvPublishTime = ViewHolder.get(convertView, R.id.item_repay_borrow_list_finish_tv_publish_time);
		TextView tvRate = ViewHolder.get(convertView, R.id.item_repay_borrow_list_finish_tv_rate);
		TextView tvRepayTime = ViewHolder.get(convertView, R.id.item_repay_borrow_list_finish_tv_repay_time);
		TextView tvBorrowAmount = ViewHolder.get(convertView, R.id.item_repay_borrow_list_finish_tv_borrow_amount);

		if (model != null)
		{
			SDViewBinder.setTextView(tvName, model.getName());
			// The publish time column shows the loan's create_time_format.
			SDViewBinder.setTextView(tvPublishTime, model.getCreate_time_format());
			// "%" is appended to the rate, so 8 shows as "8%".
			SDViewBinder.setTextView(tvRate, model.getRate() + "%");
			SDViewBinder.setTextView(tvRepayTime, model.getRepay_time_format());
			SDViewBinder.setTextView(tvBorrowAmount, model.getBorrow_amount_format());
		}
		return convertView;
	}
}
