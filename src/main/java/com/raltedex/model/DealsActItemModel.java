/*
 * Data holder for one deal row, filled through its setters and read through its getters. Most
 * amounts and times are kept as formatted strings for display; only deal_status, progress_point
 * and remain_time are numeric. The only logic is isLoaning, which tests deal_status. The class is
 * Serializable with a fixed serialVersionUID.
 */
package com.raltedex.model;

import java.io.Serializable;

/**
 * One deal row of the invest/borrow lists. next_repay_time is read through getNext_repay_timet() (the name
 * the callers use) and written through setNext_repay_time(), so fastjson fills it from key next_repay_time.
 */
public class DealsActItemModel implements Serializable
{
	/**
	 * Fixed at 1 so serialized rows stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both ids are strings, so they are passed on as received and never parsed as numbers.
	 */
	private String id;
	private String load_id;
	/**
	 * A numeric status code; isLoaning treats 1 as still raising money, and deal_statusFormat
	 * carries the text to show.
	 */
	private int deal_status;
	/**
	 * Display text that goes with deal_status.
	 */
	private String deal_statusFormat;
	/**
	 * A long, unlike the other numeric fields, so values past the int range still fit.
	 */
	private long remain_time;
	/**
	 * An int, so any fraction in the source value is lost.
	 */
	private int progress_point;
	private String name;
	/**
	 * The _format strings are display-ready text and are not parsed here.
	 */
	private String borrow_amount_format;
	private String u_load_money_format;
	private String rateFormat;
	private String repay_time;
	private String repay_time_type_format;
	private String create_time_format;
	/**
	 * Money values are kept as strings, so they show exactly as sent, with no rounding here.
	 */
	private String repay_money;
	private String impose_money;
	private String end_repay_time;
	/**
	 * The raw value, separate from next_repay_time_format, which holds the display text.
	 */
	private String next_repay_time;
	private String next_repay_time_format;
	private String true_month_repay_money;
	private String true_last_month_repay_money;
	private String app_url;
	private String agree_url;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getLoad_id()
	{
		return load_id;
	}

	public void setLoad_id(String load_id)
	{
		this.load_id = load_id;
	}

	public int getDeal_status()
	{
		return deal_status;
	}

	public void setDeal_status(int deal_status)
	{
		this.deal_status = deal_status;
	}

	public String getDeal_statusFormat()
	{
		return deal_statusFormat;
	}

	public void setDeal_statusFormat(String deal_statusFormat)
	{
		this.deal_statusFormat = deal_statusFormat;
	}

	public long getRemain_time()
	{
		return remain_time;
	}

	public void setRemain_time(long remain_time)
	{
		this.remain_time = remain_time;
	}

	public int getProgress_point()
	{
		return progress_point;
	}

	public void setProgress_point(int progress_point)
	{
		this.progress_point = progress_point;
	}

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

	public String getU_load_money_format()
	{
		return u_load_money_format;
	}

	public void setU_load_money_format(String u_load_money_format)
	{
		this.u_load_money_format = u_load_money_format;
	}

	public String getRateFormat()
	{
		return rateFormat;
	}

	public void setRateFormat(String rateFormat)
	{
		this.rateFormat = rateFormat;
	}

	public String getRepay_time()
	{
		return repay_time;
	}

	public void setRepay_time(String repay_time)
	{
		this.repay_time = repay_time;
	}

	public String getRepay_time_type_format()
	{
		return repay_time_type_format;
	}

	public void setRepay_time_type_format(String repay_time_type_format)
	{
		this.repay_time_type_format = repay_time_type_format;
	}

	public String getCreate_time_format()
	{
		return create_time_format;
	}

	public void setCreate_time_format(String create_time_format)
	{
		this.create_time_format = create_time_format;
	}

	public String getRepay_money()
	{
		return repay_money;
	}

	public void setRepay_money(String repay_money)
	{
		this.repay_money = repay_money;
	}

	public String getImpose_money()
	{
		return impose_money;
	}

	public void setImpose_money(String impose_money)
	{
		this.impose_money = impose_money;
	}

	public String getEnd_repay_time()
	{
		return end_repay_time;
	}

	public void setEnd_repay_time(String end_repay_time)
	{
		this.end_repay_time = end_repay_time;
	}

	/**
	 * Callers use this getter name, so renaming it to match the setter would break them; keep both
	 * names as they are.
	 */
	public String getNext_repay_timet()
	{
		return next_repay_time;
	}

	public void setNext_repay_time(String next_repay_time)
	{
		this.next_repay_time = next_repay_time;
	}

	public String getNext_repay_time_format()
	{
		return next_repay_time_format;
	}

	public void setNext_repay_time_format(String next_repay_time_format)
	{
		this.next_repay_time_format = next_repay_time_format;
	}

	public String getTrue_month_repay_money()
	{
		return true_month_repay_money;
	}

	public void setTrue_month_repay_money(String true_month_repay_money)
	{
		this.true_month_repay_money = true_month_repay_money;
	}

	public String getTrue_last_month_repay_money()
	{
		return true_last_month_repay_money;
	}

	public void setTrue_last_month_repay_money(String true_last_month_repay_money)
	{
		this.true_last_month_repay_money = true_last_month_repay_money;
	}

	public String getApp_url()
	{
		return app_url;
	}

	public void setApp_url(String app_url)
	{
		this.app_url = app_url;
	}

	public String getAgree_url()
	{
		return agree_url;
	}

	public void setAgree_url(String agree_url)
	{
		this.agree_url = agree_url;
	}

	/** Still raising money (deal_status 1, 等待满标). */
	public boolean isLoaning()
	{
		// 1 is the only status counted as loaning, so any other value gives false, including the
		// default 0 of a row never filled.
		return deal_status == 1;
	}
}
