/*
 * Shows the user's bids as a paged pull-to-refresh list. Pulling down resets mPage and reloads
 * page one. Pulling up advances mPage and loads the next page if there is one. Each reply updates
 * mPage from the server's paging data. A failed load-more steps the page back, so the next pull
 * asks for the same page again.
 */
package com.raltedex;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.BidRecorderAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_LendActItemModel;
import com.raltedex.model.act.Uc_LendActModel;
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
 * 投标记录: the user's bids, a paged list (uc_lend).
 */
public class BidRecorderActivity extends BaseActivity
{
	@ViewInject(R.id.ptrlv_deals)
	private PullToRefreshListView mPtrlvDeals;

	/**
	 * The same list object is handed to the adapter in bindDefaultData, and replies are written
	 * into it; it is never reassigned.
	 */
	private List<Uc_LendActItemModel> mListModel = new ArrayList<Uc_LendActItemModel>();
	/**
	 * Current page. When increment() returns false, there is no further page to load.
	 */
	private PageModel mPage = new PageModel();
	private BidRecorderAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_bid_recorder);
		init();
	}

	private void init()
	{
		initTitle();
		bindDefaultData();
		initPullListView();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("投标记录");
	}

	private void bindDefaultData()
	{
		mAdapter = new BidRecorderAdapter(mListModel, this);
		mPtrlvDeals.setAdapter(mAdapter);
	}

	private void initPullListView()
	{
		// BOTH enables both pull-down refresh and pull-up load-more.
		mPtrlvDeals.setMode(PullToRefreshBase.Mode.BOTH);
		mPtrlvDeals.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				mPage.resetPage();
				requestData(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				if (!mPage.increment())
				{
					SDToast.showToast("没有更多数据了!");
					// No request starts on this path, so onFinish will not run; the pull animation
					// has to be ended here.
					mPtrlvDeals.onRefreshComplete();
				} else
				{
					requestData(true);
				}
			}
		});
		// this version of the pull list starts no load on setRefreshing, so the first page is asked for here
		requestData(false);
	}

	private void requestData(final boolean isLoadMore)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_lend");
		model.putUser();
		// Sends whatever page mPage holds at call time, already reset or incremented by the pull
		// handlers.
		model.putPage(mPage.getPage());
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
				Uc_LendActModel actModel = JSON.parseObject(responseInfo.result, Uc_LendActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// Server paging info replaces the local values, so the next increment() can
					// tell whether more pages exist.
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
					// Undoes the increment made before this load-more request.
					mPage.setPage(mPage.getPage() - 1);
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
				// Ends the pull animation whether the request succeeded or failed.
				mPtrlvDeals.onRefreshComplete();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}
}
