/*
 * Shows an investment screen with three corner-style tabs: pending orders, my orders and change
 * review. initTabs names each tab, sets its corner position, hands them to the navigator in a
 * fixed order, and routes each clicked index to its own handler. The first tab is selected once
 * the items and the listener are in place.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;

import com.raltedex.constant.Constant;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 配资投资
 * 
 */
public class PeiziInvestActivity extends BaseActivity
{
	@ViewInject(R.id.tab_waiting_invest)
	private SDTabItemCorner mTab_waiting_invest;
	@ViewInject(R.id.tab_my_invest)
	private SDTabItemCorner mTab_my_invest;
	@ViewInject(R.id.tab_change_examine)
	private SDTabItemCorner mTab_change_examine;

	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_peizi_invest);
		// init runs only after setContentView, because the tabs it configures come from that
		// layout.
		init();
	}

	private void init()
	{
		initTitle();
		initTabs();
	}

	private void initTabs()
	{
		mTab_waiting_invest.setTabName("待投资单");
		mTab_waiting_invest.setmPosition(SDViewBase.EnumTabPosition.FIRST);

		mTab_my_invest.setTabName("我的投资单");
		mTab_my_invest.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);

		mTab_change_examine.setTabName("变更审核");
		mTab_change_examine.setmPosition(SDViewBase.EnumTabPosition.LAST);
		
		// The order of this array sets the index passed to onItemClick: 0 is pending, 1 is my
		// orders and 2 is change review. Reordering it means changing the switch below to match.
		SDViewBase[] items = {mTab_waiting_invest, mTab_my_invest, mTab_change_examine};
		mNavigator.setItems(items);
		mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
		{
			@Override
			public void onItemClick(View v, int index)
			{
				switch (index)
				{
				case 0:
					clickWaitingInvest();
					break;
				case 1:
					clickMyInvest();
					break;
				case 2:
					clickChangeExamine();
					break;

				// Any index beyond the three registered tabs is ignored.
				default:
					break;
				}
			}
		});
		// Index 0 is selected only after setItems and setmListener, so the navigator already has
		// both items and listener when the first selection is made.
		mNavigator.setSelectIndex(0, null, true);
	}

	protected void clickWaitingInvest()
	{
		
	}

	protected void clickMyInvest()
	{
		
	}

	protected void clickChangeExamine()
	{
		
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("配资投资");
	}
}
