/*
 * Formats a number with exactly two decimals: 3.5 gives "3.50", 12 gives "12.00".
 */
package com.raltedex.utils;

import java.text.DecimalFormat;

public class SDFormatUtil
{
	public static String formatTwoZero(double value)
	{
		return new DecimalFormat("0.00").format(value);
	}
}
