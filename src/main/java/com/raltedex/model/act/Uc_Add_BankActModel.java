package com.raltedex.model.act;

import java.util.List;

/**
 * The banks a card can be added for, and the holder's real name.
 */
public class Uc_Add_BankActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private List<Uc_Add_BankActItemModel> item;
	private String real_name;

	public List<Uc_Add_BankActItemModel> getItem()
	{
		return item;
	}

	public void setItem(List<Uc_Add_BankActItemModel> item)
	{
		this.item = item;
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
