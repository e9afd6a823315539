package com.raltedex.application;

import android.app.Activity;
import android.content.Intent;

import com.raltedex.LoginActivity;

public class AppHelper
{
	public static boolean isLogin()
	{
		return App.getApplication().getmLocalUser() != null;
	}

	/**
	 * Opens LoginActivity from the activity when nobody is logged in.
	 */
	public static boolean isLogin(Activity activity)
	{
		boolean login = isLogin();
		if (!login && activity != null)
		{
			activity.startActivity(new Intent(activity, LoginActivity.class));
		}
		return login;
	}
}
