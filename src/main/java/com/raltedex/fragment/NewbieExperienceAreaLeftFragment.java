/*
 * Shows a pull-to-refresh, paged list of LearnInfo rows fetched with the "learn_activity" act.
 * init binds the adapter to mListModel, wires the pull gestures and loads the first page.
 * Pull-down and refresh() reset mPage and reload, while pull-up advances mPage first. Each
 * successful response updates mPage from the server's page data and passes learn_balance to the
 * adapter. Each request ends by closing the progress dialog and the list's refreshing state.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.NewbieExperienceLeftAdapter;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.LearnInfo;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.LearnActivityActModel;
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

public class NewbieExperienceAreaLeftFragment extends BaseFragment
		implements NewbieExperienceLeftAdapter.RefreshActivityListener {

	@ViewInject(R.id.list)
	private PullToRefreshListView mList;

	private List<LearnInfo> mListModel = new ArrayList<LearnInfo>();
	private NewbieExperienceLeftAdapter mAdapter;
	/**
	 * Paging state shared by every request: the page sent is read from it, and a successful
	 * response overwrites it through update().
	 */
	private PageModel mPage = new PageModel();

	@Override
	protected View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return setContentView(R.layout.frag_newbie_experience_area_left);
	}

	@Override
	protected void init() {
		// Must run before requestData, because onSuccess writes to mAdapter.
		bindDefaultData();
		initPullListView();
		requestData(false);
	}

	/**
	 * isLoadMore is passed on to SDViewUtil.updateAdapterByList along with the shared mListModel.
	 * Pull-down and refresh() send false, while pull-up sends true.
	 */
	private void requestData(final boolean isLoadMore) {
		RequestModel model = new RequestModel();
		model.putAct("learn_activity");
		model.putUser();
		model.putPage(mPage.getPage());
		RequestCallBack<String> handler = new RequestCallBack<String>() {

			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LearnActivityActModel actModel = JSON.parseObject(
						responseInfo.result, LearnActivityActModel.class);
				// When the parsed model fails the isActModelNull check, page, balance and list are
				// all left as they were.
				if (!SDInterfaceUtil.isActModelNull(actModel)) {
					mPage.update(actModel.getPage());
					mAdapter.setLearn_balance(actModel.getLearn_balance());
					SDViewUtil.updateAdapterByList(mListModel,
							actModel.getLearn_list(), mAdapter, isLoadMore);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				SDToast.showToast("接口访问失败或者json解析出错!");
				// Undoes the advance made before requestData(true). If the request for page 3
				// fails, the page goes back to 2, so the next pull-up asks for page 3 again.
				if (isLoadMore) {
					mPage.setPage(mPage.getPage() - 1);
				}
			}

			@Override
			public void onFinish() {
				SDDialogManager.dismissProgressDialog();
				// Runs after success and failure alike, so the pull indicator is always cleared.
				mList.onRefreshComplete();
			}

		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void bindDefaultData() {
		mAdapter = new NewbieExperienceLeftAdapter(mListModel, getActivity());
		// Lets the adapter call refresh() below on this fragment.
		mAdapter.setmRefreshActivityListener(this);
		mList.getRefreshableView().setAdapter(mAdapter);
	}

	private void initPullListView() {
		mList.setMode(PullToRefreshBase.Mode.BOTH);
		mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				mPage.resetPage();
				requestData(false);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// When increment() reports false, no request is sent and onFinish never runs, so
				// the refreshing state started by the pull is cleared here.
				if (!mPage.increment()) {
					SDToast.showToast("没有更多数据了!");
					mList.onRefreshComplete();
					return;
				}
				requestData(true);
			}
		});
		mList.setRefreshing();
	}

	@Override
	public void refresh() {
		// Reloads from the first page, replacing the list.
		mPage.resetPage();
		requestData(false);
	}

}
