package com.raltedex.library.activity;

import android.os.Bundle;

import com.raltedex.library.fragment.WebViewFragment;
import com.raltedex.p2p.R;

/**
 * Shows the page of Intent extra "extra_url" with the title "extra_title" in a WebViewFragment.
 * Closing it gives RESULT_OK to a caller that started it for a result.
 */
public class WebViewActivity extends SDBaseActivity
{
	public static final String EXTRA_URL = "extra_url";
	public static final String EXTRA_TITLE = "extra_title";

	protected WebViewFragment mFragWebview;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_webview);
		setResult(RESULT_OK);
		addFragment();
	}

	private void addFragment()
	{
		mFragWebview = createFragment();
		mFragWebview.setUrl(getIntent().getStringExtra(EXTRA_URL));
		mFragWebview.setmStrTitle(getIntent().getStringExtra(EXTRA_TITLE));
		getSDFragmentManager().replace(R.id.fl_content, mFragWebview);
	}

	protected WebViewFragment createFragment()
	{
		return new WebViewFragment();
	}
}
