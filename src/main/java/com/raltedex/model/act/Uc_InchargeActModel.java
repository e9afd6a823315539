/*
 * Holds what a recharge view needs: identity and account fields, two links, the ips account
 * fields, and three lists for payment_list, below_payment and ips_bank_list entries. Accessors
 * store and return each value as given. The lists stay null until their setters run, so readers
 * must check for null before iterating.
 */
package com.raltedex.model.act;

import com.raltedex.model.Uc_InchargeActBelow_paymentModel;
import com.raltedex.model.Uc_InchargeActIps_bank_listModel;
import com.raltedex.model.Uc_InchargeActPayment_listModel;

import java.util.List;

public class Uc_InchargeActModel extends BaseActModel
{
	private String idno;
	private String acct_url;
	/**
	 * dp_url and acct_url are separate links.
	 */
	private String dp_url;
	private String ips_acct_no;// ips序列号，为空时表示没有开户
	/**
	 * Because the flag is kept as text, a check for the enabled state compares against the String
	 * "1", not the int 1.
	 */
	private String open_ips;// 是否开启ips（0：未开启，1：已开启）
	/**
	 * The three lists are stored by reference, so changing a list after passing it to a setter
	 * changes what its getter returns.
	 */
	private List<Uc_InchargeActPayment_listModel> payment_list;
	private List<Uc_InchargeActBelow_paymentModel> below_payment;
	private List<Uc_InchargeActIps_bank_listModel> ips_bank_list;
	
	public String getDp_url()
	{
		return dp_url;
	}

	public void setDp_url(String dp_url)
	{
		this.dp_url = dp_url;
	}

	public String getIdno()
	{
		return idno;
	}

	public void setIdno(String idno)
	{
		this.idno = idno;
	}

	public String getAcct_url()
	{
		return acct_url;
	}

	public void setAcct_url(String acct_url)
	{
		this.acct_url = acct_url;
	}

	public List<Uc_InchargeActIps_bank_listModel> getIps_bank_list()
	{
		return ips_bank_list;
	}

	public void setIps_bank_list(List<Uc_InchargeActIps_bank_listModel> ips_bank_list)
	{
		this.ips_bank_list = ips_bank_list;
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

	public List<Uc_InchargeActPayment_listModel> getPayment_list() {
		return payment_list;
	}

	public void setPayment_list(List<Uc_InchargeActPayment_listModel> payment_list)
	{
		this.payment_list = payment_list;
	}

	public List<Uc_InchargeActBelow_paymentModel> getBelow_payment() {
		return below_payment;
	}

	public void setBelow_payment(List<Uc_InchargeActBelow_paymentModel> below_payment)
	{
		this.below_payment = below_payment;
	}

}
