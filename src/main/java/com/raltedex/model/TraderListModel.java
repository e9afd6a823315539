/*
 * Holds one row of a trading list as received values: identifiers, dates, a numeric status with
 * its display text, and amounts and ratios already formatted as strings. Every member is a plain
 * getter or setter, so nothing here is computed or checked.
 */
package com.raltedex.model;

/**
 * 操盘列表
 * 
 */
public class TraderListModel
{
	/**
	 * The getter's note calls this the contract number; it is held as a String, not a number.
	 */
	private String id;
	private String order_sn;
	/**
	 * Dates are plain strings; no parsing or range check happens here.
	 */
	private String begin_date;
	private String end_date;
	private String conf_type_name;// 合同标题
	/**
	 * Numeric status kept beside status_format; the two are set separately and nothing here keeps
	 * them in agreement.
	 */
	private int status;
	private String status_format;
	private String total_money_format;// 总资产
	private String loss_rate_format;// 我的盈亏
	private String loss_money_format;// 我的盈亏金额
	/**
	 * Supplied already computed and formatted; this class does no subtraction.
	 */
	private String cost_money_format;// 总资产-总剩余保证金

	private String stock_money_format;// 证券市值，金额格式
	
	public String getStock_money_format()
	{
		return stock_money_format;
	}

	public void setStock_money_format(String stock_money_format)
	{
		this.stock_money_format = stock_money_format;
	}

	public String getEnd_date()
	{
		return end_date;
	}

	public void setEnd_date(String end_date)
	{
		this.end_date = end_date;
	}

	public String getLoss_rate_format()
	{
		return loss_rate_format;
	}

	public void setLoss_rate_format(String loss_rate_format)
	{
		this.loss_rate_format = loss_rate_format;
	}

	public String getLoss_money_format()
	{
		return loss_money_format;
	}

	public void setLoss_money_format(String loss_money_format)
	{
		this.loss_money_format = loss_money_format;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	/**
	 * 合同编号
	 * 
	 * @return
	 */
	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getOrder_sn()
	{
		return order_sn;
	}

	public void setOrder_sn(String order_sn)
	{
		this.order_sn = order_sn;
	}

	/**
	 * 合同状态名称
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

	public String getBegin_date()
	{
		return begin_date;
	}

	public void setBegin_date(String begin_date)
	{
		this.begin_date = begin_date;
	}

	public String getConf_type_name()
	{
		return conf_type_name;
	}

	public void setConf_type_name(String conf_type_name)
	{
		this.conf_type_name = conf_type_name;
	}

	public String getTotal_money_format()
	{
		return total_money_format;
	}

	public void setTotal_money_format(String total_money_format)
	{
		this.total_money_format = total_money_format;
	}

	public String getCost_money_format()
	{
		return cost_money_format;
	}

	public void setCost_money_format(String cost_money_format)
	{
		this.cost_money_format = cost_money_format;
	}

}
