/*
 * Fills the rows of the repay detail dialog list, one LoadUser each. getView inflates
 * item_dialog_repay_borrow_detail_list only when no recycled view comes in, then writes the
 * model's odd numbers, member, principal-and-interest and penalty texts into the four matching
 * views.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.LoadUser;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * Investors repaid in one period (ReapyBorrowDetailListItemDialog).
 */
public class RepayBorrowDetailListItemDialogAdapter extends SDBaseAdapter<LoadUser>
{
	public RepayBorrowDetailListItemDialogAdapter(List<LoadUser> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, LoadUser model)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_dialog_repay_borrow_detail_list, null);
		}
		TextView tvOddNumbers = ViewHolder.get(convertView, R.id.tv_oddNumbers);
		TextView tvMember = ViewHolder.get(convertView, R.id.tv_member);
		TextView tvPrincipalAndInterest = ViewHolder.get(convertView, R.id.tv_principalAndInterest);
		TextView tvPenalty = ViewHolder.get(convertView, R.id.tv_penalty);

		// A null model sets no text, so a recycled row then keeps the four values of the row it
		// showed before.
		if (model != null)
		{
			SDViewBinder.setTextView(tvOddNumbers, model.getOddNumbers());
			SDViewBinder.setTextView(tvMember, model.getMember());
			SDViewBinder.setTextView(tvPrincipalAndInterest, model.getPrincipalAndInterest());
			SDViewBinder.setTextView(tvPenalty, model.getPenalty());
		}
		return convertView;
	}
}
