/*
 * Sets up a list that reacts to both pull-down and pull-up and tracks the page to ask for in
 * mPage. Pull-down starts again from page one. Pull-up moves to the next page unless a known total
 * has been passed. Both gestures hand off to requestData, whose body is empty here.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.raltedex.library.utils.SDToast;
import com.raltedex.p2p.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 投资信息
 */
public class PeiziInvestFragment extends BaseFragment
{
	@ViewInject(R.id.ptrlv_content)
	private PullToRefreshListView mPtrlv_content;

	private int mPage;
	private int mPageTotal;
	
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_peizi_invest);
	}

	@Override
	protected void init()
	{
		initPullToRefreshListView();
	}

	/**
	 * 请求数据
	 */
	protected void requestData(boolean isLoadMore){
	
	}
	
	
	private void initPullToRefreshListView()
	{
		mPtrlv_content.setMode(PullToRefreshBase.Mode.BOTH);
		mPtrlv_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				mPage = 1;
				requestData(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				mPage++;
				// A total of 0 counts as unknown and never blocks. With a total of 3, going from
				// page 3 to 4 shows the toast and ends the refresh without a request.
				if (mPage > mPageTotal && mPageTotal > 0)
				{
					SDToast.showToast("没有更多数据了!");
					mPtrlv_content.onRefreshComplete();
				} else
				{
					requestData(true);
				}
			}
		});
	}
}
