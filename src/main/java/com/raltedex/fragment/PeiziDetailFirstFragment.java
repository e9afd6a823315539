/*
 * Fills six text views from the vo part of the detail model set through setmActModel, mostly with
 * its formatted money and rate strings. Binding happens only once, in init, so the model must be
 * set before the view is created.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PeiziDetailFirstFragment extends PeiziDetailBaseFragment
{
	@ViewInject(R.id.tv_total_money)
	private TextView mTv_total_money;
	@ViewInject(R.id.tv_stock_sn)
	private TextView mTv_stock_sn;
	@ViewInject(R.id.tv_stock_pwd_encrypt)
	private TextView mTv_stock_pwd_encrypt;
	@ViewInject(R.id.tv_stock_money)
	private TextView mTv_stock_money;
	@ViewInject(R.id.tv_loss_money)
	private TextView mTv_loss_money;
	@ViewInject(R.id.tv_loss_rate)
	private TextView mTv_loss_rate;

	

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_peizi_detail_first);
	}

	@Override
	protected void init()
	{
		bindData();
	}

	private void bindData()
	{
		// The fields are bound only when toggleFragmentView accepts mVoModel. Otherwise no text is
		// set.
		if (toggleFragmentView(mVoModel))
		{
			SDViewBinder.setTextView(mTv_total_money, mVoModel.getTotal_money_format());
			SDViewBinder.setTextView(mTv_stock_sn, mVoModel.getStock_sn());
			SDViewBinder.setTextView(mTv_stock_pwd_encrypt, mVoModel.getStock_pwd_encrypt());
			SDViewBinder.setTextView(mTv_stock_money, mVoModel.getStock_money_format());
			SDViewBinder.setTextView(mTv_loss_money, mVoModel.getLoss_money_format());
			SDViewBinder.setTextView(mTv_loss_rate, mVoModel.getLoss_rate_format());
		}
	}
	
}
