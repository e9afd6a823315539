/*
 * Holds thirteen text values, each read and written through a plain getter and setter. The class
 * is itself a BaseActModel subclass and serves as the vo field of the two detail act models in
 * this package. Every field, including those whose names end in _format, is stored exactly as
 * given; nothing here formats, parses or checks a value. A field never set reads back as null, and
 * no field depends on another.
 */
package com.raltedex.model.act;

public class PeiziWaitInvestDetailVoModel extends BaseActModel {
	private String id;
	private String conf_type_name;
	private String status_format2;
	private String order_sn;
	private String user_name;
	/**
	 * The money fields are text, so adding total, borrow and cost values needs parsing first.
	 * Concatenating "100" and "50" as strings would give "10050", not 150.
	 */
	private String total_money_format;
	private String borrow_money_format;
	private String cost_money_format;
	private String rate_money_format;
	private String time_limit_num_format;
	/**
	 * end_date is also a String and is never parsed here. Comparing dates as strings orders them
	 * correctly only when the caller's format sorts that way.
	 */
	private String end_date;
	private String warning_line_format;
	private String open_line_format;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getConf_type_name() {
		return conf_type_name;
	}

	public void setConf_type_name(String conf_type_name) {
		this.conf_type_name = conf_type_name;
	}

	public String getStatus_format2() {
		return status_format2;
	}

	public void setStatus_format2(String status_format2) {
		this.status_format2 = status_format2;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getTotal_money_format() {
		return total_money_format;
	}

	public void setTotal_money_format(String total_money_format) {
		this.total_money_format = total_money_format;
	}

	public String getBorrow_money_format() {
		return borrow_money_format;
	}

	public void setBorrow_money_format(String borrow_money_format) {
		this.borrow_money_format = borrow_money_format;
	}

	public String getCost_money_format() {
		return cost_money_format;
	}

	public void setCost_money_format(String cost_money_format) {
		this.cost_money_format = cost_money_format;
	}

	public String getRate_money_format() {
		return rate_money_format;
	}

	public void setRate_money_format(String rate_money_format) {
		this.rate_money_format = rate_money_format;
	}

	public String getTime_limit_num_format() {
		return time_limit_num_format;
	}

	public void setTime_limit_num_format(String time_limit_num_format) {
		this.time_limit_num_format = time_limit_num_format;
	}

	public String getEnd_date() {
		return end_date;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public String getWarning_line_format() {
		return warning_line_format;
	}

	public void setWarning_line_format(String warning_line_format) {
		this.warning_line_format = warning_line_format;
	}

	public String getOpen_line_format() {
		return open_line_format;
	}

	public void setOpen_line_format(String open_line_format) {
		this.open_line_format = open_line_format;
	}
}
