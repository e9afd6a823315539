package com.raltedex.model;

/**
 * Holds one entry of id, logo, class_name and description strings plus a select flag, through
 * accessors only; it is not Serializable.
 */
public class Uc_InchargeActPayment_listModel
{
	private String id;
	private String logo;
	private String class_name;
	private String description;
	/**
	 * Starts false; setting it on one entry leaves every other entry unchanged, so exclusive
	 * selection is the caller's job.
	 */
	private boolean select;

	public String getLogo()
	{
		return logo;
	}

	public void setLogo(String logo)
	{
		this.logo = logo;
	}

	public String getClass_name()
	{
		return class_name;
	}

	public void setClass_name(String class_name)
	{
		this.class_name = class_name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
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
