/*
 * Carries data for a bank account view: lists of item and fee configuration entries, a page title,
 * identity fields, links, and amounts given both raw and formatted. Everything is a String or a
 * list stored by reference, and the class neither formats nor validates. The raw and formatted
 * amount fields are filled separately, and nothing keeps them in step.
 */
package com.raltedex.model.act;

import com.raltedex.model.Uc_BankActFee_configModel;
import com.raltedex.model.Uc_BankActItemModel;

import java.util.List;

public class Uc_BankActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;
	/**
	 * Both lists start as null, not empty, so callers must check for null before iterating.
	 */
	private List<Uc_BankActItemModel> item = null;
	private List<Uc_BankActFee_configModel> fee_config = null;
	private String program_title;
	private String ips_money_format;
	/**
	 * The two link fields, dw_url and acct_url, are held separately and returned as given.
	 */
	private String dw_url; 
	private String open_ips;  
	private String ips_acct_no;
	/**
	 * The identity fields are held as plain Strings and returned unmasked by their getters.
	 */
	private String idno;
	private String real_name;
	/**
	 * Raw amount text; ips_money_format and ips_money_fee are separate fields and are not derived
	 * from it.
	 */
	private String ips_money;
	private String acct_url;
	private String ips_money_fee;
	
	public String getDw_url()
	{
		return dw_url;
	}

	public void setDw_url(String dw_url)
	{
		this.dw_url = dw_url;
	}

	public String getOpen_ips()
	{
		return open_ips;
	}

	public void setOpen_ips(String open_ips)
	{
		this.open_ips = open_ips;
	}

	public String getIps_acct_no()
	{
		return ips_acct_no;
	}

	public void setIps_acct_no(String ips_acct_no)
	{
		this.ips_acct_no = ips_acct_no;
	}

	public String getIdno()
	{
		return idno;
	}

	public void setIdno(String idno)
	{
		this.idno = idno;
	}

	public String getReal_name()
	{
		return real_name;
	}

	public void setReal_name(String real_name)
	{
		this.real_name = real_name;
	}

	public String getIps_money()
	{
		return ips_money;
	}

	public void setIps_money(String ips_money)
	{
		this.ips_money = ips_money;
	}

	public String getAcct_url()
	{
		return acct_url;
	}

	public void setAcct_url(String acct_url)
	{
		this.acct_url = acct_url;
	}

	public String getIps_money_format()
	{
		return ips_money_format;
	}

	public void setIps_money_format(String ips_money_format)
	{
		this.ips_money_format = ips_money_format;
	}

	public String getIps_money_fee()
	{
		return ips_money_fee;
	}

	public void setIps_money_fee(String ips_money_fee)
	{
		this.ips_money_fee = ips_money_fee;
	}

	public String getProgram_title() {
		return program_title;
	}

	public void setProgram_title(String program_title)
	{
		this.program_title = program_title;
	}

	public List<Uc_BankActFee_configModel> getFee_config() {
		return fee_config;
	}

	public void setFee_config(List<Uc_BankActFee_configModel> fee_config)
	{
		this.fee_config = fee_config;
	}


	public List<Uc_BankActItemModel> getItem() {
		return item;
	}

	public void setItem(List<Uc_BankActItemModel> item)
	{
		this.item = item;
	}

}
