/*
 * A serializable key and display-name pair; the fixed serialVersionUID keeps stored instances
 * readable after compatible edits.
 */
package com.raltedex.model;

import java.io.Serializable;

public class BankPayDisplayModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String key;
	private String name;

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
