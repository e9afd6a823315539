/*
 * Shows three tabs over one content area, each tab bound to its own fragment.
 * SDViewNavigatorManager handles tab selection and reports the clicked index to a listener. The
 * listener toggles the matching fragment into R.id.ll_content through getSDFragmentManager. The
 * fragments are created once in initTabs and reused on every switch.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;

import com.raltedex.constant.Constant;
import com.raltedex.fragment.StockInvestLeftFragment;
import com.raltedex.fragment.StockInvestMiddleFragment;
import com.raltedex.fragment.StockInvestRightFragment;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 配资投资
 * 
 */
public class StockInvestActivity extends BaseActivity
{
	@ViewInject(R.id.tab_left)
	private SDTabItemCorner mTabLeft = null;
	
	@ViewInject(R.id.tab_middle)
	private SDTabItemCorner mTabMiddle = null;
	
	@ViewInject(R.id.tab_right)
	private SDTabItemCorner mTabRight = null;
	
	/**
	 * Created at field initialisation, so it exists before initTabs gives it the injected tabs.
	 */
	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();
	
	private StockInvestLeftFragment mLeftFragment;
	private StockInvestMiddleFragment mMiddleFragment;
	private StockInvestRightFragment mRightFragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_stock_invest);
		init();
	}

	private void init()
	{
		initTitle();
		initTabs();
	}
	
	private void initTitle()
	{
		mTitle.setMiddleTextTop("配资投资");
	}
	
	private void initTabs()
	{
		mLeftFragment = new StockInvestLeftFragment();
		mMiddleFragment = new StockInvestMiddleFragment();
		mRightFragment = new StockInvestRightFragment();
		
		mTabLeft.setTabName("待投资单");
		// FIRST, MIDDLE and LAST set each tab's corner style by its place in the row.
		mTabLeft.setmPosition(SDViewBase.EnumTabPosition.FIRST);
		
		mTabMiddle.setTabName("我的投资单");
		mTabMiddle.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);
		
		mTabRight.setTabName("变更审核");
		mTabRight.setmPosition(SDViewBase.EnumTabPosition.LAST);
		
		// The order of this array fixes the indices 0, 1 and 2 that the switch below maps to the
		// left, middle and right fragments.
		mNavigator.setItems(new SDViewBase[]{mTabLeft ,mTabMiddle,mTabRight});
		mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener() {
			
			@Override
			public void onItemClick(View v, int index) {
				switch (index) {
				case 0:
					getSDFragmentManager().toggle(R.id.ll_content, null, mLeftFragment);
					break;
				case 1:
					getSDFragmentManager().toggle(R.id.ll_content, null, mMiddleFragment);
					break;
				case 2:
					getSDFragmentManager().toggle(R.id.ll_content, null, mRightFragment);
					break;
				default:
					break;
				}
			}
		});
		// Called after setmListener, so if this selection notifies the listener, the left fragment
		// is toggled into view on open.
		mNavigator.setSelectIndex(0, mTabLeft, true);
	}
	
}
