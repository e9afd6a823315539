/*
 * Builds a screen whose title bar holds two tabs, one for bond transfers and one for purchase
 * records, and swaps the content frame between two fragment classes as they are clicked. onCreate
 * sets the title type and layout before init, since initTabs rebuilds mTitle.mLlMiddle. The
 * navigator manager keeps tab selection and reports clicks by index, which the listener maps to a
 * fragment class.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltedex.constant.Constant;
import com.raltedex.fragment.MyBondTransferBuyRecorderFragment;
import com.raltedex.fragment.MyBondTransferFragment;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.p2p.R;

public class MyBondTransferActivity extends BaseActivity
{

	private static final int TEXT_SIZE_TAB = 18;

	/**
	 * Groups the two tabs so selection among them is handled together; the index order is the
	 * order given to setItems.
	 */
	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_my_bond_transfer);
		init();
	}

	private void init()
	{
		registeClick();
		initTitle();
		initTabs();
	}

	private void initTitle()
	{
	}

	private void initTabs()
	{
		SDTabItemCorner tabLeft = new SDTabItemCorner(getApplicationContext());
		tabLeft.reverseDefaultConfig();
		tabLeft.setTabName("债权转让");
		tabLeft.setTabTextSizeSp(TEXT_SIZE_TAB);
		tabLeft.setmPosition(SDViewBase.EnumTabPosition.FIRST);

		SDTabItemCorner tabRight = new SDTabItemCorner(getApplicationContext());
		tabRight.reverseDefaultConfig();
		tabRight.setTabName("购买记录");
		tabRight.setTabTextSizeSp(TEXT_SIZE_TAB);
		tabRight.setmPosition(SDViewBase.EnumTabPosition.LAST);

		// Clears the title's middle area and lays the tabs side by side; with width 0 and weight 1
		// each tab gets half of the 200dp width set below, so 100dp each.
		mTitle.mLlMiddle.removeAllViews();
		mTitle.mLlMiddle.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
		mTitle.mLlMiddle.addView(tabLeft, params);
		mTitle.mLlMiddle.addView(tabRight, params);
		SDViewUtil.setViewHeight(mTitle.mLlMiddle, SDViewUtil.dp2px(35));
		SDViewUtil.setViewWidth(mTitle.mLlMiddle, SDViewUtil.dp2px(200));

		mNavigator.setItems(new SDViewBase[] { tabLeft, tabRight });
		mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
		{
			@Override
			public void onItemClick(View v, int index)
			{
				switch (index)
				{
				case 0:
					getSDFragmentManager().toggle(R.id.fl_content, null, MyBondTransferFragment.class);
					break;
				case 1:
					getSDFragmentManager().toggle(R.id.fl_content, null, MyBondTransferBuyRecorderFragment.class);
					break;

				default:
					break;
				}
			}
		});
		// Runs after setmListener, so if selecting raises onItemClick, index 0 toggles the
		// transfer fragment into fl_content.
		mNavigator.setSelectIndex(0, tabLeft, true);
	}

	private void registeClick()
	{
	}

	@Override
	public void onClick(View v)
	{
	}

}
