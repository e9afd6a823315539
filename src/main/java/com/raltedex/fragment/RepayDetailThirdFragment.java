/*
 * Shows the fee and repaid amounts of the first user_load_ids entry, taken from a
 * UcInvestRefDetailActModel that the host sets before init. initViewInfo fills the four money text
 * views once. Each value is formatted by SDFormatUtil.formatTwoZero and prefixed with the yuan
 * sign, and nothing happens when no model was set.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.act.UcInvestRefDetailActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDFormatUtil;
import com.lidroid.xutils.view.annotation.ViewInject;

public class RepayDetailThirdFragment extends BaseFragment
{
	private UcInvestRefDetailActModel mUcInvestRefDetailActModel;

	/** 留言 */
	@ViewInject(R.id.tv_message)
	private TextView mTv_message = null;
	/** 管理费 */
	@ViewInject(R.id.tv_manage_money)
	private TextView mTv_manage_money = null;
	/** 利息管理费 */
	@ViewInject(R.id.tv_interest_manage_money)
	private TextView mTv_interest_manage_money = null;
	/** 逾期费 */
	@ViewInject(R.id.tv_overdue_money)
	private TextView mTv_overdue_money = null;
	/** 已还金额 */
	@ViewInject(R.id.tv_has_repay_money)
	private TextView mTv_has_repay_money = null;

	public UcInvestRefDetailActModel getmUcInvestRefDetailActModel()
	{
		return mUcInvestRefDetailActModel;
	}

	public void setmUcInvestRefDetailActModel(UcInvestRefDetailActModel mUcInvestRefDetailActModel)
	{
		this.mUcInvestRefDetailActModel = mUcInvestRefDetailActModel;
	}

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_repay_detail_third);
	}

	@Override
	protected void init()
	{
		initViewInfo();
	}

	private void initViewInfo()
	{
		// Without a model the views keep their layout text; with one, user_load_ids must hold at
		// least one entry because only index 0 is read.
		if (mUcInvestRefDetailActModel != null)
		{
			SDViewBinder.setTextView(mTv_manage_money, "￥" + SDFormatUtil.formatTwoZero(mUcInvestRefDetailActModel.getUser_load_ids().get(0).getManage_fee()));
			SDViewBinder.setTextView(mTv_interest_manage_money, "￥" + SDFormatUtil.formatTwoZero(mUcInvestRefDetailActModel.getUser_load_ids().get(0).getManage_interest_money()));
			// The overdue fee is the same impose_money field that RepayDetailFirstFragment also
			// displays, and the repaid amount here is its repay_money.
			SDViewBinder.setTextView(mTv_overdue_money, "￥" + SDFormatUtil.formatTwoZero(mUcInvestRefDetailActModel.getUser_load_ids().get(0).getImpose_money()));
			SDViewBinder.setTextView(mTv_has_repay_money, "￥" + SDFormatUtil.formatTwoZero(mUcInvestRefDetailActModel.getUser_load_ids().get(0).getRepay_money()));
		}
	}
}
