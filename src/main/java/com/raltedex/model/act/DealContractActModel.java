/*
 * Adds one contract string to the shared reply fields of BaseActModel; it is stored as given.
 */
package com.raltedex.model.act;

public class DealContractActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private String contract;

	public String getContract()
	{
		return contract;
	}

	public void setContract(String contract)
	{
		this.contract = contract;
	}
}
