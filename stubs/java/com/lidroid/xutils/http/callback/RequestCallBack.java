// Stand-in for xUtils 2 (com.lidroid.xutils) RequestCallBack, in the modified form this app's callers use
// (onFailure not abstract, onFinish after success or failure).
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T>
{
	public void onStart()
	{
	}

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	public void onFailure(HttpException error, String msg)
	{
	}

	public void onFinish()
	{
	}
}
