/*
 * Shows the user's loans from the uc_borrowed interface in a pull list, one fragment per status
 * tab. newInstance stores the tab index in the arguments, and init reads it into mIndex, binds an
 * adapter over mListModel and asks for the first page. Pull-down resets mPage and reloads, and
 * pull-up moves mPage on and requests the next page. Each usable answer updates mPage and the
 * shared list that the adapter shows.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.MyBorrowAdapter;
import com.raltedex.application.AppHelper;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.DealsActItemModel;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_BorrowedActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的借款: one tab of MyBorrowActivity, a paged list of the user's loans in one status.
 */
public class MyBorrowFragment extends BaseFragment
{
	/**
	 * Arguments key that is written by newInstance and read by init.
	 */
	private static final String EXTRA_INDEX = "extra_index";

	@ViewInject(R.id.ptrlv_deals)
	private PullToRefreshListView mLsvContent;

	private List<DealsActItemModel> mListModel = new ArrayList<DealsActItemModel>();
	private PageModel mPage = new PageModel();
	private MyBorrowAdapter mAdapter;

	/** Tab index: 0 全部, 1 进行中, 2 还款中, 3 已还清, 4 满标, 5 流标; sent as "status". */
	private int mIndex;

	/**
	 * Use this rather than the constructor: the index is kept in the fragment's arguments, which
	 * Android keeps when it recreates the fragment.
	 */
	public static MyBorrowFragment newInstance(int index)
	{
		MyBorrowFragment fragment = new MyBorrowFragment();
		Bundle args = new Bundle();
		args.putInt(EXTRA_INDEX, index);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_my_borrow);
	}

	@Override
	protected void init()
	{
		// Without arguments mIndex stays 0, so the list asks for status 0.
		if (getArguments() != null)
		{
			mIndex = getArguments().getInt(EXTRA_INDEX);
		}
		// The adapter is bound before any request, because each answer writes into mAdapter.
		bindDefaultData();
		initPullListView();
		// the served pull list (2.1.1) starts no load on setRefreshing, so the first page is asked for here
		requestData(false);
	}

	private void bindDefaultData()
	{
		mAdapter = new MyBorrowAdapter(mListModel, getActivity());
		mLsvContent.setAdapter(mAdapter);
	}

	private void initPullListView()
	{
		mLsvContent.setMode(PullToRefreshBase.Mode.BOTH);
		mLsvContent.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				pullRefresh();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				pullLoadMore();
			}
		});
		// The false argument shows the refreshing indicator without scrolling to it, and onFinish
		// of the first request ends it.
		mLsvContent.setRefreshing(false);
	}

	private void requestData(final boolean isLoadMore)
	{
		// Without a login nothing is sent and no callback runs.
		if (AppHelper.isLogin(getActivity()))
		{
			RequestModel model = new RequestModel();
			model.putAct("uc_borrowed");
			model.putUser();
			model.putPage(mPage.getPage());
			// mIndex goes out as an int, and InterfaceServer turns it into text, so tab 2 is sent
			// as "2".
			model.put("status", mIndex);
			RequestCallBack<String> handler = new RequestCallBack<String>()
			{
				@Override
				public void onStart()
				{
					SDDialogManager.showProgressDialog("请稍候");
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo)
				{
					Uc_BorrowedActModel actModel = JSON.parseObject(responseInfo.result, Uc_BorrowedActModel.class);
					// Only a response that passes isActModelNull changes the page and the list.
					if (!SDInterfaceUtil.isActModelNull(actModel))
					{
						mPage.update(actModel.getPage());
						SDViewUtil.updateAdapterByList(mListModel, actModel.getItem(), mAdapter, isLoadMore, null, "未找到更多数据");
					}
				}

				@Override
				public void onFailure(HttpException error, String msg)
				{
					SDToast.showToast("接口访问失败或者json解析出错!");
					if (isLoadMore)
					{
						// If increment moved the page from 2 to 3, this sets it back to 2, so the
						// next pull-up asks for 3 again.
						mPage.setPage(mPage.getPage() - 1);
					}
				}

				@Override
				public void onFinish()
				{
					// Closes the dialog opened in onStart and ends the pull indicator for either
					// gesture.
					SDDialogManager.dismissProgressDialog();
					mLsvContent.onRefreshComplete();
				}
			};
			InterfaceServer.getInstance().requestInterface(model, handler);
		}
	}

	private void pullRefresh()
	{
		// Back to the first page. requestData(false) marks this as a fresh load, so a failure will
		// not step the page back.
		mPage.resetPage();
		requestData(false);
	}

	private void pullLoadMore()
	{
		// When increment returns false, no request goes out, so the indicator is closed here
		// instead of in onFinish.
		if (!mPage.increment())
		{
			SDToast.showToast("没有更多数据了!");
			mLsvContent.onRefreshComplete();
		} else
		{
			requestData(true);
		}
	}
}
