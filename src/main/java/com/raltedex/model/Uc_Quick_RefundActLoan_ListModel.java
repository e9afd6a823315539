package com.raltedex.model;

/**
 * Holds one period row of eight strings, two int codes and two booleans, each behind a plain
 * getter and setter. Nothing here derives one field from another, so the text fields, the int
 * codes and the flags can disagree if a caller sets them inconsistently.
 */
public class Uc_Quick_RefundActLoan_ListModel
{
	/**
	 * The only value kept both in a raw and in a _format form; the two are set independently, so
	 * updating one does not update the other.
	 */
	private String month_need_all_repay_money;
	private String month_need_all_repay_money_format;
	private String repay_day_format;
	private String month_has_repay_money_all_format;
	private String month_manage_money_format;
	private String month_repay_money_format;
	private String impose_money_format;
	private String status_format;
	/**
	 * Both codes are primitive ints that read 0 until set; status is separate from status_format,
	 * which is text and is not produced from it.
	 */
	private int has_repay;
	private int status;
	/**
	 * Two independent flags: setSelect accepts true even when canSelect is false, so code that
	 * honours canSelect must check it before selecting.
	 */
	private boolean canSelect;
	private boolean select;

	public String getMonth_need_all_repay_money()
	{
		return month_need_all_repay_money;
	}

	public void setMonth_need_all_repay_money(String month_need_all_repay_money)
	{
		this.month_need_all_repay_money = month_need_all_repay_money;
	}

	public String getMonth_need_all_repay_money_format()
	{
		return month_need_all_repay_money_format;
	}

	public void setMonth_need_all_repay_money_format(String month_need_all_repay_money_format)
	{
		this.month_need_all_repay_money_format = month_need_all_repay_money_format;
	}

	public String getRepay_day_format()
	{
		return repay_day_format;
	}

	public void setRepay_day_format(String repay_day_format)
	{
		this.repay_day_format = repay_day_format;
	}

	public String getMonth_has_repay_money_all_format()
	{
		return month_has_repay_money_all_format;
	}

	public void setMonth_has_repay_money_all_format(String month_has_repay_money_all_format)
	{
		this.month_has_repay_money_all_format = month_has_repay_money_all_format;
	}

	public String getMonth_manage_money_format()
	{
		return month_manage_money_format;
	}

	public void setMonth_manage_money_format(String month_manage_money_format)
	{
		this.month_manage_money_format = month_manage_money_format;
	}

	public String getMonth_repay_money_format()
	{
		return month_repay_money_format;
	}

	public void setMonth_repay_money_format(String month_repay_money_format)
	{
		this.month_repay_money_format = month_repay_money_format;
	}

	public String getImpose_money_format()
	{
		return impose_money_format;
	}

	public void setImpose_money_format(String impose_money_format)
	{
		this.impose_money_format = impose_money_format;
	}

	public String getStatus_format()
	{
		return status_format;
	}

	public void setStatus_format(String status_format)
	{
		this.status_format = status_format;
	}

	public int getHas_repay()
	{
		return has_repay;
	}

	public void setHas_repay(int has_repay)
	{
		this.has_repay = has_repay;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public boolean isCanSelect()
	{
		return canSelect;
	}

	public void setCanSelect(boolean canSelect)
	{
		this.canSelect = canSelect;
	}

	public boolean isSelect()
	{
		return select;
	}

	public void setSelect(boolean select)
	{
		this.select = select;
	}
}
