/*
 * Same two strings as UserInfoModel, real_name and idno, but Serializable with a fixed version id
 * so it can be passed or stored in serialized form.
 */
package com.raltedex.model;

import java.io.Serializable;

public class UserInfoPayDisplay implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String idno;
	private String real_name;

	public String getIdno()
	{
		return idno;
	}

	public void setIdno(String idno)
	{
		this.idno = idno;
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
