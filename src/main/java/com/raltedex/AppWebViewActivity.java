/*
 * Reuses the library web view activity, overriding only createFragment so pages appear in an
 * AppWebViewFragment.
 */
package com.raltedex;

import com.raltedex.fragment.AppWebViewFragment;
import com.raltedex.library.activity.WebViewActivity;
import com.raltedex.library.fragment.WebViewFragment;

public class AppWebViewActivity extends WebViewActivity
{

	@Override
	protected WebViewFragment createFragment()
	{
		return new AppWebViewFragment();
	}

}
