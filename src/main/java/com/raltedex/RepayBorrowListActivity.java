/*
 * Hosts the two repayment fragments in ll_content and switches between them with two corner tabs.
 * createFragments runs before initTabs wires the tabs, so the tab listener always has both
 * instances. The navigator reports tab indexes in the order given to setItems, and onItemClick
 * maps them to the pending or finished fragment.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;

import com.raltedex.constant.Constant;
import com.raltedex.fragment.RepayBorrowListFinishFragment;
import com.raltedex.fragment.RepayBorrowListFragment;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 偿还贷款: two tabs, 待还款 (RepayBorrowListFragment) and 已经结束 (RepayBorrowListFinishFragment), shown in
 * ll_content.
 */
public class RepayBorrowListActivity extends BaseActivity
{
	@ViewInject(R.id.act_repay_borrow_list_tab_repay_borrow_list)
	private SDTabItemCorner mTabRepay;
	@ViewInject(R.id.act_repay_borrow_list_tab_repay_borrow_list_finish)
	private SDTabItemCorner mTabFinish;

	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();
	private RepayBorrowListFragment mFragRepay;
	private RepayBorrowListFinishFragment mFragFinish;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_repay_borrow_list);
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
		mFragRepay = new RepayBorrowListFragment();
		// Kept as fields so each tab click toggles the same instance instead of building a new
		// one.
		mFragFinish = new RepayBorrowListFinishFragment();
	}

	private void initTabs()
	{
		mTabRepay.setTabName("待还款");
		mTabRepay.setmPosition(SDViewBase.EnumTabPosition.FIRST);

		mTabFinish.setTabName("已经结束");
		mTabFinish.setmPosition(SDViewBase.EnumTabPosition.LAST);

		// Array order fixes the indexes onItemClick receives: mTabRepay is 0 and mTabFinish is 1.
		mNavigator.setItems(new SDViewBase[] { mTabRepay, mTabFinish });
		mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
		{
			@Override
			public void onItemClick(View v, int index)
			{
				switch (index)
				{
				case 0:
					getSDFragmentManager().toggle(R.id.ll_content, null, mFragRepay);
					break;
				case 1:
					getSDFragmentManager().toggle(R.id.ll_content, null, mFragFinish);
					break;

				default:
					break;
				}
			}
		});
		// Starts on index 0, the 待还款 tab.
		mNavigator.setSelectIndex(0, mTabRepay, true);
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("偿还贷款");
	}

}
