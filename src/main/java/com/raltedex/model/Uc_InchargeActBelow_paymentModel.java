package com.raltedex.model;

/**
 * Holds one entry of five strings (id, pay_name, pay_account_name, pay_bank, pay_account) plus a
 * select flag, through accessors only; unlike Uc_BankActItemModel it is not Serializable.
 */
public class Uc_InchargeActBelow_paymentModel
{
	private String id;
	private String pay_name;
	private String pay_account_name;
	private String pay_bank;
	private String pay_account;
	/**
	 * Defaults to false, and nothing here clears it on other entries, so whoever sets it must keep
	 * a single choice if only one is wanted.
	 */
	private boolean select;

	public String getPay_name()
	{
		return pay_name;
	}

	public void setPay_name(String pay_name)
	{
		this.pay_name = pay_name;
	}

	public String getPay_account_name()
	{
		return pay_account_name;
	}

	public void setPay_account_name(String pay_account_name)
	{
		this.pay_account_name = pay_account_name;
	}

	public String getPay_bank()
	{
		return pay_bank;
	}

	public void setPay_bank(String pay_bank)
	{
		this.pay_bank = pay_bank;
	}

	public String getPay_account()
	{
		return pay_account;
	}

	public void setPay_account(String pay_account)
	{
		this.pay_account = pay_account;
	}

	public boolean isSelect()
	{
		return select;
	}

	public void setSelect(boolean select)
	{
		this.select = select;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}
}
