/*
 * Shows a titled row with a right arrow. Tapping it opens TradersSubsidiaryActivity only when the
 * op list in mActModel, which is read from the base fragment, holds at least one entry. It passes
 * the vo id as extra_id and the fixed value "1" as extra_tp.
 */
package com.raltedex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.TradersSubsidiaryActivity;
import com.raltedex.customview.SDExpandableItem;
import com.raltedex.model.Uc_trader_verify_detailOp_listModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 操盘列表
 * 
 */
public class PeiziInvestDetailSecondFragment extends PeiziInvestDetailBaseFragment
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
		mExpItem.setTextTitle("操盘列表");
		mExpItem.setImageArrow(R.drawable.ic_arrow_right_more);

		mExpItem.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				List<Uc_trader_verify_detailOp_listModel> listOpModel = mActModel.getOp_list();
				// A null or empty list makes the tap do nothing, so no screen opens with nothing
				// to show.
				if (listOpModel != null && listOpModel.size() > 0)
				{
					Intent intent = new Intent(getActivity(), TradersSubsidiaryActivity.class);
					intent.putExtra("extra_id", mActModel.getVo().getId());
					intent.putExtra("extra_tp", "1");
					startActivity(intent);
				}
			}
		});
	}
}
