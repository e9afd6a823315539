package com.raltedex.library.utils;

import java.math.BigDecimal;

public class SDNumberUtil
{

	/**
	 * Rounds half-up to the given number of decimals, e.g. 7.000000000000001 -> 7.0.
	 */
	public static double round(double v, int scale)
	{
		return BigDecimal.valueOf(v).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
