/*
 * Reads and writes string settings in the private "config" SharedPreferences file through one
 * shared ConfigManager instance.
 */
package com.raltedex.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltedex.application.App;

/**
 * Key-value settings kept in the app's SharedPreferences.
 */
public class ConfigManager
{
	private static ConfigManager mConfig = new ConfigManager();

	public static ConfigManager getConfig()
	{
		return mConfig;
	}

	private SharedPreferences getPreferences()
	{
		// The preferences are fetched from the application object on each call, so no reference is
		// held here.
		return App.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue)
	{
		return getPreferences().getString(key, defValue);
	}

	public void setString(String key, String value)
	{
		// commit() writes synchronously before it returns.
		getPreferences().edit().putString(key, value).commit();
	}
}
