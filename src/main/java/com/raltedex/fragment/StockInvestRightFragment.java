/*
 * Same list as StockInvestLeftFragment, asking uc_trader_investment for type 3 and drawing rows
 * with PeiziDetailChangeAdapter.
 */
package com.raltedex.fragment;

import java.util.List;

import com.raltedex.adapter.PeiziDetailChangeAdapter;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.model.Uc_trader_verify_detailVoModel;

/**
 * 配资投资 变更审核
 */
public class StockInvestRightFragment extends StockInvestLeftFragment
{
	@Override
	protected int getType()
	{
		return 3;
	}

	@Override
	protected SDBaseAdapter<Uc_trader_verify_detailVoModel> createAdapter(List<Uc_trader_verify_detailVoModel> listModel)
	{
		// Called once by the parent's bindAdapter with the parent's shared list.
		return new PeiziDetailChangeAdapter(listModel, getActivity());
	}
}
