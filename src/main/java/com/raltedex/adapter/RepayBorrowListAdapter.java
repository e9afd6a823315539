/*
 * Fills the rows of the list of loans still to repay. getView reuses or inflates
 * item_repay_borrow_list and writes the loan's name, formatted amounts, rate and repay times into
 * seven text views. It wires the eighth view, the repay button, to open RepayBorrowDetailActivity
 * with the row's loan id, which is why the adapter needs an Activity.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.RepayBorrowDetailActivity;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_RefundActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 待还款 rows; 还款 opens RepayBorrowDetailActivity for the row's loan.
 */
public class RepayBorrowListAdapter extends SDBaseAdapter<Uc_RefundActItemModel>
{
	public RepayBorrowListAdapter(List<Uc_RefundActItemModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, final Uc_RefundActItemModel model)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_repay_borrow_list, null);
		}
		TextView tvName = ViewHolder.get(convertView, R.id.item_repay_borrow_list_tv_name);
		TextView tvBorrowAmount = ViewHolder.get(convertView, R.id.item_repay_borrow_list_tv_borrow_amount);
		TextView tvRepayMoney = ViewHolder.get(convertView, R.id.item_repay_borrow_list_tv_repay_money);
		TextView tvRate = ViewHolder.get(convertView, R.id.item_repay_borrow_list_tv_rate);
		TextView tvNeedMoney = ViewHolder.get(convertView, R.id.item_repay_borrow_list_tv_need_money);
		TextView tvRepayTime = ViewHolder.get(convertView, R.id.item_repay_borrow_list_tv_repay_time);
		TextView tvNextRepayTime = ViewHolder.get(convertView, R.id.item_repay_borrow_list_tv_next_repay_time);
		TextView tvRepay = ViewHolder.get(convertView, R.id.item_repay_borrow_list_tv_repay);

		if (model != null)
		{
			SDViewBinder.setTextView(tvName, model.getName());
			SDViewBinder.setTextView(tvBorrowAmount, model.getBorrow_amount_format());
			SDViewBinder.setTextView(tvRepayMoney, model.getRepay_money_format());
			// The rate gets a "%" suffix: a rate of 12 shows as "12%".
			SDViewBinder.setTextView(tvRate, model.getRate() + "%");
			SDViewBinder.setTextView(tvNeedMoney, model.getNeed_money_format());
			SDViewBinder.setTextView(tvRepayTime, model.getRepay_time_format());
			SDViewBinder.setTextView(tvNextRepayTime, model.getNext_repay_time_format());
			// The listener is set anew on every bind, so a recycled row's button opens the loan
			// the row now shows, not the one it was first built for.
			tvRepay.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(mActivity, RepayBorrowDetailActivity.class);
					// The detail screen reads the loan id from the EXTRA_DEAL_ID extra.
					intent.putExtra(RepayBorrowDetailActivity.EXTRA_DEAL_ID, model.getId());
					mActivity.startActivity(intent);
				}
			});
		}
		return convertView;
	}
}
