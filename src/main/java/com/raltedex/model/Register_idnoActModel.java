/*
 * Adds three string values, acct_url, open_ips and program_title, to what BaseActModel carries;
 * each is stored by its setter and returned unchanged by its getter.
 */
package com.raltedex.model;

import com.raltedex.model.act.BaseActModel;

public class Register_idnoActModel extends BaseActModel {

	private String acct_url;
	private String open_ips;
	private String program_title;

	public String getAcct_url() {
		return acct_url;
	}

	public void setAcct_url(String acct_url) {
		this.acct_url = acct_url;
	}

	public String getOpen_ips() {
		return open_ips;
	}

	public void setOpen_ips(String open_ips) {
		this.open_ips = open_ips;
	}

	public String getProgram_title() {
		return program_title;
	}

	public void setProgram_title(String program_title) {
		this.program_title = program_title;
	}
}
