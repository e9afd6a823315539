/*
 * Holds one fee row of a date and two amounts, all unparsed strings passed through plain getters
 * and setters with no logic.
 */
package com.raltedex.model;

public class Uc_trader_verify_detailFee_listModel {

	private String fee_date;
	private String rate_money;
	private String site_money;

	public String getFee_date() {
		return fee_date;
	}

	public void setFee_date(String fee_date) {
		this.fee_date = fee_date;
	}

	public String getRate_money() {
		return rate_money;
	}

	public void setRate_money(String rate_money) {
		this.rate_money = rate_money;
	}

	public String getSite_money() {
		return site_money;
	}

	public void setSite_money(String site_money) {
		this.site_money = site_money;
	}

}
