/*
 * Holds one purchase record as six string fields with plain getters and setters and no logic.
 */
package com.raltedex.model;

public class VipBuyLogModel {
	
	private String id;
	private String vip_grade;
	private String buy_limit;
	private String buy_fee;
	/**
	 * Both dates stay as separate text. Nothing compares vip_end_date with vip_buy_date or derives
	 * it from buy_limit.
	 */
	private String vip_buy_date;
	private String vip_end_date;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getVip_grade() {
		return vip_grade;
	}
	public void setVip_grade(String vip_grade) {
		this.vip_grade = vip_grade;
	}
	public String getBuy_limit() {
		return buy_limit;
	}
	public void setBuy_limit(String buy_limit) {
		this.buy_limit = buy_limit;
	}
	/**
	 * buy_fee is unparsed text, so callers must parse it before any arithmetic.
	 */
	public String getBuy_fee() {
		return buy_fee;
	}
	public void setBuy_fee(String buy_fee) {
		this.buy_fee = buy_fee;
	}
	public String getVip_buy_date() {
		return vip_buy_date;
	}
	public void setVip_buy_date(String vip_buy_date) {
		this.vip_buy_date = vip_buy_date;
	}
	public String getVip_end_date() {
		return vip_end_date;
	}
	public void setVip_end_date(String vip_end_date) {
		this.vip_end_date = vip_end_date;
	}
	
	
	
}
