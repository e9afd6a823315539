package com.raltedex.model;

/**
 * Holds the headline values of one record: seven strings, most with a _format suffix, and one int
 * flag, each behind a plain getter and setter with no logic.
 */
public class Uc_Quick_RefundActDealModel
{
	private String name;
	private String borrow_amount_format;
	/**
	 * The one string here without a _format name; like the rest it is stored and returned as raw
	 * text and never parsed.
	 */
	private String rate;
	private String repay_time_format;
	private String repay_money_format;
	private String need_remain_repay_money_format;
	private String loantype_format;
	/**
	 * The only numeric field; as a primitive int it reads 0 when never set, so an unset value and
	 * an explicit 0 look the same.
	 */
	private int is_mortgage;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getBorrow_amount_format()
	{
		return borrow_amount_format;
	}

	public void setBorrow_amount_format(String borrow_amount_format)
	{
		this.borrow_amount_format = borrow_amount_format;
	}

	public String getRate()
	{
		return rate;
	}

	public void setRate(String rate)
	{
		this.rate = rate;
	}

	public String getRepay_time_format()
	{
		return repay_time_format;
	}

	public void setRepay_time_format(String repay_time_format)
	{
		this.repay_time_format = repay_time_format;
	}

	public String getRepay_money_format()
	{
		return repay_money_format;
	}

	public void setRepay_money_format(String repay_money_format)
	{
		this.repay_money_format = repay_money_format;
	}

	public String getNeed_remain_repay_money_format()
	{
		return need_remain_repay_money_format;
	}

	public void setNeed_remain_repay_money_format(String need_remain_repay_money_format)
	{
		this.need_remain_repay_money_format = need_remain_repay_money_format;
	}

	public String getLoantype_format()
	{
		return loantype_format;
	}

	public void setLoantype_format(String loantype_format)
	{
		this.loantype_format = loantype_format;
	}

	public int getIs_mortgage()
	{
		return is_mortgage;
	}

	public void setIs_mortgage(int is_mortgage)
	{
		this.is_mortgage = is_mortgage;
	}
}
