/*
 * Groups one investment's money figures with its list of RepayDetailPeriodModel periods. The bid
 * amount is a String while the repayment, fees and penalty are doubles, so money must be parsed
 * before it can be combined with them. The accessors only store and return values.
 */
package com.raltedex.model;

import java.util.List;

public class UcInvestRefDetailUserLoadIdsModel {

	/**
	 * 投标金额
	 */
	private String money;
	/**
	 * 回款金额
	 */
	private double repay_money;

	/**
	 * 平台管理费
	 */
	private double manage_fee;
	/**
	 * 投资管理费
	 */
	private double manage_interest_money;
	/** 逾期罚息费 */
	private double impose_money;

	/**
	 * 每期数据
	 */
	private List<RepayDetailPeriodModel> load;

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public double getRepay_money() {
		return repay_money;
	}

	public void setRepay_money(double repay_money) {
		this.repay_money = repay_money;
	}

	public double getManage_fee() {
		return manage_fee;
	}

	public void setManage_fee(double manage_fee) {
		this.manage_fee = manage_fee;
	}

	public double getManage_interest_money() {
		return manage_interest_money;
	}

	public void setManage_interest_money(double manage_interest_money) {
		this.manage_interest_money = manage_interest_money;
	}

	public double getImpose_money() {
		return impose_money;
	}

	public void setImpose_money(double impose_money) {
		this.impose_money = impose_money;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up here; it is null
	 * until setLoad is called.
	 */
	public List<RepayDetailPeriodModel> getLoad() {
		return load;
	}

	public void setLoad(List<RepayDetailPeriodModel> load) {
		this.load = load;
	}

}
