/*
 * Wraps one int lever value and is the element type of Lever_ListModel's lever_array.
 */
package com.raltedex.model;

public class LeverArrayModel
{
	private int lever;

	public int getLever()
	{
		return lever;
	}

	public void setLever(int lever)
	{
		this.lever = lever;
	}
}
