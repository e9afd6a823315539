/*
 * Holds the detail model for subclasses. setmActModel must run before a subclass's init, because
 * subclasses read mActModel without a null check.
 */
package com.raltedex.fragment;

import com.raltedex.model.act.PeiziInvestDetailActModel;

public class PeiziInvestDetailBaseFragment extends BaseFragment
{
	protected PeiziInvestDetailActModel mActModel;

	public void setmActModel(PeiziInvestDetailActModel mActModel)
	{
		this.mActModel = mActModel;
	}
}
