/*
 * Saves the init reply as JSON under one settings key and reads it back.
 */
package com.raltedex.dao;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.raltedex.common.ConfigManager;
import com.raltedex.model.act.InitActModel;

/**
 * Keeps the last reply of act init; never returns null.
 */
public class InitActModelDao
{
	private static final String KEY = "init_act_model";

	public static void saveModel(InitActModel model)
	{
		ConfigManager.getConfig().setString(KEY, JSON.toJSONString(model));
	}

	public static InitActModel queryModel()
	{
		String json = ConfigManager.getConfig().getString(KEY, "");
		InitActModel model = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, InitActModel.class);
		// An empty or absent value and a null parse both fall back to a new InitActModel.
		return model == null ? new InitActModel() : model;
	}
}
