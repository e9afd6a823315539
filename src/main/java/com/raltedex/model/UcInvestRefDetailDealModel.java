/*
 * Describes one loan listing in an investment detail: id, name, rate text, a term-type code with
 * its term text, and a loan-type code. The codes are plain ints, and nothing limits them to the
 * values their comments list.
 */
package com.raltedex.model;

public class UcInvestRefDetailDealModel {

	private String id;
	private String name;
	/**
	 * Rate held as ready-made text rather than as a number, so no arithmetic is possible on it
	 * here.
	 */
	private String rate_foramt_w;

	/** 0：天标；1：月标 */
	private int repay_time_type;
	/** 借款周期。如：6天、1月 */
	private String repay_time;
	/** 借款方式。1：企业；2：个人；3：其它 */
	private int loantype;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 标名称
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 利率
	 * 
	 * @return
	 */
	public String getRate_foramt_w() {
		return rate_foramt_w;
	}

	public void setRate_foramt_w(String rate_foramt_w) {
		this.rate_foramt_w = rate_foramt_w;
	}

	/**
	 * 0：天标；1：月标
	 * 
	 * @return
	 */
	public int getRepay_time_type() {
		return repay_time_type;
	}

	public void setRepay_time_type(int repay_time_type) {
		this.repay_time_type = repay_time_type;
	}

	/**
	 * 借款周期。如：6天、1月
	 * 
	 * @return
	 */
	public String getRepay_time() {
		return repay_time;
	}

	public void setRepay_time(String repay_time) {
		this.repay_time = repay_time;
	}

	/**
	 * 借款方式。1：企业；2：个人；3：其它
	 * 
	 * @return
	 */
	public int getLoantype() {
		return loantype;
	}

	public void setLoantype(int loantype) {
		this.loantype = loantype;
	}

}
