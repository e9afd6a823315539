/*
 * Serializable container for a list of user bank entries, one user info object and a list of bank
 * entries, reached through plain getters and setters.
 */
package com.raltedex.model;

import java.io.Serializable;
import java.util.List;

public class CodePayDisplayModel  implements Serializable{
	/**
	 * No field is initialized, so each one stays null until its setter runs, and the getters hand
	 * back the stored list itself rather than a copy.
	 */
	private List<UserBankPayDisplay> userbank;
	private UserInfoPayDisplay user_info;
	private List<BankPayDisplayModel> banklist;
	
	
	
	public List<UserBankPayDisplay> getUserbank() {
		return userbank;
	}
	public void setUserbank(List<UserBankPayDisplay> userbank) {
		this.userbank = userbank;
	}
	public UserInfoPayDisplay getUser_info() {
		return user_info;
	}
	public void setUser_info(UserInfoPayDisplay user_info) {
		this.user_info = user_info;
	}
	public List<BankPayDisplayModel> getBanklist() {
		return banklist;
	}
	public void setBanklist(List<BankPayDisplayModel> banklist) {
		this.banklist = banklist;
	}



}
