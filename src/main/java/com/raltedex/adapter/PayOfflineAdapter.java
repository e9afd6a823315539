/*
 * Binds each offline remittance account to a row showing its pay name, account holder name, bank
 * and account number, plus an image check box that mirrors the model's select flag. Ticking a box
 * hands the row position and new state to the inherited setmSelectedPosition. The onSelectedChange
 * override then writes that state back into the model and refreshes the row, which keeps the model
 * flag and the box in step. getSelectItem reads back the model at the position the base adapter
 * holds as selected.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.customview.SDImageCheckBox;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_InchargeActBelow_paymentModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 汇款账户列表的适配器
 * 
 */
public class PayOfflineAdapter extends SDBaseAdapter<Uc_InchargeActBelow_paymentModel> {

	public PayOfflineAdapter(List<Uc_InchargeActBelow_paymentModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}
	
	/**
	 * Looks up the row at getmSelectedPosition through getItem, so the result follows whatever
	 * position the base adapter last recorded.
	 */
	public Uc_InchargeActBelow_paymentModel getSelectItem()
	{
		return getItem(getmSelectedPosition());
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, so every text, image and listener below must be set
		// again for the new position.
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_pay_offline_method, null);
		}
		TextView tv_bank_name = ViewHolder.get(convertView,
				R.id.item_lsv_pay_offline_method_txt_bank_name);
		TextView tv_bank_account_name = ViewHolder.get(convertView,
				R.id.item_lsv_pay_offline_method_txt_bank_account_name);
		TextView tv_bank_account_location = ViewHolder.get(convertView,
				R.id.item_lsv_pay_offline_method_txt_bank_account_location);
		TextView tv_bank_account_number = ViewHolder.get(convertView,
				R.id.item_lsv_pay_offline_method_txt_bank_account_number);

		final SDImageCheckBox icb = ViewHolder.get(convertView,
				R.id.item_lsv_pay_offline_method_check_select);
		// The normal and selected images are set on every bind, which covers both freshly inflated
		// and recycled rows.
		icb.getmAttr().setmImageNormalResId(R.drawable.ic_my_interest_bid_normal);
		icb.getmAttr().setmImageSelectedResId(R.drawable.ic_my_interest_bid_select);

		final Uc_InchargeActBelow_paymentModel model = getItem(position);
		if (model != null) {
			SDViewBinder.setTextView(tv_bank_name, model.getPay_name());
			SDViewBinder.setTextView(tv_bank_account_name,
					model.getPay_account_name());
			SDViewBinder.setTextView(tv_bank_account_location,
					model.getPay_bank());
			SDViewBinder.setTextView(tv_bank_account_number,
					model.getPay_account());

			// The box takes its state from the model's select flag rather than its own, so a
			// recycled row doesn't carry over the tick of the item it showed before.
			icb.setCheckState(model.isSelect());
			icb.setmListener(new SDImageCheckBox.SDCheckBoxListener() {
				
				@Override
				public void onChecked(boolean isChecked) {
					// position is the final parameter captured at this bind; the listener is
					// replaced on each bind, so a recycled row reports the position it now shows.
					setmSelectedPosition(position, isChecked);
				}
			});
		}
		getViewUpdate(position, convertView, parent);
		return convertView;
	}

	@Override
	protected void onSelectedChange(int position, boolean isSelect,
			boolean isByNotify) {
		// The flag is written into the model before updateItem so that the redrawn row reads the
		// new state in setCheckState.
		Uc_InchargeActBelow_paymentModel model = getItem(position);
		model.setSelect(isSelect);
		updateItem(position);
	}
}
