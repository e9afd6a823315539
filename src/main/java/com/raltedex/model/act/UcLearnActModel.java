/*
 * Holds reward-related data for one user view: a summary object, two lists of entries, a PageModel
 * for paging and several amounts. The amounts are doubles, so an unset one reads as 0.0 rather
 * than null. has_lead_interest is a String and reads as null until it is set. Accessors store and
 * return values unchanged.
 */
package com.raltedex.model.act;

import com.raltedex.model.LearnInfo;
import com.raltedex.model.LearnLoadModel;
import com.raltedex.model.PageModel;
import com.raltedex.model.UcLearnSendModel;

import java.util.List;

public class UcLearnActModel extends BaseActModel
{
	private LearnInfo learn_info; //累计获取的奖励信息
	private List<LearnLoadModel> learn_load_list ;
	private List<UcLearnSendModel> learn_send_list ;
	/**
	 * Paging state for the two lists; it is null until setPage is called.
	 */
	private PageModel page;
	/**
	 * Unset double fields default to 0.0, so a zero here looks the same whether the amount was
	 * never set or was set to zero.
	 */
	private double uc_interest;
	private double has_send_money;
	private double learn_balance;
	/**
	 * Unlike the neighbouring amounts, this one is a String, so it stays null until set and needs
	 * parsing before any arithmetic.
	 */
	private String has_lead_interest;
	private double no_lead_interest;
	
	public double getUc_interest() {
		return uc_interest;
	}
	public void setUc_interest(double uc_interest) {
		this.uc_interest = uc_interest;
	}
	public double getHas_send_money() {
		return has_send_money;
	}
	public void setHas_send_money(double has_send_money) {
		this.has_send_money = has_send_money;
	}
	public double getLearn_balance() {
		return learn_balance;
	}
	public void setLearn_balance(double learn_balance) {
		this.learn_balance = learn_balance;
	}
	public String getHas_lead_interest() {
		return has_lead_interest;
	}
	public void setHas_lead_interest(String has_lead_interest) {
		this.has_lead_interest = has_lead_interest;
	}
	public double getNo_lead_interest() {
		return no_lead_interest;
	}
	public void setNo_lead_interest(double no_lead_interest) {
		this.no_lead_interest = no_lead_interest;
	}
	public LearnInfo getLearn_info() {
		return learn_info;
	}
	public void setLearn_info(LearnInfo learn_info) {
		this.learn_info = learn_info;
	}
	public List<LearnLoadModel> getLearn_load_list() {
		return learn_load_list;
	}
	public void setLearn_load_list(List<LearnLoadModel> learn_load_list) {
		this.learn_load_list = learn_load_list;
	}
	public List<UcLearnSendModel> getLearn_send_list() {
		return learn_send_list;
	}
	public void setLearn_send_list(List<UcLearnSendModel> learn_send_list) {
		this.learn_send_list = learn_send_list;
	}

	public PageModel getPage()
	{
		return page;
	}
	
	public void setPage(PageModel page)
	{
		this.page = page;
	}

}
