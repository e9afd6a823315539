/*
 * Lists the signed-in user's uc_refund items for status "1" and pages through them. mListModel is
 * the list the adapter was built on, so each server page is merged into it. mPage holds the
 * current page and the limits from the last reply. Pull-down and REPAY_BORROW_SUCCESS events reset
 * to page one. Pull-up moves on only while mPage allows, and a failed load-more steps the page
 * back. Tapping an item opens RepayBorrowFinishDetailActivity.
 */
package com.raltedex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.RepayBorrowFinishDetailActivity;
import com.raltedex.adapter.RepayBorrowListFinishAdapter;
import com.raltedex.application.AppHelper;
import com.raltedex.event.EnumEventTag;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_RefundActItemModel;
import com.raltedex.model.act.Uc_RefundActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sunday.eventbus.SDBaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 已经结束
 * 
 */
public class RepayBorrowListFinishFragment extends BaseFragment
{
	@ViewInject(R.id.frag_repay_borrow_list_finish_lsv_content)
	private PullToRefreshListView mLsvContent;

	/**
	 * This is the same list instance handed to the adapter, so replies merged here are what the
	 * adapter shows.
	 */
	private List<Uc_RefundActItemModel> mListModel = new ArrayList<Uc_RefundActItemModel>();
	private PageModel mPage = new PageModel();
	private RepayBorrowListFinishAdapter mAdapter;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_repay_borrow_list_finish);
	}

	@Override
	protected void init()
	{
		// The adapter must be in place before initPullListView, which starts
		// the first load.
		bindDefaultData();
		initPullListView();
	}

	private void bindDefaultData()
	{
		mAdapter = new RepayBorrowListFinishAdapter(mListModel, getActivity());
		mLsvContent.setAdapter(mAdapter);
		mLsvContent.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The row id, cast to int, picks the model. An item whose id is null opens
				// nothing.
				Uc_RefundActItemModel model = mAdapter.getItem((int) id);
				if (model.getId() != null)
				{
					Intent intent = new Intent(getActivity(), RepayBorrowFinishDetailActivity.class);
					intent.putExtra("extra_deal_id", model.getId());
					getActivity().startActivity(intent);
				}
			}
		});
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
		// Starts a refresh without scrolling the header into view. The served pull list (2.1.1)
		// starts no load on it, so page one is asked for here.
		mLsvContent.setRefreshing(false);
		pullRefresh();
	}

	/**
	 * 请求网络数据
	 */
	private void requestData(final boolean isLoadMore)
	{
		// When not logged in, nothing is sent and none of the callbacks run.
		if (AppHelper.isLogin(getActivity()))
		{
			RequestModel model = new RequestModel();
			model.putAct("uc_refund");
			model.putUser();
			model.putPage(mPage.getPage());
			model.put("status", "1");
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
					Uc_RefundActModel actModel = JSON.parseObject(responseInfo.result, Uc_RefundActModel.class);
					// A reply that SDInterfaceUtil judges null leaves both the page and the list
					// untouched.
					if (!SDInterfaceUtil.isActModelNull(actModel))
					{
						mPage.update(actModel.getPage());
						// isLoadMore tells the helper whether this page follows the rows already
						// shown or starts the list over. The last text is its message for when a
						// load brings nothing more.
						SDViewUtil.updateAdapterByList(mListModel, actModel.getItem(), mAdapter, isLoadMore, null, "未找到更多数据");
					}
				}

				@Override
				public void onFailure(HttpException error, String msg)
				{
					SDToast.showToast("接口访问失败或者json解析出错!");
					if (isLoadMore)
					{
						// This undoes the increment that pullLoadMore made. On page 2, a failed
						// load of page 3 leaves the page at 2, and the next pull-up asks for 3
						// again.
						mPage.setPage(mPage.getPage() - 1);
					}
				}

				@Override
				public void onFinish()
				{
					SDDialogManager.dismissProgressDialog();
					mLsvContent.onRefreshComplete();
				}

			};
			InterfaceServer.getInstance().requestInterface(model, handler);
		}
	}

	@Override
	public void onEventMainThread(SDBaseEvent event)
	{
		super.onEventMainThread(event);
		// Only REPAY_BORROW_SUCCESS acts here, reloading from page one. Other tags get only the
		// base class handling.
		switch (EnumEventTag.valueOf(event.getTagInt()))
		{
		case REPAY_BORROW_SUCCESS:
			pullRefresh();
			break;
		default:
			break;
		}
	}

	private void pullRefresh()
	{
		// Going back to the first page before the request means a refresh always fetches from the
		// top, and a failure leaves the page where it is.
		mPage.resetPage();
		requestData(false);
	}

	private void pullLoadMore()
	{
		// increment returns false when mPage allows no next page. The spinner is stopped here
		// because no request, and so no onFinish, will follow.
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
