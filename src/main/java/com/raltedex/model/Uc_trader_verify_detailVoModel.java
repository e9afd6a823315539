/*
 * Carries one trading-detail record as a bean whose fields are mostly preformatted strings passed
 * through plain accessors. Three methods derive values instead. getListDealType turns the six
 * flag_N strings into a list of EnumPeiziDetailDealType constants, getType maps the int type to a
 * by-day or by-month label, and getStatus maps the int status to one of three labels. Those two
 * getters return String while their setters take int, so the raw numbers cannot be read back
 * through this class.
 */
package com.raltedex.model;

import com.raltedex.fragment.PeiziDetailThirdFragment.EnumPeiziDetailDealType;

import java.util.ArrayList;
import java.util.List;

/** 配资详情 */
public class Uc_trader_verify_detailVoModel {

	/** 操盘总额 */
	private String total_money_format;
	/** 操盘保证金 */
	private String stock_money_format;
	/** 累计亏损 */
	private String loss_money_format;
	/** 亏损比例 */
	private String loss_rate_format;
	/** 配资起始时间 */
	private String begin_date;
	/** 配资结束时间 */
	private String end_date;
	/** 配资编号 */
	private String order_sn;
	/** 配资状态名称 */
	private String status_format2;
	/** 操作类型标志："1"或"true"表示可用 */
	private String flag_0;
	/**
	 * Same convention as flag_0. getListDealType tests each flag_N and adds the enum constant at
	 * the same position.
	 */
	private String flag_1;
	private String flag_2;
	private String flag_3;
	private String flag_4;
	private String flag_5;
	/** 配资规则名称 */
	private String conf_type_name;
	/** 操盘账号 */
	private String stock_sn;
	/** 操盘密码 */
	private String stock_pwd_encrypt;
	/** 借款金额 */
	private String borrow_money_format;
	/** 服务费用 */
	private String cost_money_format;
	/** 操盘警戒线 */
	private String warning_line_format;
	/** 爆仓线 */
	private String open_line_format;
	/** 账户管理费 */
	private String site_money_format;
	/** 月利率 */
	private String rate_money_format;
	/** 配资期限（月） */
	private String time_limit_num_format;
	/**
	 * Held as an int that defaults to 0 until set. getType turns it into a label in which 0 and 1
	 * read the same.
	 */
	private int type;
	private String id;
	private String create_date;
	private String op_type_format;
	private String memo;
	private String change_memo;
	/**
	 * These amount strings have no raw-to-formatted link in this class. Each is stored and
	 * returned exactly as set.
	 */
	private String total_rate_money;
	private String rate_money;
	private String all_rate_money_format;
	/** 险证金余额 */
	private double stock_money;
	/** 状态 4收钱中；6开户中；其他已还完 */
	private int status;
	/** 下一收费日期 */
	private String next_fee_date;
	/** 开户情况 */
	private String op_status_format;

	/**
	 * The numeric stock_money is independent of stock_money_format. Setting one never updates the
	 * other, so both must be filled to keep them consistent.
	 */
	public double getStock_money() {
		return stock_money;
	}

	public void setStock_money(double stock_money) {
		this.stock_money = stock_money;
	}

	// ///////////////////////////////////返回本model所有可用的操作类型列表
	public List<EnumPeiziDetailDealType> getListDealType() {
		// Builds a new list on every call, so callers may change it without touching this model.
		// Flags are tested in index order, which fixes the order of the result.
		List<EnumPeiziDetailDealType> listDealType = new ArrayList<EnumPeiziDetailDealType>();
		// Only the exact text "1" or "true" counts. A null flag fails both equals calls without
		// throwing, and "TRUE", "0" or " 1" are ignored. For example, flag_0="1", flag_2="true",
		// flag_3="0" with the rest null gives [ZERO, TWO].
		if ("1".equals(flag_0) || "true".equals(flag_0)) {
			listDealType.add(EnumPeiziDetailDealType.ZERO);
		}
		if ("1".equals(flag_1) || "true".equals(flag_1)) {
			listDealType.add(EnumPeiziDetailDealType.ONE);
		}
		if ("1".equals(flag_2) || "true".equals(flag_2)) {
			listDealType.add(EnumPeiziDetailDealType.TWO);
		}
		if ("1".equals(flag_3) || "true".equals(flag_3)) {
			listDealType.add(EnumPeiziDetailDealType.THREE);
		}
		if ("1".equals(flag_4) || "true".equals(flag_4)) {
			listDealType.add(EnumPeiziDetailDealType.FOUR);
		}
		if ("1".equals(flag_5) || "true".equals(flag_5)) {
			listDealType.add(EnumPeiziDetailDealType.FIVE);
		}
		// When no flag matches, the list is empty, never null.
		return listDealType;
	}

	// //////////////////////////////////////////所有的get方法

