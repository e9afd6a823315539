/*
 * Reuses BorrowInvestAdapter's row binding for followed deals and adds a check box to each row, in
 * MULTI mode. The box shows whether the row's model is in the adapter's selected list, and it
 * writes changes back through setmSelectedPosition.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.library.customview.SDImageCheckBox;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.DealsActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 我关注的标: the deal rows of BorrowInvestAdapter, each with a check box in front; the checked rows are the
 * adapter's selected models (MULTI mode).
 */
public class MyInterestBidAdapter extends BorrowInvestAdapter
{

	public MyInterestBidAdapter(List<DealsActItemModel> listModel, Activity activity)
	{
		super(listModel, activity);
		setmMode(EnumAdapterMode.MULTI);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// Inflating the check-box layout first means super.getView is handed this layout as
			// convertView.
			convertView = mInflater.inflate(R.layout.item_lsv_my_interest_bid, null);
		}
		convertView = super.getView(position, convertView, parent);

		SDImageCheckBox icbBidState = ViewHolder.get(convertView, R.id.icb_bid_state);
		icbBidState.getmAttr().setmImageNormalResId(R.drawable.ic_my_interest_bid_normal);
		icbBidState.getmAttr().setmImageSelectedResId(R.drawable.ic_my_interest_bid_select);

		DealsActItemModel model = getItem(position);
		// Recomputed on every bind, since a recycled row keeps the check state of the deal it
		// showed last.
		icbBidState.setCheckState(getmListSelectedModel().contains(model));
		icbBidState.setmListener(new SDImageCheckBox.SDCheckBoxListener()
		{
			@Override
			public void onChecked(boolean isChecked)
			{
				// position is captured at each bind, so a tap updates the selection for the row
				// currently shown.
				setmSelectedPosition(position, isChecked);
			}
		});
		return convertView;
	}
}
