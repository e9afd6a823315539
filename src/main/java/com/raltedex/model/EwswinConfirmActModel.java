/*
 * Data model extending BaseActModel that holds amounts both as raw doubles and as preformatted
 * strings, along with totals, limits and flags. Apart from plain getters and setters, the only
 * derived value is getIs_today_format, which turns the is_today flag into a display label each
 * time it is called.
 */
package com.raltedex.model;

import com.raltedex.model.act.BaseActModel;

public class EwswinConfirmActModel extends BaseActModel {

	/**
	 * Explicit version id for Java serialization, used instead of one computed from the class
	 * structure.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The format strings are stored and returned exactly as given, and no code here derives them
	 * from the numeric fields, so they are set independently of rate_money, site_money and
	 * sever_money.
	 */
	private String total_money_format;
	private String warning_line_format;
	private String open_line_format;
	private String site_money_fromat;
	private String rate_money_fromat;
	private String cost_money_format;
	/**
	 * getIs_today_format treats only 0 specially; every other value, negatives included, gets the
	 * same label.
	 */
	private int is_today;
	private int type;
	private String time_limit_num_day;
	private String total_win_money;
	private String manage_money;
	/**
	 * Raw amounts are held as doubles and default to 0.0 when never set, which cannot be told
	 * apart from a real zero.
	 */
	private double rate_money;
	private double site_money;
	private double sever_money;
	
	
	/**
	 * Totals are kept as strings with no parsing here, so callers that need arithmetic must
	 * convert them first.
	 */
	private String total_sever_money;
	private String sever_money_fromat;
	/**
	 * An int flag that nothing in this class reads; it defaults to 0.
	 */
	private int merge_rate_show;
	
	
	private String limit_info;
	
	private String total_rate_money;
	
	private String total_site_money;
	
	
	public double getSever_money() {
		return sever_money;
	}
	public void setSever_money(double sever_money) {
		this.sever_money = sever_money;
	}
	public double getSite_money() {
		return site_money;
	}
	public void setSite_money(double site_money) {
		this.site_money = site_money;
	}
	public double getRate_money() {
		return rate_money;
	}
	public void setRate_money(double rate_money) {
		this.rate_money = rate_money;
	}
	public String getTotal_sever_money() {
		return total_sever_money;
	}
	public void setTotal_sever_money(String total_sever_money) {
		this.total_sever_money = total_sever_money;
	}
	public String getSever_money_fromat() {
		return sever_money_fromat;
	}
	public void setSever_money_fromat(String sever_money_fromat) {
		this.sever_money_fromat = sever_money_fromat;
	}
	public int getMerge_rate_show() {
		return merge_rate_show;
	}
	public void setMerge_rate_show(int merge_rate_show) {
		this.merge_rate_show = merge_rate_show;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getTime_limit_num_day() {
		return time_limit_num_day;
	}
	public void setTime_limit_num_day(String time_limit_num_day) {
		this.time_limit_num_day = time_limit_num_day;
	}
	public String getTotal_win_money() {
		return total_win_money;
	}
	public void setTotal_win_money(String total_win_money) {
		this.total_win_money = total_win_money;
	}
	
	 /**
	  * Builds the label on every call from the current is_today value, so it always reflects the
	  * latest setIs_today; for example, is_today 2 gives 下个交易日.
	  */
	 public String getIs_today_format()
	 {
		 // Both branches overwrite this initial value, so the method never returns an empty
		 // string.
		 String name="";
		 if(is_today==0)//is_today==0  今天  其他 下个交易日
		 {
			 name="今天";
		 }
		 else
		 {
			 name="下个交易日";
		 }
		 
		 return name;
	 }
	public String getLimit_info() {
		return limit_info;
	}
	public void setLimit_info(String limit_info) {
		this.limit_info = limit_info;
	}
	public String getTotal_money_format() {
		return total_money_format;
	}
	public void setTotal_money_format(String total_money_format) {
		this.total_money_format = total_money_format;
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
	public String getRate_money_fromat() {
		return rate_money_fromat;
	}
	public void setRate_money_fromat(String rate_money_fromat) {
		this.rate_money_fromat = rate_money_fromat;
	}
	public String getSite_money_fromat() {
		return site_money_fromat;
	}
	public void setSite_money_fromat(String site_money_fromat) {
		this.site_money_fromat = site_money_fromat;
	}
	public String getCost_money_format() {
		return cost_money_format;
	}
	public void setCost_money_format(String cost_money_format) {
		this.cost_money_format = cost_money_format;
	}
	public String getManage_money() {
		return manage_money;
	}
	public void setManage_money(String manage_money) {
		this.manage_money = manage_money;
	}
	public int getIs_today() {
		return is_today;
	}
	/**
	 * Nothing is cached, so a new value changes what getIs_today_format returns straight away.
	 */
	public void setIs_today(int is_today) {
		this.is_today = is_today;
	}
	public String getTotal_rate_money() {
		return total_rate_money;
	}
	public void setTotal_rate_money(String total_rate_money) {
		this.total_rate_money = total_rate_money;
	}
	public String getTotal_site_money() {
		return total_site_money;
	}
	public void setTotal_site_money(String total_site_money) {
		this.total_site_money = total_site_money;
	}
}
