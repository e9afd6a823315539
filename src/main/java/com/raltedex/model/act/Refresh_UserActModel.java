/*
 * Carries eight text values through plain getters and setters. Each is explicitly initialized to
 * null, which matches Java's default for object fields.
 */
package com.raltedex.model.act;

public class Refresh_UserActModel extends BaseActModel {

	/**
	 * serialVersionUID is fixed at 1L, so if instances are serialized the version stays the same
	 * while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * user_money and user_money_format are independent: setting one never updates the other, so a
	 * caller that changes the amount must set both to keep them in step.
	 */
	private String user_money = null;

	private String user_money_format = null;

	private String open_ips = null;

	private String ips_acct_no = null;

	private String idno = null;

	private String real_name = null;

	private String acct_url = null;

	private String ips_bill_no = null;

	public String getOpen_ips() {
		return open_ips;
	}

	public void setOpen_ips(String open_ips) {
		this.open_ips = open_ips;
	}

	public String getIps_acct_no() {
		return ips_acct_no;
	}

	public void setIps_acct_no(String ips_acct_no) {
		this.ips_acct_no = ips_acct_no;
	}

	public String getIdno() {
		return idno;
	}

	public void setIdno(String idno) {
		this.idno = idno;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getAcct_url() {
		return acct_url;
	}

	public void setAcct_url(String acct_url) {
		this.acct_url = acct_url;
	}

	public String getIps_bill_no() {
		return ips_bill_no;
	}

	public void setIps_bill_no(String ips_bill_no) {
		this.ips_bill_no = ips_bill_no;
	}

	public String getUser_money() {
		return user_money;
	}

	public void setUser_money(String user_money) {
		this.user_money = user_money;
	}

	public String getUser_money_format() {
		return user_money_format;
	}

	public void setUser_money_format(String user_money_format) {
		this.user_money_format = user_money_format;
	}
}
