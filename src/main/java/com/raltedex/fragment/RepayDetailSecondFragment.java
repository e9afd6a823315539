/*
 * Lays out the repayment periods of the first user_load_ids entry as a horizontal row of item
 * views built by RepayDetailPeriodAdapter. init creates the adapter from the model, so the model
 * must be set before init. Each onResume rebuilds the row after a short delay, and when the items
 * are narrower than the scroll view they are widened to share its width equally.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.raltedex.adapter.RepayDetailPeriodAdapter;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.RepayDetailPeriodModel;
import com.raltedex.model.act.UcInvestRefDetailActModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class RepayDetailSecondFragment extends BaseFragment
{
	private UcInvestRefDetailActModel mUcInvestRefDetailActModel = null;
	@ViewInject(R.id.h_scrollview)
	private HorizontalScrollView mScrollView = null;
	@ViewInject(R.id.ll_repay_content)
	private LinearLayout mLl_repay_content = null;

	private RepayDetailPeriodAdapter mAdapter = null;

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
		return setContentView(R.layout.frag_repay_detail_second);
	}

	@Override
	protected void init()
	{
		bindDefaultData();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The 300 ms delay lets the scroll view be laid out first, since getWidth returns 0 before
		// layout and no stretching would happen.
		mScrollView.postDelayed(new Runnable()
		{

			@Override
			public void run()
			{
				addData(mScrollView.getWidth());
			}
		}, 300);
	}

	private void addData(final int width)
	{
		int totalWidth = 0;
		ArrayList<View> arrayView = new ArrayList<View>();
		// Clearing first keeps repeated resumes from appending a second copy of the rows.
		mLl_repay_content.removeAllViews();
		for (int i = 0; i < mAdapter.getCount(); i++)
		{
			View itemView = mAdapter.getView(i, null, null);
			mLl_repay_content.addView(itemView);
			int itemWidth = SDViewUtil.getViewWidth(itemView);
			totalWidth += itemWidth;
			arrayView.add(itemView);
		}

		// stretch the items evenly when they don't fill the scroll view
		if (totalWidth < width)
		{
			for (int i = 0; i < arrayView.size(); i++)
			{
				View itemView = arrayView.get(i);
				// The cast holds because addView without params gives each child the
				// LinearLayout's own layout params type.
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemView.getLayoutParams();
				// Integer division: with 3 items totalling 600 in a width of 720, each becomes
				// 240; with 7 items, each gets 102, which leaves 6 pixels unfilled.
				lp.width = width / arrayView.size();
				itemView.setLayoutParams(lp);
			}
		}
	}

	private void bindDefaultData()
	{
		List<RepayDetailPeriodModel> listModel = mUcInvestRefDetailActModel.getUser_load_ids().get(0).getLoad();
		mAdapter = new RepayDetailPeriodAdapter(listModel, getActivity());

	}
}
