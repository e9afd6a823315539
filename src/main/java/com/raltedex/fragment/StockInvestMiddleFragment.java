/*
 * Same list as StockInvestLeftFragment, asking uc_trader_investment for type 2 and drawing rows
 * with PeiziDetailMyAdapter.
 */
package com.raltedex.fragment;

import java.util.List;

import com.raltedex.adapter.PeiziDetailMyAdapter;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.model.Uc_trader_verify_detailVoModel;

/**
 * 配资投资 我的投资单
 */
public class StockInvestMiddleFragment extends StockInvestLeftFragment
{
	@Override
	protected int getType()
	{
		return 2;
	}

	@Override
	protected SDBaseAdapter<Uc_trader_verify_detailVoModel> createAdapter(List<Uc_trader_verify_detailVoModel> listModel)
	{
		// Called once by the parent's bindAdapter with the parent's shared list.
		return new PeiziDetailMyAdapter(listModel, getActivity());
	}
}
