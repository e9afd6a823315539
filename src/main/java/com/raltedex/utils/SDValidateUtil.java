package com.raltedex.utils;

public class SDValidateUtil
{
	/**
	 * True when the text is not empty and every character is a Chinese character.
	 */
	public static boolean isAllChineseNoSymbol(String content)
	{
		return content != null && content.matches("[\\u4e00-\\u9fa5]+");
	}
}
