package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.p2p.R;

/**
 * Week-term tab: billed per day like the day tab, shown in its own layout.
 */
public class StockFragmentTabWeek extends StockFragmentTabDay
{
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_stock_tabmiddle);
	}
}
