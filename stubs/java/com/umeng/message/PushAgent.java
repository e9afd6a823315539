// Stand-in for the Umeng push SDK PushAgent: keeps its settings, connects to nothing, no pushes arrive.
package com.umeng.message;

import android.content.Context;

public class PushAgent
{
	private static PushAgent sInstance;

	private UmengNotificationClickHandler mNotificationClickHandler;
	private boolean mDebugMode;

	public static synchronized PushAgent getInstance(Context context)
	{
		if (sInstance == null)
		{
			sInstance = new PushAgent();
		}
		return sInstance;
	}

	public void setNotificationClickHandler(UmengNotificationClickHandler handler)
	{
		this.mNotificationClickHandler = handler;
	}

	public void setDebugMode(boolean debugMode)
	{
		this.mDebugMode = debugMode;
	}

	public void onAppStart()
	{
	}
}
