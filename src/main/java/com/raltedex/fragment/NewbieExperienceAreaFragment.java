/*
 * Builds a titled page with three corner tabs and swaps a child page into one container as the
 * tabs are picked. initTabs names and places the tabs, makes the three pages once, and gives the
 * navigator a listener that maps a clicked index to the page at the same place in mFragments. The
 * left menu image in the title opens or closes the slide menu.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.raltedex.constant.Constant;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.title.TitleItem;
import com.raltedex.p2p.R;

/**
 * 新手体验区: the products, the invitation page and the rules page, one tab each.
 */
public class NewbieExperienceAreaFragment extends BaseFragment
{
	@ViewInject(R.id.tab_left)
	private SDTabItemCorner mTabLeft;

	@ViewInject(R.id.tab_middle)
	private SDTabItemCorner mTabMiddle;

	@ViewInject(R.id.tab_right)
	private SDTabItemCorner mTabRight;

	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();

	/**
	 * Built once in initTabs, and the same instances are reused on every switch: index 0 is the
	 * left page, 1 the middle page, 2 the right page.
	 */
	private Fragment[] mFragments;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The title type is set ahead of setContentView, the call that returns this fragment's
		// view.
		setmTitleType(Constant.TitleType.TITLE);
		return setContentView(R.layout.frag_newbie_experience_area);
	}

	@Override
	protected void init()
	{
		initTitle();
		initTabs();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("新手体验区");
		mTitle.setLeftImageLeft(R.drawable.ic_title_menu);
	}

	private void initTabs()
	{
		mTabLeft.setTabName("新手专享");
		mTabLeft.setmPosition(SDViewBase.EnumTabPosition.FIRST);
		mTabMiddle.setTabName("邀请好友");
		mTabMiddle.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);
		mTabRight.setTabName("活动规则");
		mTabRight.setmPosition(SDViewBase.EnumTabPosition.LAST);

		mFragments = new Fragment[] { new NewbieExperienceAreaLeftFragment(), new NewbieExperienceAreaMiddleFragment(),
				new NewbieExperienceAreaRightFragment() };
		// The tab order here matches mFragments, so a click on the middle tab passes index 1 and
		// places the middle page.
		mNavigator.setItems(new SDViewBase[] { mTabLeft, mTabMiddle, mTabRight });
		mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
		{
			@Override
			public void onItemClick(View v, int index)
			{
				// replace, not show/hide: the middle and right pages both host fl_webview_content, so only
				// one of them may be in the view tree at a time.
				getSDFragmentManager().replace(R.id.frag_newbie_experience_area_fl_content, mFragments[index]);
			}
		});
		// mFragments and the listener are already in place when index 0 is selected, so the first
		// page can be placed from the start.
		mNavigator.setSelectIndex(0, null, true);
	}

	@Override
	public void onLeftClick_SDTitleListener(TitleItem item)
	{
		toggleSlideMenu();
	}
}
