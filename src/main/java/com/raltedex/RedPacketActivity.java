/*
 * Lists the user's red packets from act deal_ecv_list in a pull list that only pulls from the top.
 * There is no paging: each request fetches the whole list and replaces mListModel, which the
 * adapter from bindDefaultData displays. The first request comes from initPullListView and later
 * ones from pull-down.
 */
package com.raltedex;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.RedPacketAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.ItemDealEcvListModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.DealEcvListActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的红包: the user's red packets (deal_ecv_list); pull down reloads them.
 */
public class RedPacketActivity extends BaseActivity
{
	@ViewInject(R.id.ptrlv_log)
	private PullToRefreshListView mPtrlvLog;

	private List<ItemDealEcvListModel> mListModel = new ArrayList<ItemDealEcvListModel>();
	private RedPacketAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_redpacket);
		init();
	}

	private void init()
	{
		initTitle();
		// mAdapter is set before initPullListView sends the first request, so the response handler
		// never finds it null.
		bindDefaultData();
		initPullListView();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("我的红包");
	}

	private void bindDefaultData()
	{
		mAdapter = new RedPacketAdapter(mListModel, this);
		mPtrlvLog.setAdapter(mAdapter);
	}

	private void initPullListView()
	{
		// PULL_FROM_START allows only pull-down reload, since the request carries no page number.
		mPtrlvLog.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPtrlvLog.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
		{
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView)
			{
				requestData();
			}
		});
		requestData();
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("deal_ecv_list");
		model.putUser();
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
				DealEcvListActModel actModel = JSON.parseObject(responseInfo.result, DealEcvListActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// false: every response is handled as a full reload, never as a page to add.
					SDViewUtil.updateAdapterByList(mListModel, actModel.getEcv_list(), mAdapter, false);
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
				// Ends the pull-down animation, whether the request came from a pull or from
				// startup.
				mPtrlvLog.onRefreshComplete();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}
}
