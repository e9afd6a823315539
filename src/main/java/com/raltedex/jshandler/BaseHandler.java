package com.raltedex.jshandler;

import android.app.Activity;

/**
 * A JavaScript interface object: its name in the page and the activity it belongs to.
 */
public class BaseHandler
{
	private String mName;
	private Activity mActivity;

	public BaseHandler(String name, Activity activity)
	{
		this.mName = name;
		this.mActivity = activity;
	}

	public String getName()
	{
		return mName;
	}

	/**
	 * Called from the WebView's thread; finishes the activity on its UI thread.
	 */
	protected void finish()
	{
		mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				mActivity.finish();
			}
		});
	}
}
