/*
 * Shows one kind of account log, chosen by getStatus(), as a pull-to-refresh list that pages
 * through the uc_account_log server action. Pulling down calls resetPage and asks again; pulling
 * up moves to the next page and asks for it, or shows a toast when increment says no page is left.
 * Each reply updates mPage from the server's page data and hands the items to
 * SDViewUtil.updateAdapterByList, together with whether it was a load-more. mListModel is shared
 * by reference with the adapter, and subclasses change getStatus() to show other logs.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.MoneyLogAdapter;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_account_logActItemModel;
import com.raltedex.model.act.Uc_account_logActModel;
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
 * 资金日志; the credit point log is this list with its own status.
 * 
 */
public class MoneyLogFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Money log list. It pages through the uc_account_log action with getStatus(), and each
	 * page comes from the server's page data.
	 */
	@ViewInject(R.id.ptrlv_log)
	private PullToRefreshListView mPtrlvLog;
	private MoneyLogAdapter mAdapter;
	private List<Uc_account_logActItemModel> mListModel = new ArrayList<Uc_account_logActItemModel>();
	private PageModel mPage = new PageModel();

	@Override
	protected View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return setContentView(R.layout.frag_money_log);
	}

	@Override
	protected void init() {
		// The first request starts here, before bindDefaultData sets the adapter; its success
		// callback uses mAdapter, so the adapter must be set before that callback runs.
		initPullListView();
		bindDefaultData();
		registeClick();
	}

	/** The log's status in uc_account_log and its type in MoneyLogAdapter: 0 money. */
	protected int getStatus() {
		return 0;
	}

	private void bindDefaultData() {
		// The adapter keeps mListModel by reference, so the list that updateAdapterByList changes
		// is the one the adapter shows.
		mAdapter = new MoneyLogAdapter(mListModel, getActivity(), getStatus());
		mPtrlvLog.getRefreshableView().setAdapter(mAdapter);
	}

	private void initPullListView() {
		mPtrlvLog.setMode(PullToRefreshBase.Mode.BOTH);
		mPtrlvLog
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						mPage.resetPage();
						requestData(false);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// When no page is left, no request runs and so onFinish never comes;
						// onRefreshComplete must be called here to stop the footer indicator.
						if (mPage.increment()) {
							requestData(true);
						} else {
							SDToast.showToast("没有更多数据了!");
							mPtrlvLog.onRefreshComplete();
						}
					}
				});
		mPtrlvLog.setRefreshing();
		// the served pull list (2.1.1) starts no load on setRefreshing, so the first page is asked for here
		requestData(false);
	}

	/**
	 * 请求数据，获取资金日志信息
	 */
	private void requestData(final boolean isLoadMore) {
		RequestModel model = new RequestModel();
		model.putAct("uc_account_log");
		model.putUser();
		model.put("status", getStatus());
		model.putPage(mPage.getPage());
		RequestCallBack<String> handler = new RequestCallBack<String>() {

			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Uc_account_logActModel actModel = JSON.parseObject(
						responseInfo.result, Uc_account_logActModel.class);
				// A null act model changes neither the page nor the list.
				if (!SDInterfaceUtil.isActModelNull(actModel)) {
					mPage.update(actModel.getPage());
					SDViewUtil.updateAdapterByList(mListModel,
							actModel.getItem(), mAdapter, isLoadMore);
				}
			}


			@Override
			public void onFailure(HttpException error, String msg) {
				SDToast.showToast("接口访问失败或者json解析出错!");
				if (isLoadMore) {
					// Undoes the increment from onPullUpToRefresh so the next pull asks for the
					// same page: on page 2, increment moves it to 3, the request fails, and the
					// page goes back to 2.
					mPage.setPage(mPage.getPage() - 1);
				}
			}

			@Override
			public void onFinish() {
				// Closes the dialog opened in onStart and ends the pull indicator for both pull
				// directions.
				SDDialogManager.dismissProgressDialog();
				mPtrlvLog.onRefreshComplete();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}


	private void registeClick() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

}
