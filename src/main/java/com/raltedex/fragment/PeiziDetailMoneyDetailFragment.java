/*
 * Shows a fee list inside a collapsible section. init first rebuilds mLl_content with one row per
 * entry in mListFeeModel, then wires the expandable header. The header's listener is the only code
 * that shows or hides mLl_detail: the selected state shows it and the normal state hides it.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltedex.adapter.PeiziDetailMoneyDetailAdapter;
import com.raltedex.customview.SDExpandableItem;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 配资详情 资金明细
 * 
 */
public class PeiziDetailMoneyDetailFragment extends PeiziDetailBaseFragment
{

	@ViewInject(R.id.exi_item)
	private SDExpandableItem mExpItem;

	@ViewInject(R.id.ll_detail)
	private LinearLayout mLl_detail;

	@ViewInject(R.id.ll_content)
	private LinearLayout mLl_content;

	private PeiziDetailMoneyDetailAdapter mAdapter;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_peizi_detail_money_detail);
	}

	@Override
	protected void init()
	{
		bindData();
		initSDExpandableItem();
	}

	private void initSDExpandableItem()
	{
		mExpItem.setTextTitle("资金明细");
		// Only the selected and normal callbacks do anything; pressed and focus states leave the
		// detail unchanged.
		mExpItem.setmListenerState(new SDViewBase.SDViewBaseListener()
		{

			@Override
			public void onSelected_SDViewBase()
			{
				showDetail();
			}

			@Override
			public void onPressed_SDViewBase()
			{

			}

			@Override
			public void onNormal_SDViewBase()
			{
				hideDetail();
			}

			@Override
			public void onFocus_SDViewBase()
			{

			}
		});
		// Runs after the listener is attached, so the item starts in the normal state, which the
		// listener ties to hiding the detail.
		mExpItem.onNormal();
	}

	protected void showDetail()
	{
		SDViewUtil.show(mLl_detail);
	}

	protected void hideDetail()
	{
		SDViewUtil.hide(mLl_detail);
	}

	private void bindData()
	{
		// Rows are built only when the inherited toggleFragmentView returns true for the fee list.
		if (toggleFragmentView(mListFeeModel))
		{
			// Clearing first stops a repeated bind from stacking duplicate rows.
			mLl_content.removeAllViews();
			mAdapter = new PeiziDetailMoneyDetailAdapter(mListFeeModel, getActivity());
			// The adapter serves only as a row factory: null convertView and parent give a fresh
			// row per position, added straight into the LinearLayout with no recycling.
			for (int i = 0; i < mAdapter.getCount(); i++)
			{
				mLl_content.addView(mAdapter.getView(i, null, null));
			}
		}
	}

}
