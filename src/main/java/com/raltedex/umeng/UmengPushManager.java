/*
 * Keeps one shared push agent, which init sets up; getPushAgent returns null until init has run.
 */
package com.raltedex.umeng;

import android.content.Context;

import com.raltedex.p2p.BuildConfig;
import com.raltedex.umeng.push.AppUmengNotificationClickHandler;
import com.umeng.message.PushAgent;

public class UmengPushManager
{
	private static PushAgent mPushAgent;

	public static void init(Context context)
	{
		mPushAgent = PushAgent.getInstance(context);
		mPushAgent.setNotificationClickHandler(new AppUmengNotificationClickHandler());
		// BuildConfig.DEBUG is the constant true, so the push agent always runs in debug mode.
		mPushAgent.setDebugMode(BuildConfig.DEBUG);
	}

	public static PushAgent getPushAgent()
	{
		return mPushAgent;
	}

}
