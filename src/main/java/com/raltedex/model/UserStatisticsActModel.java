/*
 * Carries a user's borrowing and investment statistics as a bean of string fields, filled through
 * setters and read through getters. setBorrow_amount is the only setter with logic: alongside the
 * raw amount it builds borrow_amount_format, a yen-prefixed display string. No setter exists for
 * that field, so it changes only when setBorrow_amount runs. All other values, counts and rates
 * included, are kept as unparsed text and never cross-checked, so callers must compute any sums or
 * ratios themselves.
 */
package com.raltedex.model;

import android.text.TextUtils;

public class UserStatisticsActModel {
	private String repay_amount;//待对还款金额
	private String repay_manage_amount;//待对还款管理费
	private String borrow_amount;//借款金额
	/**
	 * Stays null until setBorrow_amount is called. Anything that fills borrow_amount without going
	 * through that setter leaves this field null.
	 */
	private String borrow_amount_format;
	private String rebate_money;//返点
	private String deal_count;//筹款中的数量
	/**
	 * These three count fields are stored separately. The class never relates them, so none is a
	 * subtotal of another here.
	 */
	private String success_deal_count;//还款中的数量
	private String repay_deal_count;//还款中的数量
	private String wh_repay_deal_count;//还款中的数量
	private String tq_repay_deal_count;//提前还款的数量
	private String zc_repay_deal_count;//已流标的数量
	private String avg_rate;//平均利息
	private String avg_borrow_amount;//平均借款金额
	
	/**
	 * The overdue amount, the penalty and the two counts are set one by one, with no relation
	 * enforced between the two counts.
	 */
	private String yuqi_amount;//逾期金额
	private String yuqi_impose;//逾期罚息
	private String yuqi_count;//逾期数
	private String yz_yuqi_count;//严重逾期数
	private String load_earnings;//累计投资回报金额
	
	private String load_repay_money;//待收总额
	private String reward_money;//待收奖励
	private String bad_count;//不良债权
	private String need_repay_amount;//待还款本金总额
	private String need_manage_amount;//待还款管理费总额
	private String referrals_money;//推荐金额
	
	/**
	 * The fee amounts are text like every other figure here. Whoever displays or sums them must
	 * handle a blank or null value.
	 */
	private String carry_fee_money;//取款手续费
	private String incharge_fee_money;//充值手续费
	
	private String load_tq_impose;//提前还款罚息
	private String load_yq_impose;//逾期罚息
	
	private String load_avg_rate;//平均利息
	private String load_count;//投资笔数
	private String load_money;//投资额
	
	/**
	 * These three counts are independent, and their sum is never compared with load_count.
	 */
	private String reback_load_count;//已回款笔数
	private String t_reback_load_count;//提前已还款笔数
	private String wait_reback_load_count;//待回款笔数
	
	/**
	 * These three totals are stored separately. load_wait_repay_money is not derived from the
	 * other two.
	 */
	private String load_wait_self_money;//投资未偿还本金总额
	private String load_wait_repay_money;//待收回款总计 
	private String load_wait_earnings;//待回利息总计     

	/**
	 * Returns only what setBorrow_amount last built, since there is no matching setter.
	 */
	public String getBorrow_amount_format() {
		return borrow_amount_format;
	}

	/**
	 * The accessors for dp_count sit above its declaration, which Java permits. The field still
	 * starts as null like the rest.
	 */
	public String getDp_count() {
		return dp_count;
	}

	public void setDp_count(String dp_count) {
		this.dp_count = dp_count;
	}

	/**
	 * Declared after the methods that use it. With no initializer, its placement has no effect on
	 * when it is set.
	 */
	private String dp_count;//待评审的数量

	public String getBorrow_amount() {
		return borrow_amount;
	}

	public void setBorrow_amount(String borrow_amount) {
		// The raw value is stored first and the display string is rebuilt on every call, so this
		// setter always changes the two fields together.
		this.borrow_amount = borrow_amount;
		// TextUtils.isEmpty is true for both null and "", and both give "¥0". Whitespace such as "
		// " is not empty and yields "¥ ".
		if(TextUtils.isEmpty(borrow_amount)){
			borrow_amount_format="¥0";
		}else {
			// No parsing or rounding happens here. "2500" gives "¥2500", "2500.5" gives "¥2500.5",
			// and non-numeric text is prefixed the same way.
			borrow_amount_format="¥"+borrow_amount;
		}
	}

	public String getRepay_amount() {
		return repay_amount;
	}

	public void setRepay_amount(String repay_amount) {
		this.repay_amount = repay_amount;
	}

	public String getRepay_manage_amount() {
		return repay_manage_amount;
	}

	public void setRepay_manage_amount(String repay_manage_amount) {
		this.repay_manage_amount = repay_manage_amount;
	}

	public String getRebate_money() {
		return rebate_money;
	}

	public void setRebate_money(String rebate_money) {
		this.rebate_money = rebate_money;
	}

	public String getDeal_count() {
		return deal_count;
	}

	public void setDeal_count(String deal_count) {
		this.deal_count = deal_count;
	}

	public String getSuccess_deal_count() {
		return success_deal_count;
	}

	public void setSuccess_deal_count(String success_deal_count) {
		this.success_deal_count = success_deal_count;
	}

	/**
	 * This accessor sits among the deal accessors, but it belongs with the load_* fields declared
	 * further down; placement has no effect.
	 */
	public String getLoad_money() {
		return load_money;
	}

	public void setLoad_money(String load_money) {
		this.load_money = load_money;
	}

	public String getRepay_deal_count() {
		return repay_deal_count;
	}

