/*
 * Shows a user's borrowing records split into six states, each a tab in the layout backed by its
 * own MyBorrowFragment instance. init sets the title, builds the fragments and then wires the
 * tabs. That order matters because the tab listener and the initial selection both use the
 * fragment fields. A click index from the navigator picks the matching fragment, which is passed
 * to the fragment manager's toggle for ll_content.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;

import com.raltedex.constant.Constant;
import com.raltedex.fragment.MyBorrowFragment;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MyBorrowActivity extends BaseActivity {

	/**
	 * These tabs come from the layout through the xUtils ViewInject annotation and are used
	 * without null checks in initTabs.
	 */
	@ViewInject(R.id.act_my_borrow_tab_all)
	private SDTabItemCorner mTabAll;
	@ViewInject(R.id.act_my_borrow_tab_fail)
	private SDTabItemCorner mTabFail;
	@ViewInject(R.id.act_my_borrow_tab_full)
	private SDTabItemCorner mTabFull;
	@ViewInject(R.id.act_my_borrow_tab_loaning)
	private SDTabItemCorner mTabLoaning;
	@ViewInject(R.id.act_my_borrow_tab_repaymented)
	private SDTabItemCorner mTabRepaymented;
	@ViewInject(R.id.act_my_borrow_tab_repaymenting)
	private SDTabItemCorner mTabRepaymenting;

	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();
	/**
	 * Created once and reused, so each click passes the same instance back to toggle rather than a
	 * class.
	 */
	private MyBorrowFragment mFragAll;
	private MyBorrowFragment mFragLoaning;
	private MyBorrowFragment mFragRepaymenting;
	private MyBorrowFragment mFragRepaymented;
	private MyBorrowFragment mFragFull;
	private MyBorrowFragment mFragFail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_my_borrow);

		init();
	}

	private void init() {
		initTitle();
		createFragments();
		initTabs();
	}

	private void createFragments() {
		// The argument given to newInstance matches the tab index: for example tab 3, shown as
		// paid off, maps to mFragRepaymented built with 3.
		mFragAll = MyBorrowFragment.newInstance(0);
		mFragLoaning = MyBorrowFragment.newInstance(1);
		mFragRepaymenting = MyBorrowFragment.newInstance(2);
		mFragRepaymented = MyBorrowFragment.newInstance(3);
		mFragFull = MyBorrowFragment.newInstance(4);
		mFragFail = MyBorrowFragment.newInstance(5);
	}

	private void initTabs() {
		mTabAll.setTabName("全部");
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
		// Only the outer tabs take FIRST and LAST; the four between them are MIDDLE.
		mTabFail.setmPosition(SDViewBase.EnumTabPosition.LAST);

		// Array order sets the index the listener receives, so it must stay in step with the
		// switch cases and with createFragments.
		mNavigator.setItems(new SDViewBase[] { mTabAll, mTabLoaning,
				mTabRepaymenting, mTabRepaymented, mTabFull, mTabFail });
		mNavigator
				.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener() {
					@Override
					public void onItemClick(View v, int index) {
						switch (index) {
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
		mNavigator.setSelectIndex(0, mTabAll, true);
	}

	private void initTitle() {
		mTitle.setMiddleTextTop("我的借款");
	}

}
