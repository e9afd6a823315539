/*
 * Wraps one CodePayDisplayModel behind a plain getter and setter, and declares itself
 * Serializable.
 */
package com.raltedex.model.act;

import com.raltedex.model.CodePayDisplayModel;

import java.io.Serializable;

public class PayDisplayActModel extends BaseActModel implements Serializable{

	private CodePayDisplayModel code;
	
	public CodePayDisplayModel getCode() {
		return code;
	}
	public void setCode(CodePayDisplayModel code) {
		this.code = code;
	}
	
	
}
