/*
 * Binds each of the user's financing investments to a row with order number, type, status,
 * borrowed money, rate money, total rate money, next fee date and end date. The view link opens
 * PeiziInvestDetailActivity with the record id as the String extra "extra_id". A record whose id
 * is null or empty opens nothing.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.PeiziInvestDetailActivity;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_trader_verify_detailVoModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 配资详情 我的投资
 * 
 */
public class PeiziDetailMyAdapter extends SDBaseAdapter<Uc_trader_verify_detailVoModel> {

	public PeiziDetailMyAdapter(List<Uc_trader_verify_detailVoModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_peizi_detail_my, null);
		}

		TextView tv_my_order_sn = ViewHolder.get(convertView, R.id.tv_my_order_sn);
		TextView tv_my_type = ViewHolder.get(convertView, R.id.tv_my_type);
		TextView tv_my_status = ViewHolder.get(convertView, R.id.tv_my_status);
		TextView tv_my_borrow_money_format = ViewHolder.get(convertView, R.id.tv_my_borrow_money_format);
		TextView tv_my_rate_money = ViewHolder.get(convertView, R.id.tv_my_rate_money);
		TextView tv_my_total_rate_money = ViewHolder.get(convertView, R.id.tv_my_total_rate_money);
		TextView tv_my_next_fee_date = ViewHolder.get(convertView, R.id.tv_my_next_fee_date);
		TextView tv_my_end_date = ViewHolder.get(convertView, R.id.tv_my_end_date);
		TextView tv_my_chakan = ViewHolder.get(convertView, R.id.tv_my_chakan);

		// Reads from mListModel directly, so position must be a valid index in the list.
		final Uc_trader_verify_detailVoModel model = mListModel.get(position);
		if (model != null) {
			SDViewBinder.setTextView(tv_my_order_sn, model.getOrder_sn());
			SDViewBinder.setTextView(tv_my_type, model.getType());
			SDViewBinder.setTextView(tv_my_status, model.getStatus());
			SDViewBinder.setTextView(tv_my_borrow_money_format, model.getBorrow_money_format());
			SDViewBinder.setTextView(tv_my_rate_money, model.getRate_money());
			SDViewBinder.setTextView(tv_my_total_rate_money, model.getTotal_rate_money());
			SDViewBinder.setTextView(tv_my_next_fee_date, model.getNext_fee_date());
			SDViewBinder.setTextView(tv_my_end_date, model.getEnd_date());
		}
		// The listener is set on every bind and captures this bind's model, so a recycled row
		// opens the record it now shows.
		tv_my_chakan.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// TextUtils.isEmpty is true for both null and "", so a click on a record without
				// an id does nothing.
				if (!TextUtils.isEmpty(model.getId())) {
					Intent intent = new Intent(mActivity, PeiziInvestDetailActivity.class);
					// The id is passed under the key "extra_id"; the started screen gets nothing
					// else from this row.
					intent.putExtra("extra_id", model.getId());
					mActivity.startActivity(intent);
				}
			}
		});
		
		return convertView;
	}
}
