/*
 * Collects the parameters of one request: an ordered map of form values and a list of file parts.
 * putAct, putUser and putPage write fixed keys into the same map, so a later put with the same key
 * replaces the earlier value.
 */
package com.raltedex.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.raltedex.application.App;

public class RequestModel
{
	private Map<String, Object> mData = new LinkedHashMap<String, Object>();
	/**
	 * A list of entries rather than a map, so one key can carry several files.
	 */
	private List<Map.Entry<String, File>> mMultiFile = new ArrayList<Map.Entry<String, File>>();

	public RequestModel()
	{
	}

	public RequestModel(Map<String, Object> data)
	{
		if (data != null)
		{
			mData.putAll(data);
		}
	}

	public void put(String key, Object value)
	{
		mData.put(key, value);
	}

	public void putAct(String act)
	{
		put("act", act);
	}

	public void putUser()
	{
		LocalUserModel user = App.getApplication().getmLocalUser();
		if (user != null)
		{
			put("email", user.getUserName());
			put("pwd", user.getUserPassword());
		}
	}

	public void putPage(int page)
	{
		put("p", page);
	}

	public void putMultiFile(String key, File file)
	{
		mMultiFile.add(new java.util.AbstractMap.SimpleEntry<String, File>(key, file));
	}

	public Map<String, Object> getmData()
	{
		return mData;
	}

	public List<Map.Entry<String, File>> getmMultiFile()
	{
		return mMultiFile;
	}
}
