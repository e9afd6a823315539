/*
 * Model for one listed item with its rate, time window, term, amounts and sale status. Three
 * setters also fill a display string: setRate appends a percent sign, setTime_limit appends 天, and
 * setStatus maps the status code to a label. Of those display strings, only status_expression also
 * has its own setter, so whichever of setStatus and setStatus_expression runs last decides its
 * value.
 */
package com.raltedex.model;

import android.text.TextUtils;

public class LearnInfo {

	private String id;
	private String name;
	private String rate;
	/**
	 * Has no setter and is written only by setRate, so it stays null until a non-empty rate
	 * arrives.
	 */
	private String rate_expression;
	private String begin_time;
	private String end_time;

	private String time_limit;
	/**
	 * Written only by setTime_limit, so it stays null until a non-empty term arrives.
	 */
	private String time_limit_expression;

	private String description;

	private String is_effect;

	private String time_expire_limit;

	private String buy_count;
	// 借款总额
	private double load_money;
	// 已借款金额
	private String cmoney;

	// status 状态 0 未开始 1 在售 2、3 已售完
	private int status;
	// 状态说明
	private String status_expression;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRate_expression() {
		return rate_expression;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
		// A null or empty rate leaves the earlier expression in place; for example, setting "5"
		// and then "" keeps "5%" while getRate returns "".
		if (!TextUtils.isEmpty(rate)) {
			// For example, rate "8.5" gives the expression "8.5%".
			this.rate_expression = rate + "%";
		}
	}

	public String getBegin_time() {
		return begin_time;
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getTime_limit() {
		return time_limit;
	}

	public void setTime_limit(String time_limit) {
		this.time_limit = time_limit;
		// For example, "30" gives "30天"; a null or empty value keeps the previous expression.
		if (!TextUtils.isEmpty(time_limit)) {
			this.time_limit_expression = time_limit + "天";
		}
	}

	public String getTime_limit_expression() {
		return time_limit_expression;
	}

	public String getTime_expire_limit() {
		return time_expire_limit;
	}

	public void setTime_expire_limit(String time_expire_limit) {
		this.time_expire_limit = time_expire_limit;
	}

	public String getIs_effect() {
		return is_effect;
	}

	public void setIs_effect(String is_effect) {
		this.is_effect = is_effect;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBuy_count() {
		return buy_count;
	}

	public void setBuy_count(String buy_count) {
		this.buy_count = buy_count;
	}

	public double getLoad_money() {
		return load_money;
	}

	public void setLoad_money(double load_money) {
		this.load_money = load_money;
	}

	public String getCmoney() {
		return cmoney;
	}

	public String getStatus_expression() {
		return status_expression;
	}

	/**
	 * Overwrites whatever setStatus produced, and a later setStatus with a code from 0 to 3
	 * replaces it again.
	 */
	public void setStatus_expression(String status_expression) {
		this.status_expression = status_expression;
	}

	public void setCmoney(String cmoney) {
		this.cmoney = cmoney;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
		// Codes 2 and 3 share one label; any other code, such as 4 or -1, leaves status_expression
		// unchanged, so it may still be null.
		switch (status) {
		case 0:
			status_expression = "未开始";
			break;
		case 1:
			status_expression = "在售";
			break;
		case 2:
			status_expression = "已售完";
			break;
		case 3:
			status_expression = "已售完";
			break;
		default:
			break;
		}
	}

}
