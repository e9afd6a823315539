package com.raltedex.library.utils;

import com.raltedex.library.SDLibrary;

import android.text.TextUtils;
import android.widget.Toast;

public class SDToast
{

	/**
	 * Short toast on the application context; null or empty text shows nothing.
	 */
	public static void showToast(String msg)
	{
		if (TextUtils.isEmpty(msg) || SDLibrary.getInstance().getApplication() == null)
		{
			return;
		}
		Toast.makeText(SDLibrary.getInstance().getApplication(), msg, Toast.LENGTH_SHORT).show();
	}
}
