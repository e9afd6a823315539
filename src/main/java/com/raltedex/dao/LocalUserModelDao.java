/*
 * Saves, reads and clears the logged-in user as JSON through ConfigManager.
 */
package com.raltedex.dao;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.raltedex.common.ConfigManager;
import com.raltedex.model.LocalUserModel;

/**
 * Keeps the one logged-in user, as JSON under one settings key.
 */
public class LocalUserModelDao
{
	private static final String KEY = "local_user_model";

	public static LocalUserModel getModel()
	{
		String json = ConfigManager.getConfig().getString(KEY, "");
		// An empty value means no user, so the caller gets null.
		return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, LocalUserModel.class);
	}

	public static void saveModel(LocalUserModel model)
	{
		ConfigManager.getConfig().setString(KEY, JSON.toJSONString(model));
	}

	public static void deleteAllModel()
	{
		// Clearing writes an empty string instead of removing the key, and getModel reads that
		// back as null.
		ConfigManager.getConfig().setString(KEY, "");
	}
}
