/*
 * Binds each history net-value entry to a row with its date and amount, colouring the amount red
 * when getResColor returns 1 and green for any other value. It uses the getView overload that
 * receives the row's model directly and inflates with the base adapter's mInflater.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_trader_verify_detailHistory_listModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 配资详情 历史净值
 * 
 */
public class PeiziDetailHistoryValueAdapter extends SDBaseAdapter<Uc_trader_verify_detailHistory_listModel> {

	public PeiziDetailHistoryValueAdapter(List<Uc_trader_verify_detailHistory_listModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent,final Uc_trader_verify_detailHistory_listModel model) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_peizi_detail_history_value, null);
		}

		TextView tv_stock_date = ViewHolder.get(convertView, R.id.tv_stock_date);
		TextView tv_stock_money = ViewHolder.get(convertView, R.id.tv_stock_money);

		if (model != null) {
			SDViewBinder.setTextView(tv_stock_date, model.getStock_date());
			// String.valueOf turns the amount into text as is, with no number formatting applied.
			SDViewBinder.setTextView(tv_stock_money, String.valueOf(model.getStock_money()));
			// Colour is set in both branches so a recycled row never keeps the colour of the item
			// it showed before.
			if (model.getResColor() == 1) {
				tv_stock_money.setTextColor(mActivity.getResources().getColor(R.color.red));
			}else {
				tv_stock_money.setTextColor(mActivity.getResources().getColor(R.color.green));
			}
		}
	return convertView;
	}
}
