/*
 * Carries the already formatted figures of one repayment period as strings, set and read through
 * plain accessors with no logic of their own. UcInvestRefDetailUserLoadIdsModel holds a list of
 * these as its per-period data.
 */
package com.raltedex.model;

/**
 * 每期数据model
 * 
 */
public class RepayDetailPeriodModel
{
	/**
	 * Kept as a String, so any ordering of periods by it would be text order, where "10" sorts
	 * before "2".
	 */
	private String l_key_index;

	/**
	 * Text as set; it sits beside true_repay_day_format, which holds the actual repayment day.
	 */
	private String repay_day_format;
	/** 实际还款日 */
	private String true_repay_day_format;

	/** 该月还本息 */
	private String month_repay_money_format;
	/** 平台网站管理费 */
	private String manage_money_format;
	/** 投资人管理费 */
	private String manage_interest_money_format;
	/** 逾期惩罚金 */
	private String impose_money_format;
	/** 已结算逾期管理费 */
	private String yuqi_money;
	/**
	 * Like every amount here it is text, so sums or comparisons need parsing first, and nothing
	 * here checks its format.
	 */
	private String real_money;

	/** 回款中、网站垫付、已回款等等 */
	private String status_format;

	public String getL_key_index()
	{
		return l_key_index;
	}

	public void setL_key_index(String l_key_index)
	{
		this.l_key_index = l_key_index;
	}

	public String getRepay_day_format()
	{
		return repay_day_format;
	}

	public void setRepay_day_format(String repay_day_format)
	{
		this.repay_day_format = repay_day_format;
	}

	public String getTrue_repay_day_format()
	{
		return true_repay_day_format;
	}

	public void setTrue_repay_day_format(String true_repay_day_format)
	{
		this.true_repay_day_format = true_repay_day_format;
	}

	public String getMonth_repay_money_format()
	{
		return month_repay_money_format;
	}

	public void setMonth_repay_money_format(String month_repay_money_format)
	{
		this.month_repay_money_format = month_repay_money_format;
	}

	public String getManage_money_format()
	{
		return manage_money_format;
	}

	public void setManage_money_format(String manage_money_format)
	{
		this.manage_money_format = manage_money_format;
	}

	public String getManage_interest_money_format()
	{
		return manage_interest_money_format;
	}

	public void setManage_interest_money_format(
			String manage_interest_money_format)
	{
		this.manage_interest_money_format = manage_interest_money_format;
	}

	public String getImpose_money_format()
	{
		return impose_money_format;
	}

	public void setImpose_money_format(String impose_money_format)
	{
		this.impose_money_format = impose_money_format;
	}

	public String getYuqi_money()
	{
		return yuqi_money;
	}

	public void setYuqi_money(String yuqi_money)
	{
		this.yuqi_money = yuqi_money;
	}

	public String getReal_money()
	{
		return real_money;
	}

	public void setReal_money(String real_money)
	{
		this.real_money = real_money;
	}

	/**
	 * 回款中、网站垫付、已回款等等
	 * 
	 * @return
	 */
	public String getStatus_format()
	{
		return status_format;
	}

	public void setStatus_format(String status_format)
	{
		this.status_format = status_format;
	}

}
