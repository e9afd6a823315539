/*
 * Binds each financing record awaiting acceptance to a row with order number, status text,
 * borrowed money, rate money, total rate money, time limit and type. The view link opens
 * StockInvestDetailActivity with the record id as the String extra "extra_id". A record without an
 * id opens nothing.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.StockInvestDetailActivity;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_trader_verify_detailVoModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 配资详情 等待受理
 * 
 */
public class PeiziDetailWaitAdapter extends SDBaseAdapter<Uc_trader_verify_detailVoModel> {

	public PeiziDetailWaitAdapter(List<Uc_trader_verify_detailVoModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_peizi_detail_wait, null);
		}

		TextView tv_wait_order_sn = ViewHolder.get(convertView, R.id.tv_wait_order_sn);
		TextView tv_wait_status_format2 = ViewHolder.get(convertView, R.id.tv_wait_status_format2);
		TextView tv_wait_borrow_money_format = ViewHolder.get(convertView, R.id.tv_wait_borrow_money_format);
		TextView tv_wait_rate_money = ViewHolder.get(convertView, R.id.tv_wait_rate_money);
		TextView tv_wait_all_rate_money_format = ViewHolder.get(convertView, R.id.tv_wait_all_rate_money_format);
		TextView tv_wait_time_limit_num_format = ViewHolder.get(convertView, R.id.tv_wait_time_limit_num_format);
		TextView tv_wait_type = ViewHolder.get(convertView, R.id.tv_wait_type);
		TextView tv_wait_chakan = ViewHolder.get(convertView, R.id.tv_wait_chakan);
	

		// Taken straight from mListModel, so position must be within the list.
		final Uc_trader_verify_detailVoModel model = mListModel.get(position);
		if (model != null) {
			SDViewBinder.setTextView(tv_wait_order_sn, model.getOrder_sn());
			SDViewBinder.setTextView(tv_wait_status_format2, model.getStatus_format2());
			SDViewBinder.setTextView(tv_wait_borrow_money_format, model.getBorrow_money_format());
			SDViewBinder.setTextView(tv_wait_rate_money, model.getRate_money());
			SDViewBinder.setTextView(tv_wait_all_rate_money_format, model.getAll_rate_money_format());
			SDViewBinder.setTextView(tv_wait_time_limit_num_format, model.getTime_limit_num_format());
			SDViewBinder.setTextView(tv_wait_type, model.getType());
		}
		
		// Set on every bind with this bind's model captured, so recycled rows open the record they
		// currently show.
		tv_wait_chakan.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// isEmpty covers both null and "", so a record without an id ignores the click.
				if (!TextUtils.isEmpty(model.getId())) {
					Intent intent = new Intent(mActivity, StockInvestDetailActivity.class);
					// Same key as PeiziDetailMyAdapter uses, though the target screen here is
					// StockInvestDetailActivity.
					intent.putExtra("extra_id", model.getId());
					mActivity.startActivity(intent);
				}
			}
		});
		
		return convertView;
	}
}
