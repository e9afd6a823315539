/*
 * Holds one entry of a user's account change log as a plain bean of twenty string fields, each
 * with a getter and setter that pass the reference straight in or out. Nothing is parsed, checked
 * or derived, so amounts, type codes and times leave exactly as they arrived, null or blank text
 * included, and callers must do any arithmetic or formatting themselves.
 */
package com.raltedex.model;

/** 用户 资金管理 */
public class Uc_account_logActItemModel {

	/**
	 * These six fields have no field comment. Like the rest of the class, they hold unparsed text
	 * and are reached only through their own accessor pair.
	 */
	private String lock_money;
	private String account_lock_money;
	private String point;
	private String account_point;
	private String score;
	private String account_score;
	/** 记录ID */
	private String id;
	/** 用户ID */
	private String user_id;
	/** 变动值 */
	private String money;
	/** 账户余额 */
	private String account_money;
	/** 说明 */
	private String memo;
	/** 变动标志 ：1：可用余额 2：冻结余额 3：待收金额 4:资金总额 5:积分 6:经验 */
	private String type;
	/** 格式化时间 */
	private String create_time;
	/** 年月日格式 */
	private String create_time_ymd;
	/** 年月格式 */
	private String create_time_ym;
	/** 年份格式 */
	private String create_time_y;
	/** 相关会员ID */
	private String from_user_id;
	/** 相关投标ID */
	private String from_deal_id;
	/** 相关的还款序号 */
	private String from_load_repay_id;
	/** 说明 */
	private String title;

	/**
	 * Every accessor in this class is a direct field read or write, with no copying, conversion or
	 * validation.
	 */
	public String getLock_money() {
		return lock_money;
	}

	public void setLock_money(String lock_money) {
		this.lock_money = lock_money;
	}

	public String getAccount_lock_money() {
		return account_lock_money;
	}

	public void setAccount_lock_money(String account_lock_money) {
		this.account_lock_money = account_lock_money;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public String getAccount_point() {
		return account_point;
	}

	public void setAccount_point(String account_point) {
		this.account_point = account_point;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getAccount_score() {
		return account_score;
	}

	public void setAccount_score(String account_score) {
		this.account_score = account_score;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getAccount_money() {
		return account_money;
	}

	public void setAccount_money(String account_money) {
		this.account_money = account_money;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Returns the code as text, so callers must compare it with strings such as "5". Comparing
	 * with an int needs parsing first, and parsing fails on a null or blank code.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * The four create_time fields are set separately and none is computed from another. A caller
	 * that updates create_time must also set the ymd, ym and y forms, or they will disagree.
	 */
	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getCreate_time_ymd() {
		return create_time_ymd;
	}

	public void setCreate_time_ymd(String create_time_ymd) {
		this.create_time_ymd = create_time_ymd;
	}

	public String getCreate_time_ym() {
		return create_time_ym;
	}

	public void setCreate_time_ym(String create_time_ym) {
		this.create_time_ym = create_time_ym;
	}

	public String getCreate_time_y() {
		return create_time_y;
	}

	public void setCreate_time_y(String create_time_y) {
		this.create_time_y = create_time_y;
	}

	public String getFrom_user_id() {
		return from_user_id;
	}

	public void setFrom_user_id(String from_user_id) {
		this.from_user_id = from_user_id;
	}

	public String getFrom_deal_id() {
		return from_deal_id;
	}

	public void setFrom_deal_id(String from_deal_id) {
		this.from_deal_id = from_deal_id;
	}

	public String getFrom_load_repay_id() {
		return from_load_repay_id;
	}

	public void setFrom_load_repay_id(String from_load_repay_id) {
		this.from_load_repay_id = from_load_repay_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
