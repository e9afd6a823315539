package com.raltedex.library.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities in creation order, so code without a context can reach the top one.
 */
public class SDActivityManager
{
	private static SDActivityManager mInstance;

	private List<Activity> mListActivity = new ArrayList<Activity>();

	private SDActivityManager()
	{
	}

	public static SDActivityManager getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new SDActivityManager();
		}
		return mInstance;
	}

	public void addActivity(Activity activity)
	{
		if (activity != null && !mListActivity.contains(activity))
		{
			mListActivity.add(activity);
		}
	}

	public void removeActivity(Activity activity)
	{
		mListActivity.remove(activity);
	}

	/**
	 * The most recently created activity that is not finishing, or null.
	 */
	public Activity getLastActivity()
	{
		for (int i = mListActivity.size() - 1; i >= 0; i--)
		{
			Activity activity = mListActivity.get(i);
			if (!activity.isFinishing())
			{
				return activity;
			}
		}
		return null;
	}

	public void finishAllActivity()
	{
		List<Activity> listActivity = new ArrayList<Activity>(mListActivity);
		for (Activity activity : listActivity)
		{
			activity.finish();
		}
		mListActivity.clear();
	}
}
