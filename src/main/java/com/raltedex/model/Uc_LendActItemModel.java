package com.raltedex.model;

/**
 * Holds six strings for one row, each set and returned unchanged; no field is parsed, so nothing
 * here can sort or sum rows by amount or by date.
 */
public class Uc_LendActItemModel
{
	private String deal_status_format;
	private String name;
	private String money_format;
	/**
	 * Kept as text exactly as set; nothing converts it to a number, so comparing rates means
	 * parsing this first.
	 */
	private String rate_format_percent;
	private String repay_time_format;
	/**
	 * Like every other field this is text, so comparing two of these values compares strings, not
	 * times.
	 */
	private String create_time_format;

	public String getDeal_status_format()
	{
		return deal_status_format;
	}

	public void setDeal_status_format(String deal_status_format)
	{
		this.deal_status_format = deal_status_format;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getMoney_format()
	{
		return money_format;
	}

	public void setMoney_format(String money_format)
	{
		this.money_format = money_format;
	}

	public String getRate_format_percent()
	{
		return rate_format_percent;
	}

	public void setRate_format_percent(String rate_format_percent)
	{
		this.rate_format_percent = rate_format_percent;
	}

	public String getRepay_time_format()
	{
		return repay_time_format;
	}

	public void setRepay_time_format(String repay_time_format)
	{
		this.repay_time_format = repay_time_format;
	}

	public String getCreate_time_format()
	{
		return create_time_format;
	}

	public void setCreate_time_format(String create_time_format)
	{
		this.create_time_format = create_time_format;
	}
}
