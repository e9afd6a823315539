/*
 * Reads color values through the application's resources, so no Activity is needed.
 */
package com.raltedex.library.utils;

import com.raltedex.library.SDLibrary;

public class SDResourcesUtil
{

	public static int getColor(int colorResId)
	{
		return SDLibrary.getInstance().getApplication().getResources().getColor(colorResId);
	}
}
