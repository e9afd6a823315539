/*
 * Serializable set of request fields added to RequestModel: an id, a borrow amount, a lever,
 * config, rate and term selectors, and an is_today flag, each with a plain getter and setter.
 */
package com.raltedex.model;

import java.io.Serializable;

public class EwswinConfirmRequestParamsModel extends RequestModel implements  Serializable{
	
	private int id;
	/**
	 * borrow_money is the only fractional field; the others are ints.
	 */
	private double borrow_money;
	/**
	 * Every int field defaults to 0 when never set, so an unset id or rate_id cannot be told apart
	 * from a real 0.
	 */
	private int lever;
	private int conf_id;
	private int rate_id;
	private int time_limit_num;
	private int is_today;
	
	
	public int getIs_today() {
		return is_today;
	}
	public void setIs_today(int is_today) {
		this.is_today = is_today;
	}
	public int getTime_limit_num() {
		return time_limit_num;
	}
	public void setTime_limit_num(int time_limit_num) {
		this.time_limit_num = time_limit_num;
	}
	public int getRate_id() {
		return rate_id;
	}
	public void setRate_id(int rate_id) {
		this.rate_id = rate_id;
	}
	public int getConf_id() {
		return conf_id;
	}
	public void setConf_id(int conf_id) {
		this.conf_id = conf_id;
	}
	public int getLever() {
		return lever;
	}
	public void setLever(int lever) {
		this.lever = lever;
	}
	public double getBorrow_money() {
		return borrow_money;
	}
	public void setBorrow_money(double borrow_money) {
		this.borrow_money = borrow_money;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	
	
	

}
