/*
 * Holds one record of two dozen text properties, each read and written through a matching getter
 * and setter pair with no checks, conversion or derived values. Every field, including id and
 * vip_id, is a String, so a value comes back exactly as it was set, and a field never set reads
 * back as null. The class keeps no shared state and needs no call order: a caller may set fields
 * in any order and read them at any time.
 */
package com.raltedex.model;

public class VipInfoModel {
	/**
	 * Unlike VipModel, id and vip_id are Strings here. A fresh instance returns null for them
	 * rather than 0, and an identifier such as "12" stays as text without any parsing.
	 */
	private String id;
	private String vip_id;
	private String interest;
	private String probability;
	private String load_mfee;
	private String charges;
	private String coefficient;
	private String multiple;
	private String bgift;
	private String btype;
	private String original_price;
	private String site_pirce;
	private String holiday_score;
	private String rate;
	private String integral;
	private String red_envelope;
	private String gift;
	/**
	 * is_delete and is_effect are kept as text, not booleans. Whatever flag values the caller
	 * stores are returned unchanged, and the class gives no meaning to any of them.
	 */
	private String is_delete;
	private String is_effect;
	private String sort;
	private String vip_grade;
	/**
	 * lower_limit and upper_limit are independent text fields, and nothing here checks that one is
	 * below the other. Compared as strings, "9" sorts after "10", so a caller must parse both
	 * before comparing them.
	 */
	private String lower_limit;
	private String upper_limit;
	private String content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVip_id() {
		return vip_id;
	}

	public void setVip_id(String vip_id) {
		this.vip_id = vip_id;
	}

	public String getProbability() {
		return probability;
	}

	public void setProbability(String probability) {
		this.probability = probability;
	}

	public String getLoad_mfee() {
		return load_mfee;
	}

	public void setLoad_mfee(String load_mfee) {
		this.load_mfee = load_mfee;
	}

	public String getInterest() {
		return interest;
	}

	public void setInterest(String interest) {
		this.interest = interest;
	}

	public String getCharges() {
		return charges;
	}

	public void setCharges(String charges) {
		this.charges = charges;
	}

	public String getCoefficient() {
		return coefficient;
	}

	public void setCoefficient(String coefficient) {
		this.coefficient = coefficient;
	}

	public String getMultiple() {
		return multiple;
	}

	public void setMultiple(String multiple) {
		this.multiple = multiple;
	}

	public String getBgift() {
		return bgift;
	}

	public void setBgift(String bgift) {
		this.bgift = bgift;
	}

	public String getBtype() {
		return btype;
	}

	public void setBtype(String btype) {
		this.btype = btype;
	}

	public String getHoliday_score() {
		return holiday_score;
	}

	public void setHoliday_score(String holiday_score) {
		this.holiday_score = holiday_score;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getRed_envelope() {
		return red_envelope;
	}

	public void setRed_envelope(String red_envelope) {
		this.red_envelope = red_envelope;
	}

	public String getGift() {
		return gift;
	}

	public void setGift(String gift) {
		this.gift = gift;
	}

	public String getIs_delete() {
		return is_delete;
	}

	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}

	public String getIs_effect() {
		return is_effect;
	}

	public void setIs_effect(String is_effect) {
		this.is_effect = is_effect;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getOriginal_price() {
		return original_price;
	}

	public void setOriginal_price(String original_price) {
		this.original_price = original_price;
	}

	public String getSite_pirce() {
		return site_pirce;
	}

	public void setSite_pirce(String site_pirce) {
		this.site_pirce = site_pirce;
	}

	public String getVip_grade() {
		return vip_grade;
	}

	public void setVip_grade(String vip_grade) {
		this.vip_grade = vip_grade;
	}

	public String getLower_limit() {
		return lower_limit;
	}

	public void setLower_limit(String lower_limit) {
		this.lower_limit = lower_limit;
	}

	public String getUpper_limit() {
		return upper_limit;
	}

	public void setUpper_limit(String upper_limit) {
		this.upper_limit = upper_limit;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
