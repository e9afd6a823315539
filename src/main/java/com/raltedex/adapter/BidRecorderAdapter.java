/*
 * Binds each lending record to a reused or newly inflated row. The row shows deal status, name,
 * amount, rate, repayment term and bid time, all taken from the model's preformatted getters.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.application.App;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_LendActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 投标记录
 * 
 */
public class BidRecorderAdapter extends
		SDBaseAdapter<Uc_LendActItemModel> {

	public BidRecorderAdapter(List<Uc_LendActItemModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	/**
	 * Overrides the four-argument getView, which receives the row's model directly instead of
	 * looking it up by position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent, Uc_LendActItemModel model) {
		// A view is inflated only when none is given to recycle; every field below is rebound on
		// each call, so a reused row's old values are replaced.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_lsv_bid_recorder, null);
		}
		TextView tv_deals_status = ViewHolder.get(convertView,
				R.id.tv_deals_status);
		TextView tv_deals_name = ViewHolder.get(convertView,
				R.id.tv_deals_name);
		TextView tv_bid_money = ViewHolder.get(convertView, R.id.tv_bid_money);
		TextView tv_rate = ViewHolder.get(convertView, R.id.tv_rate);
		TextView tv_time_limit = ViewHolder.get(convertView,
				R.id.tv_time_limit);
		TextView tv_bid_time = ViewHolder.get(convertView, R.id.tv_bid_time);

		// Each field passes App's not_found string as the extra argument to setTextView, the same
		// value for all six fields.
		SDViewBinder.setTextView(tv_deals_status, model.getDeal_status_format(),App.getStringById(R.string.not_found));
		SDViewBinder.setTextView(tv_deals_name, model.getName(),App.getStringById(R.string.not_found));
		SDViewBinder.setTextView(tv_bid_money, model.getMoney_format(),App.getStringById(R.string.not_found));
		SDViewBinder.setTextView(tv_rate, model.getRate_format_percent(),App.getStringById(R.string.not_found));
		SDViewBinder.setTextView(tv_time_limit, model.getRepay_time_format(),App.getStringById(R.string.not_found));
		SDViewBinder.setTextView(tv_bid_time, model.getCreate_time_format(),App.getStringById(R.string.not_found));
		return convertView;
	}
}
