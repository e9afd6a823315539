/*
 * Binds each online payment method to a row with its logo, name and description, plus an image
 * check box driven by the model's select flag. Ticking a box passes the position and state to the
 * inherited setmSelectedPosition. The onSelectedChange override stores that state in the model and
 * refreshes the row. getSelectItem returns the model at the selected position the base adapter
 * keeps.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.customview.SDImageCheckBox;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_InchargeActPayment_listModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 在线支付列表适配器
 * 
 */
public class PayOnlineAdapter extends SDBaseAdapter<Uc_InchargeActPayment_listModel> {

	public PayOnlineAdapter(List<Uc_InchargeActPayment_listModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}
	
	/**
	 * Reads the model at getmSelectedPosition through getItem, so it reflects the last position
	 * recorded by the base adapter.
	 */
	public Uc_InchargeActPayment_listModel getSelectItem()
	{
		return getItem(getmSelectedPosition());
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Inflation happens only when no recycled row is offered; all fields below are rebound
		// each time.
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_pay_online_method, null);
		}

		ImageView iv_method = ViewHolder.get(convertView,
				R.id.item_lsv_pay_online_method_img_method);
		TextView tv_method_name = ViewHolder.get(convertView,
				R.id.item_lsv_pay_online_method_txt_method_name);
		TextView tv_method_description = ViewHolder.get(convertView,
				R.id.item_lsv_pay_online_method_txt_method_description);
		
		final SDImageCheckBox icb = ViewHolder.get(convertView,
				R.id.item_lsv_pay_online_method_check_select);
		icb.getmAttr().setmImageNormalResId(R.drawable.ic_my_interest_bid_normal);
		icb.getmAttr().setmImageSelectedResId(R.drawable.ic_my_interest_bid_select);

		final Uc_InchargeActPayment_listModel model = getItem(position);
		if (model != null) {
			// The logo is passed to SDViewBinder.setImageView as the model gives it.
			SDViewBinder.setImageView(iv_method, model.getLogo());
			SDViewBinder.setTextView(tv_method_name, model.getClass_name());
			SDViewBinder.setTextViewsVisibility(tv_method_description, model.getDescription());

			// The check state comes from the model, not the reused view, so a recycled row shows
			// this item's selection.
			icb.setCheckState(model.isSelect());
			icb.setmListener(new SDImageCheckBox.SDCheckBoxListener() {
				
				@Override
				public void onChecked(boolean isChecked) {
					// The anonymous listener captures this bind's position and is replaced on
					// every bind with a non-null model.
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
		Uc_InchargeActPayment_listModel model = getItem(position);
		// Updating the model first means updateItem redraws the row with the new select flag.
		model.setSelect(isSelect);
		updateItem(position);
	}
}
