/*
 * Starts the given activity class from the calling activity and, when asked, finishes the caller.
 */
package com.raltedex.utils;

import android.app.Activity;
import android.content.Intent;

public class UIHelper
{
	public static void showNormal(Activity activity, Class<? extends Activity> clazz, boolean finishSelf)
	{
		activity.startActivity(new Intent(activity, clazz));
		// Finishing after the start drops the caller, so Back from the new screen does not return
		// to it.
		if (finishSelf)
		{
			activity.finish();
		}
	}
}
