/*
 * Extends BaseActModel with two amount strings, money and total_money, set independently; nothing
 * here checks that one fits within the other or parses either.
 */
package com.raltedex.model.act;

public class PeiziPaymentActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private String money;
	private String total_money;

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public String getTotal_money()
	{
		return total_money;
	}

	public void setTotal_money(String total_money)
	{
		this.total_money = total_money;
	}
}
