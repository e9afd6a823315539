/*
 * Checks whether a request reply is null, shows a toast with the reply's show_err text or a fixed
 * failure message, and returns true only when the reply is null.
 */
package com.raltedex.utils;

import android.text.TextUtils;

import com.raltedex.library.utils.SDToast;
import com.raltedex.model.act.BaseActModel;

public class SDInterfaceUtil
{
	/**
	 * 判断act里的内容是否为空，打印错误信息
	 * 
	 * @param actModel
	 * @return true-为空
	 */
	public static boolean isActModelNull(BaseActModel actModel)
	{
		if (actModel != null)
		{
			// 打印接口提示信息
			if (!TextUtils.isEmpty(actModel.getShow_err()))
			{
				SDToast.showToast(actModel.getShow_err());
			}

			// A reply that is present returns false even when it carries a show_err message, so
			// callers must check its status on their own.
			return false;
		}
		else
		{
			// 打印失败信息
			SDToast.showToast("接口访问失败或者json解析出错!");
			return true;
		}
	}
}
