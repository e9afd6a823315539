/*
 * Lists bank cards, binding each UserBankPayDisplay to a reused or newly inflated row that shows
 * the card number and the mobile number after fixed labels.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.UserBankPayDisplay;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 银行卡列表
 *
 */
public class BfrazappAdapter extends
		SDBaseAdapter<UserBankPayDisplay> {

	public BfrazappAdapter(List<UserBankPayDisplay> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, UserBankPayDisplay model) {
		// A row is inflated only when the list supplies none to recycle; otherwise the given view
		// is reused and both TextViews are overwritten below.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_bfrzapp, null);
		}
		TextView tv_bankcard = ViewHolder.get(convertView,
				R.id.tv_bankcard);
		TextView tv_mobile = ViewHolder.get(convertView, R.id.tv_mobile);

		if (model != null) {

			// String concatenation turns a null bankcard or mobile into the text null rather than
			// throwing.
			SDViewBinder.setTextView(tv_bankcard, "银行卡号:  "+model.getBankcard());
			SDViewBinder.setTextView(tv_mobile, "手机号:  "+model.getMobile());
		}

		return convertView;
	}
}
