/*
 * A banner view: pages go in through addView, are kept in mListViews and are shown by a ViewPager.
 * A row of dot images under the pager marks the current page. Every change to the page list and
 * every page selection rebuilds the dots from the list size and the pager's current item.
 */
package com.raltedex.customview;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltedex.p2p.R;

/**
 * A swipe pager of the views added to it, with one dot per page under it. removeAllViews() and
 * addView(View) act on the pages, not on this layout's own children.
 */
public class AbSlidingPlayView extends LinearLayout
{
	private ViewPager mViewPager;
	private LinearLayout mLlBot;
	private List<View> mListViews = new ArrayList<View>();

	public AbSlidingPlayView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(R.layout.view_sliding_play_view, null);
		// The inflated layout is added through super.addView, so it becomes a real child of this
		// layout rather than a page.
		super.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mViewPager = (ViewPager) view.findViewById(R.id.vpg_content);
		mLlBot = (LinearLayout) view.findViewById(R.id.ll_bot);
		// The adapter reads mListViews directly, so any change to the list must be followed by
		// notifyDataSetChanged, as removeAllViews and addView do.
		mViewPager.setAdapter(new PlayViewAdapter());
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				updateDots();
			}
		});
	}

	public void setNavHorizontalGravity(int gravity)
	{
		mLlBot.setGravity(gravity);
	}

	@Override
	public void removeAllViews()
	{
		mListViews.clear();
		mViewPager.getAdapter().notifyDataSetChanged();
		updateDots();
	}

	@Override
	public void addView(View child)
	{
		mListViews.add(child);
		mViewPager.getAdapter().notifyDataSetChanged();
		updateDots();
	}

	public int getCount()
	{
		return mListViews.size();
	}

	public ViewPager getViewPager()
	{
		return mViewPager;
	}

	public void toggleHideNavLinearLayout(boolean show)
	{
		mLlBot.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	private void updateDots()
	{
		mLlBot.removeAllViews();
		for (int i = 0; i < mListViews.size(); i++)
		{
			ImageView ivDot = new ImageView(getContext());
			// The current page gets the focused dot: with three pages and current item 1, the dots
			// are normal, focused, normal.
			ivDot.setImageResource(i == mViewPager.getCurrentItem() ? R.drawable.ic_main_dot1_foused : R.drawable.ic_main_dot1_normal);
			ivDot.setPadding(4, 4, 4, 4);
			mLlBot.addView(ivDot);
		}
	}

	private class PlayViewAdapter extends PagerAdapter
	{
		@Override
		public int getCount()
		{
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			// The page view itself is added to the container, so each view in mListViews is shown
			// as it is.
			View view = mListViews.get(position);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object)
		{
			// POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged,
			// so removed or added views show at once.
			return POSITION_NONE;
		}
	}
}
