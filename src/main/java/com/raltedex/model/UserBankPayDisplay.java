/*
 * Serializable holder of three strings, id, bankcard and mobile, with plain accessors and no check
 * on their form.
 */
package com.raltedex.model;

import java.io.Serializable;

public class UserBankPayDisplay implements Serializable
{
	/**
	 * A fixed id so serialized copies keep matching this class while its fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String bankcard;
	private String mobile;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getBankcard()
	{
		return bankcard;
	}

	public void setBankcard(String bankcard)
	{
		this.bankcard = bankcard;
	}

	public String getMobile()
	{
		return mobile;
	}

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}
}
