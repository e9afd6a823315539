/*
 * Shows the user's VIP purchase history as a paged pull-to-refresh list, with a button that opens
 * the purchase screen. Pulling down resets the page and reloads, and pulling up moves to the next
 * page. mPage tracks which page to fetch and whether more pages exist. Each uc_vip_buy_log
 * response updates mPage and merges its entries into mListModel, the list the adapter shows.
 * Returning from VipBuyActivity with RESULT_OK reloads from the first page.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.VipBuyLogAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.VipBuyLogModel;
import com.raltedex.model.act.UcVipBuyLogActModel;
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

public class VipBuyLogActivity extends BaseActivity implements View.OnClickListener
{

	@ViewInject(R.id.btn_buy)
	private Button mBtnBuy;

	@ViewInject(R.id.list)
	private PullToRefreshListView mList;
	private VipBuyLogAdapter mAdapter;
	/**
	 * Backing list for mAdapter; the field is never reassigned, so the adapter built over it sees
	 * every update made through SDViewUtil.updateAdapterByList.
	 */
	private List<VipBuyLogModel> mListModel = new ArrayList<VipBuyLogModel>();
	/**
	 * Page cursor: requestData sends its current page, and each successful response refreshes it
	 * through update.
	 */
	private PageModel mPage = new PageModel();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_vip_buy_log);
		init();
	}

	private void init()
	{
		initTitle();
		registeClick();
		initPullListView();
		bindDefaultData();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("VIP购买日志");
	}

	private void initPullListView()
	{
		// BOTH enables the pull-down gesture (reload) and the pull-up gesture (next page).
		mList.setMode(PullToRefreshBase.Mode.BOTH);
		mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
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
				// When increment reports no further page, no request is sent, so the refresh
				// indicator is closed here because onFinish will not run.
				if (mPage.increment())
				{
					requestData(true);
				} else
				{
					SDToast.showToast("没有更多数据了!");
					mList.onRefreshComplete();
				}
			}
		});
		mList.setRefreshing();
		// the served pull list (2.1.1) starts no load on setRefreshing, so the first page is asked for here
		requestData(false);
	}

	private void bindDefaultData()
	{
		mAdapter = new VipBuyLogAdapter(mListModel, this);
		mList.getRefreshableView().setAdapter(mAdapter);
	}

	private void requestData(final boolean isLoadMore)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_vip_buy_log");
		model.putUser();
		// Sends the page as already moved by increment or reset by resetPage, so callers must
		// adjust mPage before calling.
		model.putPage(mPage.getPage());

		RequestCallBack<String> handler = new RequestCallBack<String>()
		{

			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
				// Ends the pull indicator once the request ends, whichever gesture started it.
				mList.onRefreshComplete();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				UcVipBuyLogActModel actModel = JSON.parseObject(responseInfo.result, UcVipBuyLogActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					mPage.update(actModel.getPage());
					// isLoadMore tells updateAdapterByList whether this page continues the list
					// (pull-up) or starts it again (pull-down, first load, or reload after a
					// purchase).
					SDViewUtil.updateAdapterByList(mListModel, actModel.getVip_buy_log_list(), mAdapter, isLoadMore);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
				SDToast.showToast("接口访问失败或者json解析出错!");
				// Undoes the increment made before a pull-up, so the next pull-up asks for the
				// same page again; for example, if page 3 fails the cursor goes back to 2.
				if (isLoadMore)
				{
					mPage.setPage(mPage.getPage() - 1);
				}
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void registeClick()
	{
		mBtnBuy.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_buy:
			clickBuy();
			break;

		default:
			break;
		}
	}

	public void clickBuy()
	{
		Intent intent = new Intent(this, VipBuyActivity.class);
		// Started for a result so that a purchase finishing with RESULT_OK can trigger the reload
		// in onActivityResult.
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only the result code is checked. A completed purchase reloads the list from its first page.
		if (resultCode == RESULT_OK)
		{
			mPage.resetPage();
			requestData(false);
		}

	}

}
