/*
 * Holds one history row, made of a date string, a double amount and an int color value, each with
 * a plain getter and setter.
 */
package com.raltedex.model;

public class Uc_trader_verify_detailHistory_listModel {

	private String stock_date;
	private double stock_money;
	
	/**
	 * Defaults to 0 until setResColor is called.
	 */
	private int resColor;

	public int getResColor() {
		return resColor;
	}

	public void setResColor(int resColor) {
		this.resColor = resColor;
	}

	public String getStock_date() {
		return stock_date;
	}

	public void setStock_date(String stock_date) {
		this.stock_date = stock_date;
	}

	public double getStock_money() {
		return stock_money;
	}

	public void setStock_money(double stock_money) {
		this.stock_money = stock_money;
	}

}
