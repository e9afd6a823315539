/*
 * Presents the user's investments as six tabs, each backed by its own MyInvestFragment created up
 * front with an index from 0 to 5. The tab views are handed to an SDViewNavigatorManager in the
 * same order. The index it reports on a click therefore picks the fragment with the matching
 * creation index, which is toggled into the ll_content container. init creates the fragments
 * before wiring the tabs, so the click listener never meets a null fragment.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;

import com.raltedex.constant.Constant;
import com.raltedex.fragment.MyInvestFragment;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MyInvestActivity extends BaseActivity
{
	/**
	 * One fragment per tab, kept for the activity's life so that returning to a tab reuses the
	 * same instance.
	 */
	private MyInvestFragment mFragAll;
	private MyInvestFragment mFragLoaning;
	private MyInvestFragment mFragRepaymenting;
	private MyInvestFragment mFragRepaymented;
	private MyInvestFragment mFragFull;
	private MyInvestFragment mFragFail;

	@ViewInject(R.id.act_my_invest_tab_all)
	private SDTabItemCorner mTabAll;

	@ViewInject(R.id.act_my_invest_tab_loaning)
	private SDTabItemCorner mTabLoaning;

	@ViewInject(R.id.act_my_invest_tab_repaymenting)
	private SDTabItemCorner mTabRepaymenting;

	@ViewInject(R.id.act_my_invest_tab_repaymented)
	private SDTabItemCorner mTabRepaymented;

	@ViewInject(R.id.act_my_invest_tab_full)
	private SDTabItemCorner mTabFull;

	@ViewInject(R.id.act_my_invest_tab_fail)
	private SDTabItemCorner mTabFail;

	/**
	 * Receives the tab row through setItems and the click listener through setmListener; the index
	 * it reports drives the fragment switch.
	 */
	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_my_invest);
		init();
	}

	private void init()
	{
		initTitle();
		createFragments();
		initTabs();
	}

	private void createFragments()
	{
		// The argument is the tab's position in the row: 0 for the All tab through 5 for the last
		// tab.
		mFragAll = MyInvestFragment.newInstance(0);
		mFragLoaning = MyInvestFragment.newInstance(1);
		mFragRepaymenting = MyInvestFragment.newInstance(2);
		mFragRepaymented = MyInvestFragment.newInstance(3);
		mFragFull = MyInvestFragment.newInstance(4);
		mFragFail = MyInvestFragment.newInstance(5);
	}

	private void initTabs()
	{
		mTabAll.setTabName("全部");
		// Only the first tab is FIRST and only the last is LAST; the four tabs between them are
		// MIDDLE.
		mTabAll.setmPosition(SDViewBase.EnumTabPosition.FIRST);

		mTabLoaning.setTabName("进行中");
		mTabLoaning.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);

		mTabRepaymenting.setTabName("还款中");
		mTabRepaymenting.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);

		mTabRepaymented.setTabName("已还清");
		mTabRepaymented.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);

		mTabFull.setTabName("满标");
		mTabFull.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);

		mTabFail.setTabName("流标");
		mTabFail.setmPosition(SDViewBase.EnumTabPosition.LAST);

		// The array order fixes the index passed to onItemClick, so it must match the case numbers
		// in the switch and the newInstance arguments.
		mNavigator.setItems(new SDViewBase[] { mTabAll, mTabLoaning, mTabRepaymenting,
				mTabRepaymented, mTabFull, mTabFail });
		mNavigator
				.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
				{

					@Override
					public void onItemClick(View v, int index)
					{
						// An index outside 0 to 5 falls to default and leaves the shown fragment
						// as it is.
						switch (index)
						{
						case 0:
							getSDFragmentManager().toggle(R.id.ll_content,
									null, mFragAll);
							break;
						case 1:
							getSDFragmentManager().toggle(R.id.ll_content,
									null, mFragLoaning);
							break;
						case 2:
							getSDFragmentManager().toggle(R.id.ll_content,
									null, mFragRepaymenting);
							break;
						case 3:
							getSDFragmentManager().toggle(R.id.ll_content,
									null, mFragRepaymented);
							break;
						case 4:
							getSDFragmentManager().toggle(R.id.ll_content,
									null, mFragFull);
							break;
						case 5:
							getSDFragmentManager().toggle(R.id.ll_content,
									null, mFragFail);
							break;

						default:
							break;
						}
					}
				});

		// Starts the screen with index 0, the All tab, as the selected item.
		mNavigator.setSelectIndex(0, mTabAll, true);
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("我的投资");
	}

}
