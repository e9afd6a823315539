/*
 * Pairs a money range, min_money to max_money as longs, with a list of LeverArrayModel levers. The
 * class keeps these values exactly as set.
 */
package com.raltedex.model;

import java.util.List;

public class Lever_ListModel
{
	private long min_money;
	private long max_money;
	private List<LeverArrayModel> lever_array;

	public long getMin_money()
	{
		return min_money;
	}

	public void setMin_money(long min_money)
	{
		this.min_money = min_money;
	}

	public long getMax_money()
	{
		return max_money;
	}

	public void setMax_money(long max_money)
	{
		this.max_money = max_money;
	}

	public List<LeverArrayModel> getLever_array()
	{
		return lever_array;
	}

	public void setLever_array(List<LeverArrayModel> lever_array)
	{
		this.lever_array = lever_array;
	}
}
