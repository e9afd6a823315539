/*
 * Data holder for one loan record: creation date, amount, name, term, rate, interest and state.
 * All are strings with plain accessors and no parsing, so each value keeps the exact text it was
 * given.
 */
package com.raltedex.model;

public class LearnLoadModel
{
	private String create_date;
	private String money;
	private String name;
	private String time_limit;
	private String rate;
	private String interest;
	/**
	 * A string, so checks against it must compare strings, not numbers.
	 */
	private String state;

	public String getCreate_date()
	{
		return create_date;
	}

	public void setCreate_date(String create_date)
	{
		this.create_date = create_date;
	}

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getTime_limit()
	{
		return time_limit;
	}

	public void setTime_limit(String time_limit)
	{
		this.time_limit = time_limit;
	}

	public String getRate()
	{
		return rate;
	}

	public void setRate(String rate)
	{
		this.rate = rate;
	}

	public String getInterest()
	{
		return interest;
	}

	public void setInterest(String interest)
	{
		this.interest = interest;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}
}
