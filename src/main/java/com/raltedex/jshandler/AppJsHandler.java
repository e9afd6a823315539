/*
 * Gives web pages two JavaScript-callable methods, onConfirm and close_page, each of which calls
 * finish; the handler name defaults to "APP".
 */
package com.raltedex.jshandler;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class AppJsHandler extends BaseHandler
{
	private static final String DEFAULT_NAME = "APP";

	public AppJsHandler(Activity activity)
	{
		this(DEFAULT_NAME, activity);
	}

	public AppJsHandler(String name, Activity activity)
	{
		super(name, activity);
	}

	@JavascriptInterface
	public void onConfirm()
	{
		finish();
	}

	@JavascriptInterface
	public void close_page()
	{
		finish();
	}

}
