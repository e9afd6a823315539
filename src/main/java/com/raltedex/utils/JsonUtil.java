package com.raltedex.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil
{
	/**
	 * Null instead of an exception when the text is not the JSON of the class.
	 */
	public static <T> T json2Object(String json, Class<T> clazz)
	{
		try
		{
			return JSON.parseObject(json, clazz);
		} catch (Exception e)
		{
			return null;
		}
	}
}
