/*
 * Parses trimmed strings to numbers and returns a default instead of throwing.
 */
package com.raltedex.library.utils;

public class SDTypeParseUtil
{

	public static int getInt(String s, int def)
	{
		// A null string throws on trim() and is caught, so it also yields def.
		try
		{
			return Integer.parseInt(s.trim());
		} catch (Exception e)
		{
			return def;
		}
	}

	public static double getDouble(String s)
	{
		return getDouble(s, 0);
	}

	public static double getDouble(String s, double def)
	{
		try
		{
			return Double.parseDouble(s.trim());
		} catch (Exception e)
		{
			return def;
		}
	}
}
