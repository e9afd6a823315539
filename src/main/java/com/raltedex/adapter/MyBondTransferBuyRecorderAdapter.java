/*
 * Fills each row of a bond transfer purchase list from a transfer item, using the same layout,
 * view ids and text fields as MyBondTransferAdapter, but setting only the status text and no
 * status background.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_TransferActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

public class MyBondTransferBuyRecorderAdapter extends
		SDBaseAdapter<Uc_TransferActItemModel> {

	public MyBondTransferBuyRecorderAdapter(
			List<Uc_TransferActItemModel> listModel, Activity activity) {
		super(listModel, activity);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated only when the list has no row to reuse; because the layout is shared,
			// changing it changes both adapters.
			convertView = mInflater.inflate(R.layout.item_my_bond_transfer,
					null);
		}

		TextView tvName = ViewHolder.get(convertView,
				R.id.item_my_bond_transfer_tv_name);
		TextView tvMonthAndRepayTime = ViewHolder.get(convertView,
				R.id.item_my_bond_transfer_tv_month_and_repay_time);

		TextView tvBenjin = ViewHolder.get(convertView,
				R.id.item_my_bond_transfer_tv_benjin);
		TextView tvLixi = ViewHolder.get(convertView,
				R.id.item_my_bond_transfer_tv_lixi);

		TextView tvTransferAmount = ViewHolder.get(convertView,
				R.id.item_my_bond_transfer_tv_transfer_amount);
		TextView tvFinalRepayTime = ViewHolder.get(convertView,
				R.id.item_my_bond_transfer_tv_final_repay_time);

		TextView tvStatus = ViewHolder.get(convertView,
				R.id.item_my_bond_transfer_tv_status);

		Uc_TransferActItemModel model = getItem(position);
		// A null item leaves the reused row showing the previous item's text.
		if (model != null) {
			SDViewBinder.setTextView(tvName, model.getSub_name());
			// Month count and repay time are joined with a slash, e.g. 6 and 18 give 6/18.
			SDViewBinder.setTextView(tvMonthAndRepayTime, model.getHow_much_month() + "/" + model.getRepay_time());
			SDViewBinder.setTextView(tvBenjin, model.getLeft_benjin_format());
			SDViewBinder.setTextView(tvLixi, model.getLeft_lixi_format());
			SDViewBinder.setTextView(tvTransferAmount, model.getTransfer_amount_format());
			SDViewBinder.setTextView(tvFinalRepayTime, model.getFinal_repay_time_format());
			// Nothing here sets the status background, so a row keeps whatever background the view
			// already has.
			SDViewBinder.setTextView(tvStatus, model.getTras_status_format());
		}

		return convertView;
	}

}
