/*
 * Adds a total_money string to the BaseActModel reply fields; the amount stays text and is never
 * parsed here.
 */
package com.raltedex.model.act;

public class OrderConfirmActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private String total_money;

	public String getTotal_money()
	{
		return total_money;
	}

	public void setTotal_money(String total_money)
	{
		this.total_money = total_money;
	}
}
