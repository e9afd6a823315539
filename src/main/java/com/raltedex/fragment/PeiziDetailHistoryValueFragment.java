/*
 * Shows the history list from PeiziDetailBaseFragment as rows under an expandable header.
 * Selecting the header shows mLl_detail, and returning it to normal hides it. The rows are built
 * once in init from mListHistory, so the model must be set beforehand.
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
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PeiziDetailHistoryValueFragment extends PeiziDetailBaseFragment
{
	
	@ViewInject(R.id.ll_content)
	private LinearLayout mLl_content;
	
	@ViewInject(R.id.exi_item)
	private SDExpandableItem mExpItem;
	
	@ViewInject(R.id.ll_detail)
	private LinearLayout mLl_detail;
	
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
		mExpItem.setmListenerState(new SDViewBase.SDViewBaseListener() {
			
			@Override
			public void onSelected_SDViewBase() {
				showDetail();
			}
			
			@Override
			public void onPressed_SDViewBase() {
			}
			
			@Override
			public void onNormal_SDViewBase() {
				hideDetail();
			}
			
			@Override
			public void onFocus_SDViewBase() {
			}
		});
		// Runs after the listener is attached and puts the item into its normal state, which the
		// listener maps to hiding the detail.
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
		if (toggleFragmentView(mListHistory))
		{
			// Clears earlier rows so that a repeated bindData does not add them twice.
			mLl_content.removeAllViews();
			mAdapter = new PeiziDetailHistoryValueAdapter(mListHistory, getActivity());
			for (int i = 0; i < mAdapter.getCount(); i++)
			{
				// Each row is built fresh, with no convertView and no parent, and added straight
				// to the LinearLayout. Every row therefore exists at once, with no recycling.
				mLl_content.addView(mAdapter.getView(i, null, null));
			}	
		}
	}
}
