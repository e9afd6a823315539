/*
 * Extends BaseActModel with a pay_code string and a BfappModel, set independently; nothing here
 * requires the BfappModel to be present for any pay_code value.
 */
package com.raltedex.model.act;

import com.raltedex.model.BfappModel;

public class Uc_Save_InchargeActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private String pay_code;
	private BfappModel bfappModel;

	public String getPay_code()
	{
		return pay_code;
	}

	public void setPay_code(String pay_code)
	{
		this.pay_code = pay_code;
	}

	public BfappModel getBfappModel()
	{
		return bfappModel;
	}

	public void setBfappModel(BfappModel bfappModel)
	{
		this.bfappModel = bfappModel;
	}
}
