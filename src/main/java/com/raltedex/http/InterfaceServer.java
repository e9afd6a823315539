/*
 * Turns a RequestModel's fields and attached files into plain maps and hands them, with the
 * caller's handler, to one shared HttpUtils for sending. A single instance serves every caller.
 */
package com.raltedex.http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.raltedex.constant.ApkConstant;
import com.raltedex.model.RequestModel;

/**
 * Sends a RequestModel to the server as a POST (multipart when it holds files). The address is the
 * system property server_api_url when set, else ApkConstant.SERVER_API_URL.
 */
public class InterfaceServer
{
	private static InterfaceServer mInstance;

	private HttpUtils mHttp = new HttpUtils();

	/**
	 * Created on the first call, and synchronized so two threads cannot each build an instance.
	 */
	public static synchronized InterfaceServer getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new InterfaceServer();
		}
		return mInstance;
	}

	public void requestInterface(RequestModel model, RequestCallBack<String> handler)
	{
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (Map.Entry<String, Object> entry : model.getmData().entrySet())
		{
			// Null values are left out of the request, and all others become text, so an Integer 2
			// is sent as "2".
			if (entry.getValue() != null)
			{
				fields.put(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		Map<String, List<File>> files = new LinkedHashMap<String, List<File>>();
		for (Map.Entry<String, File> entry : model.getmMultiFile())
		{
			// Entries with the same key are gathered into one list in the order they are met, so
			// two files under one key give a single key holding both.
			if (!files.containsKey(entry.getKey()))
			{
				files.put(entry.getKey(), new ArrayList<File>());
			}
			files.get(entry.getKey()).add(entry.getValue());
		}
		String url = System.getProperty("server_api_url", ApkConstant.SERVER_API_URL);
		mHttp.send(url, fields, files, handler);
	}
}
