/*
 * Serializable holder for one selectable entry: five strings (id, img, bank_name, bankcard,
 * real_name) and a select flag, all set and read through plain accessors with no checks.
 */
package com.raltedex.model;

import java.io.Serializable;

public class Uc_BankActItemModel implements Serializable
{
	/**
	 * A fixed id keeps serialized instances readable across rebuilds; change it when a field
	 * change makes old serialized data incompatible.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String img;
	private String bank_name;
	private String bankcard;
	private String real_name;
	private boolean select;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getImg()
	{
		return img;
	}

	public void setImg(String img)
	{
		this.img = img;
	}

	public String getBank_name()
	{
		return bank_name;
	}

	public void setBank_name(String bank_name)
	{
		this.bank_name = bank_name;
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

	public boolean isSelect()
	{
		return select;
	}

	public void setSelect(boolean select)
	{
		this.select = select;
	}
}