	public void setRepay_deal_count(String repay_deal_count) {
		this.repay_deal_count = repay_deal_count;
	}

	public String getWh_repay_deal_count() {
		return wh_repay_deal_count;
	}

	public void setWh_repay_deal_count(String wh_repay_deal_count) {
		this.wh_repay_deal_count = wh_repay_deal_count;
	}

	public String getTq_repay_deal_count() {
		return tq_repay_deal_count;
	}

	public void setTq_repay_deal_count(String tq_repay_deal_count) {
		this.tq_repay_deal_count = tq_repay_deal_count;
	}

	public String getZc_repay_deal_count() {
		return zc_repay_deal_count;
	}

	public void setZc_repay_deal_count(String zc_repay_deal_count) {
		this.zc_repay_deal_count = zc_repay_deal_count;
	}

	public String getAvg_rate() {
		return avg_rate;
	}

	public void setAvg_rate(String avg_rate) {
		this.avg_rate = avg_rate;
	}

	public String getAvg_borrow_amount() {
		return avg_borrow_amount;
	}

	public void setAvg_borrow_amount(String avg_borrow_amount) {
		this.avg_borrow_amount = avg_borrow_amount;
	}

	public String getYuqi_amount() {
		return yuqi_amount;
	}

	public void setYuqi_amount(String yuqi_amount) {
		this.yuqi_amount = yuqi_amount;
	}

	public String getYuqi_impose() {
		return yuqi_impose;
	}

	public void setYuqi_impose(String yuqi_impose) {
		this.yuqi_impose = yuqi_impose;
	}

	public String getYuqi_count() {
		return yuqi_count;
	}

	public void setYuqi_count(String yuqi_count) {
		this.yuqi_count = yuqi_count;
	}

	public String getYz_yuqi_count() {
		return yz_yuqi_count;
	}

	public void setYz_yuqi_count(String yz_yuqi_count) {
		this.yz_yuqi_count = yz_yuqi_count;
	}

	public String getLoad_earnings() {
		return load_earnings;
	}

	public void setLoad_earnings(String load_earnings) {
		this.load_earnings = load_earnings;
	}

	public String getLoad_repay_money() {
		return load_repay_money;
	}

	public void setLoad_repay_money(String load_repay_money) {
		this.load_repay_money = load_repay_money;
	}

	public String getReward_money() {
		return reward_money;
	}

	public void setReward_money(String reward_money) {
		this.reward_money = reward_money;
	}

	public String getBad_count() {
		return bad_count;
	}

	public void setBad_count(String bad_count) {
		this.bad_count = bad_count;
	}

	public String getNeed_repay_amount() {
		return need_repay_amount;
	}

	public void setNeed_repay_amount(String need_repay_amount) {
		this.need_repay_amount = need_repay_amount;
	}

	public String getNeed_manage_amount() {
		return need_manage_amount;
	}

	public void setNeed_manage_amount(String need_manage_amount) {
		this.need_manage_amount = need_manage_amount;
	}

	public String getReferrals_money() {
		return referrals_money;
	}

	public void setReferrals_money(String referrals_money) {
		this.referrals_money = referrals_money;
	}

	public String getCarry_fee_money() {
		return carry_fee_money;
	}

	public void setCarry_fee_money(String carry_fee_money) {
		this.carry_fee_money = carry_fee_money;
	}

	public String getIncharge_fee_money() {
		return incharge_fee_money;
	}

	public void setIncharge_fee_money(String incharge_fee_money) {
		this.incharge_fee_money = incharge_fee_money;
	}

	public String getLoad_tq_impose() {
		return load_tq_impose;
	}

	public void setLoad_tq_impose(String load_tq_impose) {
		this.load_tq_impose = load_tq_impose;
	}

	public String getLoad_yq_impose() {
		return load_yq_impose;
	}

	public void setLoad_yq_impose(String load_yq_impose) {
		this.load_yq_impose = load_yq_impose;
	}

	public String getLoad_avg_rate() {
		return load_avg_rate;
	}

	public void setLoad_avg_rate(String load_avg_rate) {
		this.load_avg_rate = load_avg_rate;
	}

	public String getLoad_count() {
		return load_count;
	}

	public void setLoad_count(String load_count) {
		this.load_count = load_count;
	}

	public String getReback_load_count() {
		return reback_load_count;
	}

	public void setReback_load_count(String reback_load_count) {
		this.reback_load_count = reback_load_count;
	}

	public String getT_reback_load_count() {
		return t_reback_load_count;
	}

	public void setT_reback_load_count(String t_reback_load_count) {
		this.t_reback_load_count = t_reback_load_count;
	}

	public String getWait_reback_load_count() {
		return wait_reback_load_count;
	}

	public void setWait_reback_load_count(String wait_reback_load_count) {
		this.wait_reback_load_count = wait_reback_load_count;
	}

	public String getLoad_wait_self_money() {
		return load_wait_self_money;
	}

	public void setLoad_wait_self_money(String load_wait_self_money) {
		this.load_wait_self_money = load_wait_self_money;
	}

	public String getLoad_wait_repay_money() {
		return load_wait_repay_money;
	}

	public void setLoad_wait_repay_money(String load_wait_repay_money) {
		this.load_wait_repay_money = load_wait_repay_money;
	}

	public String getLoad_wait_earnings() {
		return load_wait_earnings;
	}

	/**
	 * Like every setter here except setBorrow_amount, this passes the value straight through.
	 */
	public void setLoad_wait_earnings(String load_wait_earnings) {
		this.load_wait_earnings = load_wait_earnings;
	}
}
