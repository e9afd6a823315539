/*
 * Fills each row of the user's bond transfer list with name, term and repay time, remaining
 * principal and interest, transfer amount, final repay time and status text. It gives the status
 * view a background chosen from the item's status op code. It uses the same row layout and view
 * ids as MyBondTransferBuyRecorderAdapter.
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

public class MyBondTransferAdapter extends SDBaseAdapter<Uc_TransferActItemModel>
{

	public MyBondTransferAdapter(List<Uc_TransferActItemModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// A new row is inflated only when there is none to reuse, so every value below must be
			// set on each bind.
			convertView = mInflater.inflate(R.layout.item_my_bond_transfer, null);
		}
		
		TextView tvName = ViewHolder.get(convertView, R.id.item_my_bond_transfer_tv_name);
		TextView tvMonthAndRepayTime = ViewHolder.get(convertView, R.id.item_my_bond_transfer_tv_month_and_repay_time);
		
		TextView tvBenjin = ViewHolder.get(convertView, R.id.item_my_bond_transfer_tv_benjin);
		TextView tvLixi = ViewHolder.get(convertView, R.id.item_my_bond_transfer_tv_lixi);
		
		TextView tvTransferAmount = ViewHolder.get(convertView, R.id.item_my_bond_transfer_tv_transfer_amount);
		TextView tvFinalRepayTime = ViewHolder.get(convertView, R.id.item_my_bond_transfer_tv_final_repay_time);
		
		TextView tvStatus = ViewHolder.get(convertView, R.id.item_my_bond_transfer_tv_status);
		
		Uc_TransferActItemModel model = getItem(position);
		if (model != null)
		{
			SDViewBinder.setTextView(tvName, model.getSub_name());
			// Joined with a slash, so 3 and 12 show as 3/12.
			SDViewBinder.setTextView(tvMonthAndRepayTime, model.getHow_much_month() + "/" + model.getRepay_time());
			SDViewBinder.setTextView(tvBenjin, model.getLeft_benjin_format());
			SDViewBinder.setTextView(tvLixi, model.getLeft_lixi_format());
			SDViewBinder.setTextView(tvTransferAmount, model.getTransfer_amount_format());
			SDViewBinder.setTextView(tvFinalRepayTime, model.getFinal_repay_time_format());
			SDViewBinder.setTextView(tvStatus, model.getTras_status_format());
			
			// Codes 1 and 4 share one background, 6 gets another and any other code a third; a
			// background is set in every case, so a reused row never keeps the previous item's
			// background.
			switch (model.getTras_status_op()) {
			case 1:
				tvStatus.setBackgroundResource(R.drawable.tv_tras_status_null_format_act_transfer_listitem);
				break;
			case 4:
				tvStatus.setBackgroundResource(R.drawable.tv_tras_status_null_format_act_transfer_listitem);
				break;
			case 6:
				tvStatus.setBackgroundResource(R.drawable.tv_tras_status_0_format_act_transfer_listitem);
				break;
			default:
				tvStatus.setBackgroundResource(R.drawable.tv_tras_status_1_format_act_transfer_listitem);
				break;
			}
		}
		
		return convertView;
	}

}
