/*
 * Carries user_id, mobile and program_title as plain strings through getters and setters with no
 * checks, and each reads null until set. user_id is held as text, not as a number.
 */
package com.raltedex.model.act;

public class Reset_pay_pwdActModel extends BaseActModel
{
	private String user_id;
	
	private String mobile;
	
	private String program_title;
	
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getProgram_title() {
		return program_title;
	}
	public void setProgram_title(String program_title) {
		this.program_title = program_title;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
