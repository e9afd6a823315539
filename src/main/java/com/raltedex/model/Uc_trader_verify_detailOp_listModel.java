/*
 * Holds one operation record as a Serializable bean of seven string fields and one int, each with
 * a plain getter and setter and no other logic.
 */
package com.raltedex.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change will no
 * longer read back.
 */
public class Uc_trader_verify_detailOp_listModel implements Serializable {
	
	private String id;
	/**
	 * This int defaults to 0 if never set. op_status_format is a separate string and is not
	 * derived from it.
	 */
	private int op_status;
	private String create_date;
	private String op_type_format;
	private String memo;
	private String op_status_format;
	private String change_memo;
	private String op_date1;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getOp_status() {
		return op_status;
	}
	public void setOp_status(int op_status) {
		this.op_status = op_status;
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
	public String getOp_status_format() {
		return op_status_format;
	}
	public void setOp_status_format(String op_status_format) {
		this.op_status_format = op_status_format;
	}
	public String getChange_memo() {
		return change_memo;
	}
	public void setChange_memo(String change_memo) {
		this.change_memo = change_memo;
	}
	public String getOp_date1() {
		return op_date1;
	}
	public void setOp_date1(String op_date1) {
		this.op_date1 = op_date1;
	}
	
}
