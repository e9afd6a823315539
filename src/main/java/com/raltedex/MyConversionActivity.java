/*
 * Shows the user's exchange orders in a pull-to-refresh list, fetched page by page from the
 * uc_goods_order interface. onCreate sets the title, binds an adapter over the shared
 * mOrderInfoModel list and wires the pull gestures. Every gesture ends in requestData, whose
 * callback copies the server's page info into mPage and passes the returned orders on to fill that
 * list. A pull down resets the page before asking. A pull up advances the page first and steps it
 * back if the request fails.
 */
package com.raltedex;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.LsvMyConversionAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.UcGoodsOrderActOrder_infoModel;
import com.raltedex.model.act.UcGoodsOrderActModel;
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

public class MyConversionActivity extends BaseActivity
{
	@ViewInject(R.id.act_my_conversion_lsv_deals)
	private PullToRefreshListView mLsvDeals = null;

	private LsvMyConversionAdapter mAdapter;
	/**
	 * Backing list handed to the adapter; the success callback changes it in place, so the adapter
	 * only sees new orders if this same instance is kept.
	 */
	private List<UcGoodsOrderActOrder_infoModel> mOrderInfoModel = new ArrayList<UcGoodsOrderActOrder_infoModel>();

	/**
	 * Paging state read when each request is built and overwritten from the server's page data on
	 * success.
	 */
	private PageModel mPage = new PageModel();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_my_conversion);

		init();
	}

	private void init()
	{
		initTitle();
		bindDefaultData();
		initPullListView();
	}

	private void bindDefaultData()
	{
		mAdapter = new LsvMyConversionAdapter(mOrderInfoModel, this);
		mLsvDeals.setAdapter(mAdapter);
	}

	private void initPullListView()
	{
		// BOTH turns on pull down for refreshing and pull up for the next page.
		mLsvDeals.setMode(PullToRefreshBase.Mode.BOTH);
		mLsvDeals
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
				{

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView)
					{
						refreshData();

					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView)
					{
						loadMoreData();
					}
				});

		mLsvDeals.setRefreshing();
		// this version of the pull list starts no load on setRefreshing, so the first page is asked for here
		requestData(false);
	}

	private void refreshData()
	{
		mPage.resetPage();
		requestData(false);
	}

	private void loadMoreData()
	{
		// increment advances the page and reports whether that worked; when it reports false no
		// request is sent, so the pull indicator has to be closed here or it would keep spinning.
		if (!mPage.increment())
		{
			SDToast.showToast("没有更多数据了!");
			mLsvDeals.onRefreshComplete();
		} else
		{
			requestData(true);
		}
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("我的兑换");
	}

	private void requestData(final boolean isLoadMore)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_goods_order");
		model.putUser();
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
				UcGoodsOrderActModel actModel = JSON.parseObject(
						responseInfo.result, UcGoodsOrderActModel.class);
				// A reply that fails the null check changes neither the page nor the list.
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					mPage.update(actModel.getPage());
					// The isLoadMore flag that chose the request is handed to the helper together
					// with the new orders and the adapter.
					SDViewUtil.updateAdapterByList(mOrderInfoModel,
							actModel.getOrder_info(), mAdapter, isLoadMore);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
				SDToast.showToast("接口访问失败或者json解析出错!");
				if (isLoadMore)
				{
					// Undoes the step taken by loadMoreData so the failed page is asked for again
					// on the next pull up; a refresh never moved the page, so nothing is undone
					// then.
					mPage.setPage(mPage.getPage() - 1);
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
				// Closing the indicator here rather than in onSuccess also covers a reply that
				// fails the null check.
				mLsvDeals.onRefreshComplete();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}
}
