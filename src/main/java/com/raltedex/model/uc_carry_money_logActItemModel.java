/*
 * Holds one record of nine strings and an int status, each behind a plain getter and setter; no
 * field is derived from another and nothing is validated.
 */
package com.raltedex.model;

public class uc_carry_money_logActItemModel
{
	private String id;
	/**
	 * An int that reads 0 until set, kept apart from the status_format text; setting one never
	 * updates the other.
	 */
	private int status;
	/**
	 * money and fee are both text, so any total or net amount needs a parse that can fail on
	 * non-numeric input.
	 */
	private String money;
	private String fee;
	private String bank_name;
	private String msg;
	private String status_format;
	private String bankzone;
	private String bankcard;
	private String real_name;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public String getFee()
	{
		return fee;
	}

	public void setFee(String fee)
	{
		this.fee = fee;
	}

	public String getBank_name()
	{
		return bank_name;
	}

	public void setBank_name(String bank_name)
	{
		this.bank_name = bank_name;
	}

	public String getMsg()
	{
		return msg;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public String getStatus_format()
	{
		return status_format;
	}

	public void setStatus_format(String status_format)
	{
		this.status_format = status_format;
	}

	public String getBankzone()
	{
		return bankzone;
	}

	public void setBankzone(String bankzone)
	{
		this.bankzone = bankzone;
	}

	public String getBankcard()
	{
		return bankcard;
	}

	public void setBankcard(String bankcard)
	{
		this.bankcard = bankcard;
	}

	public String getReal_name()
	{
		return real_name;
	}

	public void setReal_name(String real_name)
	{
		this.real_name = real_name;
	}
}
