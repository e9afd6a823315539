/*
 * Runs its checks in order and returns the first failing message: length, digits, a strict
 * in-range birth date, then the 18-character checksum.
 */
package com.raltedex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a mainland China resident ID number (15 or 18 characters).
 */
public class IDCardValidate
{
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECK_CODES = "10X98765432";

	/**
	 * @return "" when the number is valid, else the reason
	 */
	public static String IDCardValidate(String idNo) throws ParseException
	{
		String id = idNo.toUpperCase();
		String body;
		if (id.length() == 18)
		{
			body = id.substring(0, 17);
		} else if (id.length() == 15)
		{
			// A 15-character number gets 19 inserted after six characters, so characters 6 to 13
			// become a full date: 800101 yields 19800101.
			body = id.substring(0, 6) + "19" + id.substring(6);
		} else
		{
			return "身份证号码长度应该为15位或18位。";
		}
		if (!body.matches("\\d+"))
		{
			return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。";
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setLenient(false);
		Date birthday;
		try
		{
			birthday = format.parse(body.substring(6, 14));
		} catch (ParseException e)
		{
			return "身份证生日无效。";
		}
		if (birthday.after(new Date()) || birthday.before(format.parse("19000101")))
		{
			return "身份证生日不在有效范围。";
		}
		if (id.length() == 18)
		{
			int sum = 0;
			for (int i = 0; i < 17; i++)
			{
				sum += (body.charAt(i) - '0') * WEIGHTS[i];
			}
			// Each digit times its weight is summed, and sum % 11 picks the expected last
			// character; a remainder of 2 picks X, which the earlier toUpperCase lets match a
			// lowercase x.
			if (CHECK_CODES.charAt(sum % 11) != id.charAt(17))
			{
				return "身份证无效，不是合法的身份证号码";
			}
		}
		return "";
	}
}
