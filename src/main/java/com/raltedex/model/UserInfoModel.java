/*
 * Holds two strings, real_name and idno, through plain accessors; idno is stored as given with no
 * format check.
 */
package com.raltedex.model;

public class UserInfoModel
{
	private String real_name;
	private String idno;

	public String getReal_name()
	{
		return real_name;
	}

	public void setReal_name(String real_name)
	{
		this.real_name = real_name;
	}

	public String getIdno()
	{
		return idno;
	}

	public void setIdno(String idno)
	{
		this.idno = idno;
	}
}
