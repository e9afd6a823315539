/*
 * Extends BaseActModel with one Uc_Quick_RefundActDealModel and a list of
 * Uc_Quick_RefundActLoan_ListModel rows, both held by reference and null until set.
 */
package com.raltedex.model.act;

import com.raltedex.model.Uc_Quick_RefundActDealModel;
import com.raltedex.model.Uc_Quick_RefundActLoan_ListModel;
import java.util.List;

/**
 * Reply of uc_quick_refund: the loan being repaid and its periods.
 */
public class Uc_Quick_RefundActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private Uc_Quick_RefundActDealModel deal;
	/**
	 * Rows carry their own select and canSelect flags, so selection state lives in these list
	 * items rather than here.
	 */
	private List<Uc_Quick_RefundActLoan_ListModel> loan_list;

	public Uc_Quick_RefundActDealModel getDeal()
	{
		return deal;
	}

	public void setDeal(Uc_Quick_RefundActDealModel deal)
	{
		this.deal = deal;
	}

	public List<Uc_Quick_RefundActLoan_ListModel> getLoan_list()
	{
		return loan_list;
	}

	public void setLoan_list(List<Uc_Quick_RefundActLoan_ListModel> loan_list)
	{
		this.loan_list = loan_list;
	}
}
