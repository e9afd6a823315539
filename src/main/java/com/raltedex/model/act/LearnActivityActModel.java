/*
 * Holds a LearnActivityInfo, a double learn_balance, a PageModel, three strings and a list of
 * LearnInfo entries, each read and written through plain accessors. Some fields are declared after
 * the methods that use them. Java allows this, because field order does not affect access from
 * methods.
 */
package com.raltedex.model.act;

import com.raltedex.model.LearnActivityInfo;
import com.raltedex.model.LearnInfo;
import com.raltedex.model.PageModel;

import java.util.List;

public class LearnActivityActModel extends BaseActModel {
	
	private LearnActivityInfo activity_info;
	/**
	 * learn_balance is a primitive double, so it reads 0.0 until set and is subject to binary
	 * floating-point rounding. For instance, setting it to 0.1 + 0.2 stores 0.30000000000000004.
	 */
	private double learn_balance;
	private PageModel page;
	private String referral_user;
	public String getReferral_user() {
		return referral_user;
	}

	public void setReferral_user(String referral_user) {
		this.referral_user = referral_user;
	}

	public String getLearn_invite() {
		return learn_invite;
	}

	public void setLearn_invite(String learn_invite) {
		this.learn_invite = learn_invite;
	}

	private String learn_invite;

	public String getShare_url_mobile() {
		return share_url_mobile;
	}

	public void setShare_url_mobile(String share_url_mobile) {
		this.share_url_mobile = share_url_mobile;
	}

	private String share_url_mobile;

	public LearnActivityInfo getActivity_info() {
		return activity_info;
	}

	public void setActivity_info(LearnActivityInfo activity_info) {
		this.activity_info = activity_info;
	}

	public double getLearn_balance() {
		return learn_balance;
	}

	public void setLearn_balance(double learn_balance) {
		this.learn_balance = learn_balance;
	}

	public PageModel getPage() {
		return page;
	}

	public void setPage(PageModel page) {
		this.page = page;
	}

	public List<LearnInfo> getLearn_list() {
		return learn_list;
	}

	public void setLearn_list(List<LearnInfo> learn_list) {
		this.learn_list = learn_list;
	}

	private List<LearnInfo> learn_list;
}
