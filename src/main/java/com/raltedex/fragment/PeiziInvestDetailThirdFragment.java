/*
 * Fills a collapsible section with one row per history entry from mActModel and shows or hides its
 * detail area with the section's state. init binds the rows first. It then wires the section so
 * that its selected state shows mLl_detail and its normal state hides it. Last, it sets the normal
 * state.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltedex.adapter.PeiziDetailHistoryValueAdapter;
import com.raltedex.customview.SDExpandableItem;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.Uc_trader_verify_detailHistory_listModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 历史市值
 * 
 */
public class PeiziInvestDetailThirdFragment extends PeiziInvestDetailBaseFragment
{
	@ViewInject(R.id.exi_item)
	private SDExpandableItem mExpItem;
	@ViewInject(R.id.ll_detail)
	private LinearLayout mLl_detail;
	@ViewInject(R.id.ll_content)
	private LinearLayout mLl_content;

	private PeiziDetailHistoryValueAdapter mAdapter;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_peizi_detail_history_value_detail);
	}

	@Override
	protected void init()
	{
		bindData();
		initSDExpandableItem();
	}

	private void initSDExpandableItem()
	{
		mExpItem.setTextTitle("历史市值");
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
		// Puts the item into the normal state, the one whose listener callback hides the detail,
		// so the section starts collapsed.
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

	/**
	 * 绑定数据
	 */
	private void bindData()
	{
		List<Uc_trader_verify_detailHistory_listModel> listHistory = mActModel.getHistory_list();
		// Rows are only built when toggleFragmentView returns true for the list.
		if (toggleFragmentView(listHistory))
		{
			// Clearing first keeps a second bind from stacking rows on the old ones. Rows come
			// from calling the adapter's getView for each index and go into a plain LinearLayout,
			// with no view reuse.
			mLl_content.removeAllViews();
			mAdapter = new PeiziDetailHistoryValueAdapter(listHistory, getActivity());
			for (int i = 0; i < mAdapter.getCount(); i++)
			{
				mLl_content.addView(mAdapter.getView(i, null, null));
			}
		}
	}
}
