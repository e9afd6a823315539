/*
 * Carries repayment detail for one deal: money and fee values as strings, an agreement link, the
 * deal object and its list of loan entries. The amounts arrive already as text, so nothing here
 * formats, sums or checks them, and each setter simply replaces the stored reference.
 */
package com.raltedex.model.act;

import com.raltedex.model.UcRefundDetailActLoanListModel;
import com.raltedex.model.Uc_Quick_RefundActDealModel;

import java.util.List;

public class UcRefundDetailActModel extends BaseActModel
{
	private String transaction_money_format;
	private String mortgage_fee;
	private String agree_url;
	private Uc_Quick_RefundActDealModel deal;
	/**
	 * The list is stored by reference, so a caller that changes it after setLoan_list also changes
	 * what getLoan_list returns.
	 */
	private List<UcRefundDetailActLoanListModel> loan_list;
	private String manage_fee;  //平台使用费
	private String impose_money; //逾期费
	/**
	 * This is kept as a String like the fees above, so combining it with manage_fee or
	 * impose_money needs parsing first; this class does no arithmetic.
	 */
	private String repay_money;
	public String getMortgage_fee(){
		return mortgage_fee;
	}
	
	public void setMortgage_fee(String mortgage_fee)
	{
		this.mortgage_fee = mortgage_fee;
	}
	
	public String getTransaction_money_format()
	{
		return transaction_money_format;
	}

	public void setTransaction_money_format(String transaction_money_format)
	{
		this.transaction_money_format = transaction_money_format;
	}

	public String getAgree_url()
	{
		return agree_url;
	}
	public void setAgree_url(String agree_url)
	{
		this.agree_url = agree_url;
	}
	public Uc_Quick_RefundActDealModel getDeal()
	{
		return deal;
	}
	public void setDeal(Uc_Quick_RefundActDealModel deal)
	{
		this.deal = deal;
	}
	public List<UcRefundDetailActLoanListModel> getLoan_list()
	{
		return loan_list;
	}
	public void setLoan_list(List<UcRefundDetailActLoanListModel> loan_list)
	{
		this.loan_list = loan_list;
	}
	public String getManage_fee()
	{
		return manage_fee;
	}
	public void setManage_fee(String manage_fee)
	{
		this.manage_fee = manage_fee;
	}
	public String getImpose_money()
	{
		return impose_money;
	}
	public void setImpose_money(String impose_money)
	{
		this.impose_money = impose_money;
	}
	public String getRepay_money()
	{
		return repay_money;
	}
	public void setRepay_money(String repay_money)
	{
		this.repay_money = repay_money;
	}
	
	
}
