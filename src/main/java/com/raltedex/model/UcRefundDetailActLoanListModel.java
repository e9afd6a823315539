/*
 * Holds one installment row of a refund detail: the due time, amounts and fees as formatted text,
 * the installment number, and a status both as an int and as display text. All members are plain
 * accessors, so the class computes and validates nothing.
 */
package com.raltedex.model;

public class UcRefundDetailActLoanListModel {

	/** 应还时间 */
	private String true_repay_time_format;

	/** 应还总额 */
	private String repay_money_format;
	/** 网站管理费 */
	private String manage_money_format;
	/** 顾问管理费 */
	private String manage_impose_money_format;
	/** 逾期罚息 */
	private String impose_money_format;

	/** 借款期数 */
	private int l_key;
	/** 回款中、填充、已回款、逾期还款、已坏账 */
	private String status_format;
	/**
	 * Numeric status with no comment of its own; it is set independently of status_format, so a
	 * caller must keep the two consistent.
	 */
	private int status;
	/** 法律费 */
	private String mortgage_fee_format;

	public String getTrue_repay_time_format() {
		return true_repay_time_format;
	}

	public void setTrue_repay_time_format(String true_repay_time_format) {
		this.true_repay_time_format = true_repay_time_format;
	}

	public String getRepay_money_format() {
		return repay_money_format;
	}

	public void setRepay_money_format(String repay_money_format) {
		this.repay_money_format = repay_money_format;
	}

	public String getManage_money_format() {
		return manage_money_format;
	}

	public void setManage_money_format(String manage_money_format) {
		this.manage_money_format = manage_money_format;
	}

	public String getManage_impose_money_format() {
		return manage_impose_money_format;
	}

	public void setManage_impose_money_format(
			String manage_impose_money_format) {
		this.manage_impose_money_format = manage_impose_money_format;
	}

	public String getImpose_money_format() {
		return impose_money_format;
	}

	public void setImpose_money_format(String impose_money_format) {
		this.impose_money_format = impose_money_format;
	}

	/**
	 * Installment number as an int, the only numeric value besides status; no range is enforced,
	 * so zero or negative values are stored as given.
	 */
	public int getL_key() {
		return l_key;
	}

	public void setL_key(int l_key) {
		this.l_key = l_key;
	}

	public String getStatus_format() {
		return status_format;
	}

	public void setStatus_format(String status_format) {
		this.status_format = status_format;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMortgage_fee_format() {
		return mortgage_fee_format;
	}

	public void setMortgage_fee_format(String mortgage_fee_format) {
		this.mortgage_fee_format = mortgage_fee_format;
	}

}
