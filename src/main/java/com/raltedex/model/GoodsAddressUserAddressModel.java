/*
 * Serializable data holder for one saved address of the user: recipient name, phone, region text,
 * street address, zip code and a default flag, all with plain getters and setters.
 */
package com.raltedex.model;

import java.io.Serializable;

public class GoodsAddressUserAddressModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String phone;
	private String provinces_cities;
	private String address;
	private String zip_code;
	/**
	 * An int flag rather than a boolean; this class gives its values no meaning, so the code that
	 * checks it decides which value counts as default.
	 */
	private int is_default;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPhone()
	{
		return phone;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public String getProvinces_cities()
	{
		return provinces_cities;
	}

	public void setProvinces_cities(String provinces_cities)
	{
		this.provinces_cities = provinces_cities;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getZip_code()
	{
		return zip_code;
	}

	public void setZip_code(String zip_code)
	{
		this.zip_code = zip_code;
	}

	public int getIs_default()
	{
		return is_default;
	}

	public void setIs_default(int is_default)
	{
		this.is_default = is_default;
	}
}
