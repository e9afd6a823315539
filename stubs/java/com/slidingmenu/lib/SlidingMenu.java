// Stand-in for the open-source SlidingMenu view (com.slidingmenu.lib.SlidingMenu): a small working view holding a
// content view and a left menu laid over it. Showing the menu makes it VISIBLE, showing the content hides it (GONE).
// No drag gestures; the ignored views are only kept.
package com.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingMenu extends RelativeLayout
{
	private View mContent;
	private View mMenu;
	private int mBehindOffset;
	private final List<View> mIgnoredViews = new ArrayList<View>();

	public SlidingMenu(Context context)
	{
		super(context);
	}

	public SlidingMenu(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SlidingMenu(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public void setContent(View content)
	{
		if (mContent != null)
		{
			removeView(mContent);
		}
		mContent = content;
		addView(mContent, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View menu)
	{
		boolean showing = isMenuShowing();
		if (mMenu != null)
		{
			removeView(mMenu);
		}
		mMenu = menu;
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params.rightMargin = mBehindOffset;
		addView(mMenu, params);
		mMenu.setVisibility(showing ? View.VISIBLE : View.GONE);
	}

	/** Width of the content strip left uncovered on the right while the menu shows. */
	public void setBehindOffset(int behindOffset)
	{
		mBehindOffset = behindOffset;
		if (mMenu != null)
		{
			((LayoutParams) mMenu.getLayoutParams()).rightMargin = behindOffset;
			mMenu.requestLayout();
		}
	}

	public void addIgnoredView(View view)
	{
		if (!mIgnoredViews.contains(view))
		{
			mIgnoredViews.add(view);
		}
	}

	public void removeIgnoredView(View view)
	{
		mIgnoredViews.remove(view);
	}

	public boolean isMenuShowing()
	{
		return mMenu != null && mMenu.getVisibility() == View.VISIBLE;
	}

	public void showMenu()
	{
		if (mMenu != null)
		{
			mMenu.setVisibility(View.VISIBLE);
			mMenu.bringToFront();
		}
	}

	public void showContent()
	{
		if (mMenu != null)
		{
			mMenu.setVisibility(View.GONE);
		}
	}

	public void toggle()
	{
		if (isMenuShowing())
		{
			showContent();
		} else
		{
			showMenu();
		}
	}
}
