/*
 * Loads the experience money records page by page. init binds the subclass's adapter first, then
 * sets up the pull list and asks for page one. Each request sends the uc_learn act with the user
 * and the page. On a usable reply the page state is updated from the server before bindData gets
 * the reply and whether to append.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.UcLearnActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;

/**
 * A paged record list of the experience money (uc_learn); the subclasses pick the list and the adapter.
 */
public abstract class ExperienceBaseFragment extends BaseFragment
{
	@ViewInject(R.id.list)
	protected PullToRefreshListView mList;

	/**
	 * Shared by both pull directions; increment and the rollback on failure keep it at the last
	 * page asked for.
	 */
	protected PageModel mPage = new PageModel();

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_experience_base);
	}

	@Override
	protected void init()
	{
		// The adapter must exist before any reply can reach bindData.
		bindDefaultData();
		initPullListView();
		requestData(false);
	}

	protected abstract void bindDefaultData();

	protected abstract void bindData(UcLearnActModel actModel, boolean isLoadMore);

	private void initPullListView()
	{
		mList.setMode(PullToRefreshBase.Mode.BOTH);
		mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				requestData(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				// When increment reports no next page, no request is sent and no onFinish will
				// come, so the refresh state is closed here.
				if (!mPage.increment())
				{
					SDToast.showToast("没有更多数据了!");
					mList.onRefreshComplete();
					return;
				}
				requestData(true);
			}
		});
		mList.setRefreshing();
	}

	/**
	 * Loads the next page when isLoadMore, else the first page again.
	 */
	public void requestData(final boolean isLoadMore)
	{
		if (!isLoadMore)
		{
			mPage.resetPage();
		}
		RequestModel model = new RequestModel();
		model.putAct("uc_learn");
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
				UcLearnActModel actModel = JSON.parseObject(responseInfo.result, UcLearnActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// Updated before bindData, so the next increment works from the server's page
					// data.
					mPage.update(actModel.getPage());
					bindData(actModel, isLoadMore);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
				SDToast.showToast("接口访问失败或者json解析出错!");
				if (isLoadMore)
				{
					// The page raised by increment is taken back, so a retry asks for the same
					// page: a failed load of page 3 leaves page 2.
					mPage.setPage(mPage.getPage() - 1);
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
				mList.onRefreshComplete();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}
}
