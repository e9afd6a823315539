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
		mContent = content;
		addView(mContent, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View menu)
	{
		mMenu = menu;
		addView(mMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mMenu.setVisibility(View.GONE);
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
