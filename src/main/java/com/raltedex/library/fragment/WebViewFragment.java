/*
 * Builds its view from frag_webview, optionally puts an SDTitle at the top, then sets up the
 * WebView and starts loading, all in one pass inside onCreateView. The setters only store values,
 * so setUrl, setHtmlContent and setmStrTitle must be called before the view is created if they are
 * to affect the first load; later changes need a call to startLoadData. Page progress drives a
 * horizontal ProgressBar, and the title's left item finishes the host activity.
 */
package com.raltedex.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.raltedex.library.title.SDTitle;
import com.raltedex.library.title.TitleItem;
import com.raltedex.library.title.TitleItemConfig;
import com.raltedex.p2p.R;

/**
 * Shows mStrUrl, or the HTML given by setHtmlContent when there is no URL, in a WebView with JavaScript on.
 * It has its own title bar only when setmStrTitle was called (WebViewActivity does).
 */
public class WebViewFragment extends Fragment implements SDTitle.SDTitleListener
{
	protected String mStrUrl;
	protected String mStrHtmlContent;
	protected WebView mWeb;

	private boolean mShowTitle;
	private String mStrTitle;
	private ProgressBar mPgbHorizontal;

	public void setUrl(String url)
	{
		this.mStrUrl = url;
	}

	public void setHtmlContent(String htmlContent)
	{
		this.mStrHtmlContent = htmlContent;
	}

	public void setmStrTitle(String title)
	{
		this.mStrTitle = title;
		this.mShowTitle = true;
	}

	public WebView getWebView()
	{
		return mWeb;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated with attachToRoot false, so the returned root is not yet attached to container.
		LinearLayout root = (LinearLayout) inflater.inflate(R.layout.frag_webview, container, false);
		if (mShowTitle)
		{
			SDTitle title = new SDTitle(getActivity());
			title.setLeftImageLeft(R.drawable.ic_arrow_left_white);
			title.setMiddleTextTop(mStrTitle);
			title.setmListener(this);
			// Index 0 puts the title before every child of the inflated layout.
			root.addView(title, 0);
		}
		mPgbHorizontal = (ProgressBar) root.findViewById(R.id.pgb_horizontal);
		mWeb = (WebView) root.findViewById(R.id.wv_webview);
		initWebView();
		// Called before startLoadData, so interfaces a subclass adds are in place before the first
		// page loads.
		addJavascriptInterface();
		startLoadData();
		return root;
	}

	private void initWebView()
	{
		mWeb.getSettings().setJavaScriptEnabled(true);
		mWeb.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Loads every link in this same WebView and returns true, so navigation does not
				// hand the link to another app.
				view.loadUrl(url);
				return true;
			}
		});
		mWeb.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int newProgress)
			{
				mPgbHorizontal.setProgress(newProgress);
				// At 100 the bar is hidden and any lower value shows it, so a new load makes it
				// appear again.
				mPgbHorizontal.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			}
		});
	}

	/**
	 * Hook to add JavaScript interfaces to mWeb before the first load.
	 */
	protected void addJavascriptInterface()
	{
	}

	/**
	 * (Re)loads the URL, or the HTML content when there is no URL.
	 */
	public void startLoadData()
	{
		if (mWeb == null)
		{
			return;
		}
		if (!TextUtils.isEmpty(mStrUrl))
		{
			mWeb.loadUrl(mStrUrl);
		} else if (mStrHtmlContent != null)
		{
			// Used only when mStrUrl is null or empty; an empty HTML string still loads, and only
			// null skips the load.
			mWeb.loadDataWithBaseURL(null, mStrHtmlContent, "text/html", "utf-8", null);
		}
	}

	@Override
	public void onLeftClick_SDTitleListener(TitleItem item)
	{
		getActivity().finish();
	}

	@Override
	public void onMiddleClick_SDTitleListener(TitleItem item)
	{
	}

	@Override
	public void onRightClick_SDTitleListener(TitleItemConfig config, int index, View v)
	{
	}
}
