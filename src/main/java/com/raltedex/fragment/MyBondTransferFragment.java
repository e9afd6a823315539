/*
 * Shows one paged list from the uc_transfer interface in a pull list that refreshes from the top
 * and loads more at the bottom. init binds an adapter over mListModel and then asks for the first
 * page. Each request sends the page held in mPage and the status from getStatus, and each usable
 * answer updates both mPage and the shared list. Subclasses change the list by overriding
 * getStatus, createAdapter and the layout.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.MyBondTransferAdapter;
import com.raltedex.application.AppHelper;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.Uc_TransferActItemModel;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_TransferActModel;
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
 * 债权转让: the user's own bond transfers, a paged list (uc_transfer, status 0). 购买记录 is this list
 * with its own status and rows.
 */
public class MyBondTransferFragment extends BaseFragment
{
	@ViewInject(R.id.frag_my_bond_transfer_ptrlv_content)
	private PullToRefreshListView mPtrlvContent;

	/**
	 * Created once and handed to the adapter, and every response is written into this same list
	 * through SDViewUtil.
	 */
	private List<Uc_TransferActItemModel> mListModel = new ArrayList<Uc_TransferActItemModel>();
	/**
	 * Page cursor shared by the pull handlers and the response: pull-down resets it, pull-up steps
	 * it, a response overwrites it with the server's page data, and a failed load-more steps it
	 * back.
	 */
	private PageModel mPage = new PageModel();
	private SDBaseAdapter<Uc_TransferActItemModel> mAdapter;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_my_bond_transfer);
	}

	@Override
	protected void init()
	{
		// The adapter must exist first, because the request started in initPullListView writes
		// into mAdapter when it answers.
		bindDefaultData();
		initPullListView();
	}

	/** Which transfers uc_transfer answers: "0" my transfers, "1" my purchases. */
	protected String getStatus()
	{
		return "0";
	}

	protected SDBaseAdapter<Uc_TransferActItemModel> createAdapter(List<Uc_TransferActItemModel> listModel)
	{
		return new MyBondTransferAdapter(listModel, getActivity());
	}

	private void bindDefaultData()
	{
		// createAdapter is a hook, so a subclass's adapter is built over this fragment's own list.
		mAdapter = createAdapter(mListModel);
		mPtrlvContent.setAdapter(mAdapter);
	}

	private void initPullListView()
	{
		// BOTH turns on the pull-down and pull-up gestures that the listener below handles.
		mPtrlvContent.setMode(PullToRefreshBase.Mode.BOTH);
		mPtrlvContent.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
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
				// When increment returns false, no request goes out, so there is no onFinish to
				// close the indicator, and it is closed here.
				if (!mPage.increment())
				{
					SDToast.showToast("没有更多数据了!");
					mPtrlvContent.onRefreshComplete();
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
		// Without a login nothing is sent and no callback runs.
		if (AppHelper.isLogin(getActivity()))
		{
			RequestModel model = new RequestModel();
			model.putAct("uc_transfer");
			model.putUser();
			model.putPage(mPage.getPage());
			// The hook's status string picks which set of transfers the same act returns.
			model.put("status", getStatus());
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
					Uc_TransferActModel actModel = JSON.parseObject(responseInfo.result, Uc_TransferActModel.class);
					// Only a response that passes isActModelNull updates the page and the list,
					// and otherwise both stay as they were.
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
					// If increment moved the page from 2 to 3, this sets it back to 2, so the next
					// pull-up asks for 3 again.
					if (isLoadMore)
					{
						mPage.setPage(mPage.getPage() - 1);
					}
				}

				@Override
				public void onFinish()
				{
					// Closes the dialog opened in onStart and ends the pull indicator, whichever
					// gesture started the request.
					SDDialogManager.dismissProgressDialog();
					mPtrlvContent.onRefreshComplete();
				}
			};
			InterfaceServer.getInstance().requestInterface(model, handler);
		}
	}
}
