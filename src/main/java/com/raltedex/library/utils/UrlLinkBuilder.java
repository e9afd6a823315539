package com.raltedex.library.utils;

import java.net.URLEncoder;

/**
 * Appends query parameters to a URL: "?k=v" for the first when the URL has no query yet, "&k=v"
 * otherwise. Values are URL-encoded.
 */
public class UrlLinkBuilder
{

	private StringBuilder mUrl;

	public UrlLinkBuilder(String url)
	{
		mUrl = new StringBuilder(url == null ? "" : url);
	}

	public UrlLinkBuilder add(String key, String value)
	{
		mUrl.append(mUrl.indexOf("?") >= 0 ? "&" : "?");
		mUrl.append(key).append("=");
		if (value != null)
		{
			try
			{
				mUrl.append(URLEncoder.encode(value, "UTF-8"));
			} catch (Exception e)
			{
				mUrl.append(value);
			}
		}
		return this;
	}

	public String build()
	{
		return mUrl.toString();
	}
}
