/*
 * Lists payment bank options as rows with an icon, a name, a description and a check box. Check
 * box changes go to the base class's selection through setmSelectedPosition. onSelectedChange
 * mirrors each selection change into the item's select flag and redraws that row. getSelectItem
 * reads back the item at the base class's selected position.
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
import com.raltedex.model.Uc_InchargeActIps_bank_listModel;
import com.raltedex.p2p.R;

import java.util.List;

public class PayIpsAdapter extends SDBaseAdapter<Uc_InchargeActIps_bank_listModel>
{

	public PayIpsAdapter(List<Uc_InchargeActIps_bank_listModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	public Uc_InchargeActIps_bank_listModel getSelectItem()
	{
		return getItem(getmSelectedPosition());
	}

	@Override
	protected void onSelectedChange(int position, boolean selected, boolean notify)
	{
		// The model's flag is what getView feeds back into the check box, so it is set before the
		// row is redrawn.
		getItem(position).setSelect(selected);
		updateItem(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_pay_ips_method, null);
		}

		ImageView imageView = ViewHolder.get(convertView, R.id.item_lsv_pay_online_method_img_method);
		TextView tvMethodName = ViewHolder.get(convertView, R.id.item_lsv_pay_online_method_txt_method_name);
		TextView tvMethodDescription = ViewHolder.get(convertView, R.id.item_lsv_pay_online_method_txt_method_description);
		SDImageCheckBox icbCheckBox = ViewHolder.get(convertView, R.id.item_lsv_pay_online_method_check_select);
		// The normal and selected images are set on each bind, so every row, recycled or new, uses
		// this adapter's check icons.
		icbCheckBox.getmAttr().setmImageNormalResId(R.drawable.ic_my_interest_bid_normal);
		icbCheckBox.getmAttr().setmImageSelectedResId(R.drawable.ic_my_interest_bid_select);
		Uc_InchargeActIps_bank_listModel model = getItem(position);
		if (model != null)
		{
			SDViewBinder.setTextView(tvMethodName, model.getSub_name());
			SDViewBinder.setTextViewsVisibility(tvMethodDescription, model.getName());
			icbCheckBox.setCheckState(model.isSelect());
			// The listener captures this row's position, so it is replaced on every bind.
			// Otherwise a recycled row would report the position it had before.
			icbCheckBox.setmListener(new SDImageCheckBox.SDCheckBoxListener()
			{

				@Override
				public void onChecked(boolean isChecked)
				{
					setmSelectedPosition(position, isChecked);
				}
			});
		}
		getViewUpdate(position, convertView, parent);
		return convertView;
	}

}
