/*
 * Holds two strings, one and two, with plain getters and setters and no other logic.
 */
package com.raltedex.model;

public class ImageUcCredit
{
	private String one;
	private String two;

	public String getOne()
	{
		return one;
	}

	public void setOne(String one)
	{
		this.one = one;
	}

	public String getTwo()
	{
		return two;
	}

	public void setTwo(String two)
	{
		this.two = two;
	}
}
