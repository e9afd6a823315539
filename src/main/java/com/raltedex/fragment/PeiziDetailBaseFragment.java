/*
 * Holds the pieces of one Uc_trader_verify_detailActModel for subclasses that bind them in their
 * own init. setmActModel splits the model into its vo, op, fee and history parts. It also marks
 * each history entry by comparing its stock money with the vo's.
 */
package com.raltedex.fragment;

import com.raltedex.model.Uc_trader_verify_detailFee_listModel;
import com.raltedex.model.Uc_trader_verify_detailHistory_listModel;
import com.raltedex.model.Uc_trader_verify_detailOp_listModel;
import com.raltedex.model.Uc_trader_verify_detailVoModel;
import com.raltedex.model.act.Uc_trader_verify_detailActModel;

import java.util.List;

public class PeiziDetailBaseFragment extends BaseFragment
{
	protected List<Uc_trader_verify_detailFee_listModel> mListFeeModel;
	protected List<Uc_trader_verify_detailHistory_listModel> mListHistory;
	protected Uc_trader_verify_detailVoModel mVoModel;
	protected List<Uc_trader_verify_detailOp_listModel> mListOpModel;
	

	protected Uc_trader_verify_detailActModel mActModel;

	/**
	 * Marks entries in place and returns the same list. An entry gets resColor 1 when its stock
	 * money is at least the vo's, else 0. With a vo of 10000, entries of 12000, 10000 and 9000 get
	 * 1, 1 and 0. A null vo or an empty list leaves the entries unmarked.
	 */
	private List<Uc_trader_verify_detailHistory_listModel> setHistoryListStockMoneyTextColor(Uc_trader_verify_detailVoModel voModel, List<Uc_trader_verify_detailHistory_listModel> listHistory)
	{
		if (voModel != null)
		{
			double stock_money = voModel.getStock_money();
			if (listHistory != null && listHistory.size() > 0)
			{
				for (Uc_trader_verify_detailHistory_listModel model : listHistory)
				{
					if (model.getStock_money() >= stock_money)
					{
						model.setResColor(1);
					}else
					{
						model.setResColor(0);
					}
				}
			} 
		}
		return listHistory;
	}
	
	/**
	 * Call this before the subclass's init runs, since bindData reads these fields there. A null
	 * model clears mActModel but leaves the other fields as they were.
	 */
	public void setmActModel(Uc_trader_verify_detailActModel actModel)
	{
		this.mActModel = actModel;
		if (actModel != null)
		{
			mVoModel = actModel.getVo();
			mListOpModel = actModel.getOp_list();
			mListFeeModel = actModel.getFee_list();
			mListHistory = setHistoryListStockMoneyTextColor(actModel.getVo(), actModel.getHistory_list());
		}
	}
}
