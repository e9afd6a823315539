/*
 * Fills a fixed set of text views with one order's trade details taken from mVoModel. init calls
 * bindData once. bindData writes the fields only when the inherited toggleFragmentView accepts the
 * model, so views keep their layout text otherwise. Each view maps to one getter, mostly the
 * preformatted "_format" values rather than raw numbers.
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

/**
 * 配资详情 交易详情
 * 
 */
public class PeiziDetailSecondFragment extends PeiziDetailBaseFragment
{

	/**
	 * Each injected view is filled by bindData; a view left out of the layout stays null and would
	 * fail there.
	 */
	@ViewInject(R.id.tv_order_sn)
	private TextView mTv_order_sn;
	@ViewInject(R.id.tv_status)
	private TextView mTv_status;
	@ViewInject(R.id.tv_borrow_money)
	private TextView mTv_borrow_money;
	@ViewInject(R.id.tv_cost_money)
	private TextView mTv_cost_money;
	@ViewInject(R.id.tv_warning_line)
	private TextView mTv_warning_line;
	@ViewInject(R.id.tv_open_line)
	private TextView mTv_open_line;
	@ViewInject(R.id.tv_site_money)
	private TextView mTv_site_money;
	@ViewInject(R.id.tv_rate_money)
	private TextView mTv_rate_money;
	@ViewInject(R.id.tv_time_limit_num)
	private TextView mTv_time_limit_num;
	@ViewInject(R.id.tv_begin_date)
	private TextView mTv_begin_date;
	@ViewInject(R.id.tv_end_date)
	private TextView mTv_end_date;

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_peizi_detail_second);
	}

	@Override
	protected void init()
	{
		bindData();
	}

	private void bindData()
	{
		// The check guards every getter below, so the model is not touched unless
		// toggleFragmentView returns true for it.
		if (toggleFragmentView(mVoModel))
		{
			SDViewBinder.setTextView(mTv_order_sn, mVoModel.getOrder_sn());
			// The second status form is used here.
			SDViewBinder.setTextView(mTv_status, mVoModel.getStatus_format2());
			SDViewBinder.setTextView(mTv_borrow_money, mVoModel.getBorrow_money_format());
			SDViewBinder.setTextView(mTv_cost_money, mVoModel.getCost_money_format());
			SDViewBinder.setTextView(mTv_warning_line, mVoModel.getWarning_line_format());
			SDViewBinder.setTextView(mTv_open_line, mVoModel.getOpen_line_format());
			SDViewBinder.setTextView(mTv_site_money, mVoModel.getSite_money_format());
			SDViewBinder.setTextView(mTv_rate_money, mVoModel.getRate_money_format());
			SDViewBinder.setTextView(mTv_time_limit_num, mVoModel.getTime_limit_num_format());
			// Begin and end dates are shown as the model returns them, without a formatted
			// variant.
			SDViewBinder.setTextView(mTv_begin_date, mVoModel.getBegin_date());
			SDViewBinder.setTextView(mTv_end_date, mVoModel.getEnd_date());
		}
	}

}
