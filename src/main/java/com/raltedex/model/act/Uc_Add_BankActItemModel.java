package com.raltedex.model.act;

public class Uc_Add_BankActItemModel
{
	private String name;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
