/*
 * Process-wide holder, created lazily by getInstance(), for the Application passed to init() and
 * the SDLibraryConfig that the library's views read. Until initConfig() is called, a default
 * config with every value 0 (unset) is used.
 */
package com.raltedex.library;

import android.app.Application;

import com.raltedex.library.config.SDLibraryConfig;

/**
 * Holds the application context and the look settings the library's views read.
 */
public class SDLibrary
{
	private static SDLibrary mInstance;

	private Application mApplication;
	private SDLibraryConfig mConfig = new SDLibraryConfig();

	private SDLibrary()
	{
	}

	public static SDLibrary getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new SDLibrary();
		}
		return mInstance;
	}

	public void init(Application application)
	{
		this.mApplication = application;
	}

	public void initConfig(SDLibraryConfig config)
	{
		// A null config is ignored, so getmConfig() never returns null.
		if (config != null)
		{
			this.mConfig = config;
		}
	}

	/**
	 * Returns null until init() has been called.
	 */
	public Application getApplication()
	{
		return mApplication;
	}

	public SDLibraryConfig getmConfig()
	{
		return mConfig;
	}
}
