package com.raltedex.model;

/**
 * One red packet (voucher) of the user: its value, the least investment it can be used on, and
 * the dates it is valid between.
 */
public class ItemDealEcvListModel
{
	private String money_format;
	private String use_limit;
	private String begin_time;
	private String end_time;

	public String getMoney_format()
	{
		return money_format;
	}

	public void setMoney_format(String money_format)
	{
		this.money_format = money_format;
	}

	public String getUse_limit()
	{
		return use_limit;
	}

	public void setUse_limit(String use_limit)
	{
		this.use_limit = use_limit;
	}

	public String getBegin_time()
	{
		return begin_time;
	}

	public void setBegin_time(String begin_time)
	{
		this.begin_time = begin_time;
	}

	public String getEnd_time()
	{
		return end_time;
	}

	public void setEnd_time(String end_time)
	{
		this.end_time = end_time;
	}
}
