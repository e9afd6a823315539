/*
 * Holds one row of eight strings and one int code, each behind a plain getter and setter; no field
 * is computed from another.
 */
package com.raltedex.model;

public class Uc_TransferActItemModel
{
	private String sub_name;
	/**
	 * Stored as text, so any arithmetic on it needs a parse that can fail on non-numeric input.
	 */
	private String how_much_month;
	/**
	 * repay_time has no _format name while final_repay_time_format does; both are stored as given,
	 * with no conversion between them.
	 */
	private String repay_time;
	private String left_benjin_format;
	private String left_lixi_format;
	private String transfer_amount_format;
	private String final_repay_time_format;
	/**
	 * tras_status_format is text and tras_status_op is an int that reads 0 until set; neither is
	 * derived from the other, so a caller setting one must set both.
	 */
	private String tras_status_format;
	private int tras_status_op;

	public String getSub_name()
	{
		return sub_name;
	}

	public void setSub_name(String sub_name)
	{
		this.sub_name = sub_name;
	}

	public String getHow_much_month()
	{
		return how_much_month;
	}

	public void setHow_much_month(String how_much_month)
	{
		this.how_much_month = how_much_month;
	}

	public String getRepay_time()
	{
		return repay_time;
	}

	public void setRepay_time(String repay_time)
	{
		this.repay_time = repay_time;
	}

	public String getLeft_benjin_format()
	{
		return left_benjin_format;
	}

	public void setLeft_benjin_format(String left_benjin_format)
	{
		this.left_benjin_format = left_benjin_format;
	}

	public String getLeft_lixi_format()
	{
		return left_lixi_format;
	}

	public void setLeft_lixi_format(String left_lixi_format)
	{
		this.left_lixi_format = left_lixi_format;
	}

	public String getTransfer_amount_format()
	{
		return transfer_amount_format;
	}

	public void setTransfer_amount_format(String transfer_amount_format)
	{
		this.transfer_amount_format = transfer_amount_format;
	}

	public String getFinal_repay_time_format()
	{
		return final_repay_time_format;
	}

	public void setFinal_repay_time_format(String final_repay_time_format)
	{
		this.final_repay_time_format = final_repay_time_format;
	}

	public String getTras_status_format()
	{
		return tras_status_format;
	}

	public void setTras_status_format(String tras_status_format)
	{
		this.tras_status_format = tras_status_format;
	}

	public int getTras_status_op()
	{
		return tras_status_op;
	}

	public void setTras_status_op(int tras_status_op)
	{
		this.tras_status_op = tras_status_op;
	}
}
