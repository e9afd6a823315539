/*
 * Carries five string values, each with a plain getter and setter and no other logic. Every field
 * starts null and is returned exactly as it was set, so callers own any parsing of the amount or
 * the dates, and any check that begin_date comes before end_date.
 */
package com.raltedex.model;

public class UcLearnSendModel
{
	private String begin_date;
	private String money;
	private String type_expression;
	private String end_date;
	private String is_user_expression;

	public String getBegin_date()
	{
		return begin_date;
	}

	public void setBegin_date(String begin_date)
	{
		this.begin_date = begin_date;
	}

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public String getType_expression()
	{
		return type_expression;
	}

	public void setType_expression(String type_expression)
	{
		this.type_expression = type_expression;
	}

	public String getEnd_date()
	{
		return end_date;
	}

	public void setEnd_date(String end_date)
	{
		this.end_date = end_date;
	}

	public String getIs_user_expression()
	{
		return is_user_expression;
	}

	public void setIs_user_expression(String is_user_expression)
	{
		this.is_user_expression = is_user_expression;
	}
}
