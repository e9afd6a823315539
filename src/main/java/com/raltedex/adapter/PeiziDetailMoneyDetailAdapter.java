/*
 * Binds each fee entry of a financing detail to a row with its fee date, rate money and site
 * money, taking the model from the getView overload that passes it in. A row is inflated from
 * mInflater only when no recycled view is offered. When the model is null the texts are left as
 * they were, so a recycled row keeps the previous item's values.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_trader_verify_detailFee_listModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 配资详情 资金明细
 * 
 */
public class PeiziDetailMoneyDetailAdapter extends SDBaseAdapter<Uc_trader_verify_detailFee_listModel> {

	public PeiziDetailMoneyDetailAdapter(List<Uc_trader_verify_detailFee_listModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent,final Uc_trader_verify_detailFee_listModel model) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_peizi_detail_money_detail, null);
		}

		TextView tv_fee_date = ViewHolder.get(convertView, R.id.tv_fee_date);
		TextView tv_rate_money = ViewHolder.get(convertView, R.id.tv_rate_money);
		TextView tv_site_money = ViewHolder.get(convertView, R.id.tv_site_money);

		// With a null model nothing is rebound, so a reused row still shows its earlier texts.
		if (model != null) {
			SDViewBinder.setTextView(tv_fee_date, model.getFee_date());
			SDViewBinder.setTextView(tv_rate_money, model.getRate_money());
			SDViewBinder.setTextView(tv_site_money, model.getSite_money());
		}
	return convertView;
	}
}
