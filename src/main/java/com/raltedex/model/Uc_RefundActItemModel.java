package com.raltedex.model;

public class Uc_RefundActItemModel
{
	private String id;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}
}
