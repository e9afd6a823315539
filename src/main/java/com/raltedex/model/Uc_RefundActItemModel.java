/*
 * Stores nine strings for one row, id first, each set and returned unchanged by a plain getter and
 * setter. The status named in the class comment is not a field here, so which list a row belongs
 * to is known only to the code that built it.
 */
package com.raltedex.model;

/**
 * One loan row of uc_refund (待还款 with status 0, 已经结束 with status 1).
 */
public class Uc_RefundActItemModel
{
	private String id;
	private String name;
	private String borrow_amount_format;
	/**
	 * The one value here without a _format name; like the rest it is a string and is never parsed.
	 */
	private String rate;
	private String repay_time_format;
	private String repay_money_format;
	private String need_money_format;
	/**
	 * Held as text like every field, so ordering rows by this value compares strings rather than
	 * times.
	 */
	private String next_repay_time_format;
	private String create_time_format;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getBorrow_amount_format()
	{
		return borrow_amount_format;
	}

	public void setBorrow_amount_format(String borrow_amount_format)
	{
		this.borrow_amount_format = borrow_amount_format;
	}

	public String getRate()
	{
		return rate;
	}

	public void setRate(String rate)
	{
		this.rate = rate;
	}

	public String getRepay_time_format()
	{
		return repay_time_format;
	}

	public void setRepay_time_format(String repay_time_format)
	{
		this.repay_time_format = repay_time_format;
	}

	public String getRepay_money_format()
	{
		return repay_money_format;
	}

	public void setRepay_money_format(String repay_money_format)
	{
		this.repay_money_format = repay_money_format;
	}

	public String getNeed_money_format()
	{
		return need_money_format;
	}

	public void setNeed_money_format(String need_money_format)
	{
		this.need_money_format = need_money_format;
	}

	public String getNext_repay_time_format()
	{
		return next_repay_time_format;
	}

	public void setNext_repay_time_format(String next_repay_time_format)
	{
		this.next_repay_time_format = next_repay_time_format;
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