	public String getConf_type_name() {
		return conf_type_name;
	}

	/**
	 * From here on, every accessor except getType and getStatus reads or writes its field
	 * directly, with no conversion.
	 */
	public void setConf_type_name(String conf_type_name) {
		this.conf_type_name = conf_type_name;
	}

	public String getStock_sn() {
		return stock_sn;
	}

	public void setStock_sn(String stock_sn) {
		this.stock_sn = stock_sn;
	}

	public String getStock_pwd_encrypt() {
		return stock_pwd_encrypt;
	}

	public void setStock_pwd_encrypt(String stock_pwd_encrypt) {
		this.stock_pwd_encrypt = stock_pwd_encrypt;
	}

	public String getTotal_money_format() {
		return total_money_format;
	}

	public void setTotal_money_format(String total_money_format) {
		this.total_money_format = total_money_format;
	}

	public String getStock_money_format() {
		return stock_money_format;
	}

	public void setStock_money_format(String stock_money_format) {
		this.stock_money_format = stock_money_format;
	}

	public String getLoss_money_format() {
		return loss_money_format;
	}

	public void setLoss_money_format(String loss_money_format) {
		this.loss_money_format = loss_money_format;
	}

	public String getLoss_rate_format() {
		return loss_rate_format;
	}

	public void setLoss_rate_format(String loss_rate_format) {
		this.loss_rate_format = loss_rate_format;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}

	public String getStatus_format2() {
		return status_format2;
	}

	public void setStatus_format2(String status_format2) {
		this.status_format2 = status_format2;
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

	public String getSite_money_format() {
		return site_money_format;
	}

	public void setSite_money_format(String site_money_format) {
		this.site_money_format = site_money_format;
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

	public String getBegin_date() {
		return begin_date;
	}

	public void setBegin_date(String begin_date) {
		this.begin_date = begin_date;
	}

	public String getEnd_date() {
		return end_date;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public String getFlag_0() {
		return flag_0;
	}

	public void setFlag_0(String flag_0) {
		this.flag_0 = flag_0;
	}

	public String getFlag_1() {
		return flag_1;
	}

	public void setFlag_1(String flag_1) {
		this.flag_1 = flag_1;
	}

	public String getFlag_2() {
		return flag_2;
	}

	public void setFlag_2(String flag_2) {
		this.flag_2 = flag_2;
	}

	public String getFlag_3() {
		return flag_3;
	}

	public void setFlag_3(String flag_3) {
		this.flag_3 = flag_3;
	}

	public String getFlag_4() {
		return flag_4;
	}

	public void setFlag_4(String flag_4) {
		this.flag_4 = flag_4;
	}

	public String getFlag_5() {
		return flag_5;
	}

	public void setFlag_5(String flag_5) {
		this.flag_5 = flag_5;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public String getOp_type_format() {
		return op_type_format;
	}

	public void setOp_type_format(String op_type_format) {
		this.op_type_format = op_type_format;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getChange_memo() {
		return change_memo;
	}

	public void setChange_memo(String change_memo) {
		this.change_memo = change_memo;
	}

	public String getTotal_rate_money() {
		return total_rate_money;
	}

	public void setTotal_rate_money(String total_rate_money) {
		this.total_rate_money = total_rate_money;
	}

	public String getRate_money() {
		return rate_money;
	}

	public void setRate_money(String rate_money) {
		this.rate_money = rate_money;
	}

	public String getAll_rate_money_format() {
		return all_rate_money_format;
	}

	public void setAll_rate_money_format(String all_rate_money_format) {
		this.all_rate_money_format = all_rate_money_format;
	}

	public String getType() {
		// Any value other than 0 or 1, such as 2 or a negative number, gives the by-month label.
		// Since type defaults to 0, a record whose type was never set reads as by-day.
		if (type == 0 || type == 1) {
			return "按天";
		}
		return "按月";
	}

	/**
	 * Stores the raw code. The only way to observe it afterwards is the label from getType.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public String getStatus() {
		// Starts as null, but every branch below assigns it, so the method never returns null.
		String status_str = null;
		// For example, status 4 gives 收钱中 and 6 gives 开户中. A status that was never set stays 0,
		// falls to the last branch and reads as 已还完.
		if (status == 4) {
			status_str = "收钱中";
		} else if (status == 6) {
			status_str = "开户中";
		} else {
			status_str = "已还完";
		}
		return status_str;
	}

	/**
	 * Stores the raw code. Only getStatus reads it, and it does not tell apart any values other
	 * than 4 and 6.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public String getNext_fee_date() {
		return next_fee_date;
	}

	public void setNext_fee_date(String next_fee_date) {
		this.next_fee_date = next_fee_date;
	}

	public String getOp_status_format() {
		return op_status_format;
	}

	public void setOp_status_format(String op_status_format) {
		this.op_status_format = op_status_format;
	}

}
