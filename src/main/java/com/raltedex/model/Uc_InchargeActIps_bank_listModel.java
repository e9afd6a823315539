package com.raltedex.model;

/**
 * Holds one entry with code, sub_name and name strings and a select flag, through plain accessors
 * with no logic.
 */
public class Uc_InchargeActIps_bank_listModel
{
	private String code;
	private String sub_name;
	private String name;
	/**
	 * False until set; nothing here ties it to other entries.
	 */
	private boolean select;

	public String getSub_name()
	{
		return sub_name;
	}

	public void setSub_name(String sub_name)
	{
		this.sub_name = sub_name;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean isSelect()
	{
		return select;
	}

	public void setSelect(boolean select)
	{
		this.select = select;
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}
}
