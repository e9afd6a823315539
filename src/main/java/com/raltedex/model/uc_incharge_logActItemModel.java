/*
 * Holds four strings, time, money, status and type, through plain accessors with no logic.
 */
package com.raltedex.model;

/**
 * One row of the recharge log (act uc_incharge_log).
 */
public class uc_incharge_logActItemModel
{
	private String time;
	private String money;
	/**
	 * Status is text here, not an int as in uc_carry_money_logActItemModel, so comparing it means
	 * comparing strings.
	 */
	private String status;
	private String type;

	public String getTime()
	{
		return time;
	}

	public void setTime(String time)
	{
		this.time = time;
	}

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
