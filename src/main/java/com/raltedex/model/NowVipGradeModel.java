/*
 * Holds a single VIP grade string, stored and returned unchanged.
 */
package com.raltedex.model;

public class NowVipGradeModel {

	private String vip_grade;

	public String getVip_grade() {
		return vip_grade;
	}

	public void setVip_grade(String vip_grade) {
		this.vip_grade = vip_grade;
	}
	
	
}
