/*
 * Web view fragment that, on each setUrl, adds the stored session id as a session_id parameter
 * when the URL's host matches the app server host. It registers a JavaScript handler under its own
 * name and finishes the hosting activity on a left title click.
 */
package com.raltedex.fragment;

import android.net.Uri;
import android.text.TextUtils;

import com.raltedex.config.AppConfig;
import com.raltedex.constant.ApkConstant;
import com.raltedex.jshandler.AppJsHandler;
import com.raltedex.library.fragment.WebViewFragment;
import com.raltedex.library.title.TitleItem;
import com.raltedex.library.utils.UrlLinkBuilder;

public class AppWebViewFragment extends WebViewFragment
{

	@Override
	public void setUrl(String url)
	{
		mStrUrl = putSessionId(url);
	}

	/***
	 * 放入session参数
	 */
	private String putSessionId(String url)
	{
		if (url != null && isAppHost(url))
		{
			String session_id = AppConfig.getSessionId();
			// A null or empty session id leaves the URL exactly as passed in.
			if (!TextUtils.isEmpty(session_id))
			{
				url = new UrlLinkBuilder(url).add("session_id", session_id).build();
			}
		}
		return url;
	}

	private boolean isAppHost(String url)
	{
		String host = Uri.parse(url).getHost();
		// Case is ignored, and a URL without a host, such as a relative path, never gets the
		// session id.
		return host != null && host.equalsIgnoreCase(ApkConstant.SERVER_API_URL_MID);
	}

	@Override
	protected void addJavascriptInterface()
	{
		AppJsHandler detailHandler = new AppJsHandler(getActivity());
		mWeb.addJavascriptInterface(detailHandler, detailHandler.getName());
	}

	@Override
	public void onLeftClick_SDTitleListener(TitleItem item)
	{
		getActivity().finish();
	}

}
