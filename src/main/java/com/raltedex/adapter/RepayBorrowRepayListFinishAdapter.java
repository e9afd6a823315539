/*
 * Renders finished repayment periods as list rows with amounts, a status coloured by code and a
 * one-based period label. The mortgage fee row is shown only when setIs_mortgage was given 1. That
 * flag applies to every row, so it should be set before the list is refreshed.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.UcRefundDetailActLoanListModel;
import com.raltedex.p2p.R;

import java.util.List;

public class RepayBorrowRepayListFinishAdapter extends SDBaseAdapter<UcRefundDetailActLoanListModel>
{

	/**
	 * Defaults to 0. Any value other than 1 hides the mortgage fee row on all rows.
	 */
	private int is_mortgage;

	public void setIs_mortgage(int is_mortgage) {
		this.is_mortgage = is_mortgage;
	}

	public RepayBorrowRepayListFinishAdapter(List<UcRefundDetailActLoanListModel> listModel,
											 Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = mActivity.getLayoutInflater().inflate(R.layout.item_lsv_repay_borrow_finish_list_repay, null);
		}

		LinearLayout ll_is_mortgage = ViewHolder.get(convertView, R.id.ll_is_mortgage);
		// Hidden before the model is read, so a row whose model is null does not keep a visible
		// mortgage row from a recycled view.
		ll_is_mortgage.setVisibility(View.INVISIBLE);

		TextView txt_is_mortgage = ViewHolder.get(convertView, R.id.txt_is_mortgage);
		TextView tvRepayDay = ViewHolder.get(convertView, R.id.txt_repay_day);
		TextView txt_manage_money_format = ViewHolder.get(convertView, R.id.txt_manage_money_format);
		TextView txt_manage_impose_money_format = ViewHolder.get(convertView,
				R.id.txt_manage_impose_money_format);
		TextView txt_repay_money_format = ViewHolder.get(convertView, R.id.txt_repay_money_format);
		TextView txt_impose_money_format = ViewHolder.get(convertView, R.id.txt_impose_money_format);

		TextView txt_status = ViewHolder.get(convertView, R.id.txt_status);
		TextView txt_number = ViewHolder.get(convertView, R.id.txt_number);

		UcRefundDetailActLoanListModel model = getItem(position);
		if (model != null)
		{
			// Visibility is set in both branches because recycled views keep whatever the last
			// bind left.
			if (is_mortgage==1)
			{
				ll_is_mortgage.setVisibility(View.VISIBLE);
				SDViewBinder.setTextView(txt_is_mortgage, model.getMortgage_fee_format());
			}else
			{
				ll_is_mortgage.setVisibility(View.INVISIBLE);
			}

			SDViewBinder.setTextView(tvRepayDay, model.getTrue_repay_time_format());
			SDViewBinder.setTextView(txt_manage_money_format, model.getManage_money_format());

			SDViewBinder.setTextView(txt_manage_impose_money_format, model.getManage_impose_money_format());
			SDViewBinder.setTextView(txt_repay_money_format, model.getRepay_money_format());
			SDViewBinder.setTextView(txt_impose_money_format, model.getImpose_money_format());

			SDViewBinder.setTextView(txt_status, model.getStatus_format());

			// Status 2 and 3 are red. Every other value, including unknown codes, is blue.
			switch (model.getStatus())
			{

				case 2:
					txt_status.setTextColor(mActivity.getResources().getColor(R.color.red));
					break;
				case 3:
					txt_status.setTextColor(mActivity.getResources().getColor(R.color.red));
					break;
				default:
					txt_status.setTextColor(mActivity.getResources().getColor(R.color.blue));
					break;
			}

			// Period number comes from the position, so the first row reads "第1期".
			SDViewBinder.setTextView(txt_number, "第" + Integer.toString(position + 1) + "期");
		}

		return convertView;
	}
}
