// Stand-in for the Umeng push SDK click-handler base class. No pushes arrive in this stand-in.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler
{
	public void handleMessage(Context context, UMessage msg)
	{
	}

	public void dismissNotification(Context context, UMessage msg)
	{
	}

	public void launchApp(Context context, UMessage msg)
	{
	}

	public void openUrl(Context context, UMessage msg)
	{
	}

	public void openActivity(Context context, UMessage msg)
	{
	}

	public void dealWithCustomAction(Context context, UMessage msg)
	{
	}

	public void autoUpdate(Context context, UMessage msg)
	{
	}
}
