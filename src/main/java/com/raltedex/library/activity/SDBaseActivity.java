/*
 * Base activity whose onCreate and onDestroy keep it in the global activity list and the event bus
 * for exactly its lifetime. Its setContentView(int) wraps the inflated layout below an optional
 * title view, with the title height taken from the library config. baseInit, onCreateTitleView,
 * onClick and the four onEvent callbacks do nothing here and are there for subclasses to override.
 */
package com.raltedex.library.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltedex.library.SDLibrary;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.common.SDFragmentManager;
import com.raltedex.library.config.SDLibraryConfig;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;
import com.sunday.eventbus.SDEventObserver;

/**
 * Base activity: tracked by SDActivityManager, registered with SDEventManager while alive, and
 * setContentView(int) puts the view from onCreateTitleView() above the layout.
 */
public class SDBaseActivity extends FragmentActivity implements View.OnClickListener, SDEventObserver
{
	protected Activity mActivity;

	private SDFragmentManager mFragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mActivity = this;
		// Registration happens before baseInit, so code in baseInit already finds this activity in
		// SDActivityManager and can receive events.
		SDActivityManager.getInstance().addActivity(this);
		SDEventManager.register(this);
		baseInit();
	}

	/**
	 * Runs once at the end of onCreate, before any content view exists.
	 */
	public void baseInit()
	{
	}

	/**
	 * The title view put above the content by setContentView(int), or null for none.
	 */
	protected View onCreateTitleView()
	{
		return null;
	}

	@Override
	public void setContentView(int layoutResID)
	{
		// The layout is inflated with a null root, so the layout_* attributes on its root are
		// dropped. Its size comes from the setContentView call or the LinearLayout params below.
		View contentView = LayoutInflater.from(this).inflate(layoutResID, null);
		View titleView = onCreateTitleView();
		if (titleView == null)
		{
			setContentView(contentView);
			return;
		}

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		// The content gets height 0 and weight 1, so it fills whatever space the title leaves in
		// the vertical layout.
		root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getTitleHeight()));
		root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
	}

	private int getTitleHeight()
	{
		// A title-height id of 0 means unset and gives WRAP_CONTENT. Otherwise, for example, a
		// 48dp dimen on a density-2.0 screen gives 96 px.
		SDLibraryConfig config = SDLibrary.getInstance().getmConfig();
		if (config.getmTitleHeightResId() != 0)
		{
			return getResources().getDimensionPixelSize(config.getmTitleHeightResId());
		}
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	/**
	 * One manager per activity, over the support FragmentManager.
	 */
	public SDFragmentManager getSDFragmentManager()
	{
		if (mFragmentManager == null)
		{
			mFragmentManager = new SDFragmentManager(getSupportFragmentManager());
		}
		return mFragmentManager;
	}

	@Override
	public void onClick(View v)
	{
	}

	@Override
	public void onEvent(SDBaseEvent event)
	{
	}

	@Override
	public void onEventMainThread(SDBaseEvent event)
	{
	}

	@Override
	public void onEventBackgroundThread(SDBaseEvent event)
	{
	}

	@Override
	public void onEventAsync(SDBaseEvent event)
	{
	}

	@Override
	protected void onDestroy()
	{
		// This undoes the two registrations made in onCreate, in reverse order, before the
		// platform tears the activity down.
		SDEventManager.unregister(this);
		SDActivityManager.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
