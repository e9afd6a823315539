/*
 * Shows a collapsible "trade details" header whose click opens TradersSubsidiaryActivity for the
 * current order. The order id comes from mActModel's vo and is passed as extra_id, with extra_tp
 * fixed to "0".
 */
package com.raltedex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.TradersSubsidiaryActivity;
import com.raltedex.customview.SDExpandableItem;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PeiziDetailTradeDetailFragment extends PeiziDetailBaseFragment
{
	@ViewInject(R.id.exi_item)
	private SDExpandableItem mExpItem;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_peizi_detail_trade_detail);
	}

	@Override
	protected void init()
	{
		initSDExpandableItem();
	}

	private void initSDExpandableItem()
	{
		mExpItem.setTextTitle("操盘明细");
		// The arrow image replaces expand behavior; the click listener below navigates instead.
		mExpItem.setImageArrow(R.drawable.ic_arrow_right_more);
		mExpItem.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// With no vo loaded, the click does nothing instead of starting the activity
				// without an id.
				if (mActModel.getVo() != null)
				{
					Intent intent = new Intent(getActivity(), TradersSubsidiaryActivity.class);
					intent.putExtra("extra_id", mActModel.getVo().getId());
					intent.putExtra("extra_tp", "0");
					startActivity(intent);
				}
			}
		});
	}

}
