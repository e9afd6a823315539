/*
 * Callback base for an HTTP request. Subclasses must handle success, which gets the raw response
 * and the parsed model; start, failure and finish are optional no-op hooks.
 */
package com.raltedex.listener;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class BaseRequestListener<T>
{
	public void onStart()
	{
	}

	public abstract void onSuccess(ResponseInfo<String> responseInfo, T model);

	public void onFailure(HttpException error, String msg)
	{
	}

	public void onFinish()
	{
	}
}
