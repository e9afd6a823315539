package com.raltedex.model;

import java.io.Serializable;

/**
 * One withdraw fee tier: amounts from min_price to max_price (0 = no upper bound) pay fee, a fixed
 * sum when fee_type is 0, a percentage of the amount when it is 1.
 */
public class Uc_BankActFee_configModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String min_price;
	private String max_price;
	private String fee;
	private int fee_type;

	public String getMin_price()
	{
		return min_price;
	}

	public void setMin_price(String min_price)
	{
		this.min_price = min_price;
	}

	public String getMax_price()
	{
		return max_price;
	}

	public void setMax_price(String max_price)
	{
		this.max_price = max_price;
	}

	public String getFee()
	{
		return fee;
	}

	public void setFee(String fee)
	{
		this.fee = fee;
	}

	public int getFee_type()
	{
		return fee_type;
	}

	public void setFee_type(int fee_type)
	{
		this.fee_type = fee_type;
	}
}
