/*
 * Shows the user's recharge records from act uc_incharge_log in a pull list. Pulling down reloads
 * from page one, and pulling up asks for the next page. mPage is the shared paging state: the pull
 * listeners move it before a request, requestData sends its current page, and a successful
 * response overwrites it with the server's page data. Rows live in mListModel, which the adapter
 * reads and the response handler fills.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.RechargeLogAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.uc_incharge_logActModel;
import com.raltedex.model.uc_incharge_logActItemModel;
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
 * 充值日志
 */
public class RechargeLogActivity extends BaseActivity implements View.OnClickListener
{
	@ViewInject(R.id.ptrlv_log)
	private PullToRefreshListView mPtrlvLog;
	@ViewInject(R.id.btn_recharge)
	private Button mBtnRecharge;
	private RechargeLogAdapter mAdapter;
	private List<uc_incharge_logActItemModel> mListModel = new ArrayList<uc_incharge_logActItemModel>();
	/**
	 * Current page. It is reset on pull-down, advanced on pull-up, replaced by the response's page
	 * info, and stepped back when a next-page request fails.
	 */
	private PageModel mPage = new PageModel();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_recharge_log);
		init();
	}

	private void init()
	{
		initTitle();
		initPullListView();
		bindDefaultData();
		registeClick();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("充值日志");
	}

	private void initPullListView()
	{
		// BOTH turns on pull-down reload and pull-up paging, and the two callbacks of
		// OnRefreshListener2 below handle them separately.
		mPtrlvLog.setMode(PullToRefreshBase.Mode.BOTH);
		mPtrlvLog.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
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
				// When increment reports no further page, no request is sent, so the refresh is
				// ended here by hand; otherwise the footer would keep spinning with no onFinish to
				// stop it.
				if (mPage.increment())
				{
					requestData(true);
				} else
				{
					SDToast.showToast("没有更多数据了!");
					mPtrlvLog.onRefreshComplete();
				}
			}
		});
		mPtrlvLog.setRefreshing();
		// this version of the pull list starts no load on setRefreshing, so the first page is asked for here
		requestData(false);
	}

	private void bindDefaultData()
	{
		mAdapter = new RechargeLogAdapter(mListModel, this);
		mPtrlvLog.getRefreshableView().setAdapter(mAdapter);
	}

	private void requestData(final boolean isLoadMore)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_incharge_log");
		model.putUser();
		// Sends whichever page the listeners left in mPage, e.g. 1 after a pull-down reset.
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
				uc_incharge_logActModel actModel = JSON.parseObject(responseInfo.result, uc_incharge_logActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					mPage.update(actModel.getPage());
					// isLoadMore is passed through so the helper can tell a reload of page one
					// from an added page.
					SDViewUtil.updateAdapterByList(mListModel, actModel.getItem(), mAdapter, isLoadMore);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
				SDToast.showToast("接口访问失败或者json解析出错!");
				// The page was already advanced before the request, and undoing it makes the next
				// pull-up ask for the same page again; e.g. a failed request for page 3 leaves
				// mPage at 2.
				if (isLoadMore)
				{
					mPage.setPage(mPage.getPage() - 1);
				}
			}

			@Override
			public void onFinish()
			{
				// Closes the dialog opened in onStart and releases the pull header or footer.
				SDDialogManager.dismissProgressDialog();
				mPtrlvLog.onRefreshComplete();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void registeClick()
	{
		mBtnRecharge.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_recharge:
			startActivity(new Intent(this, RechargeActivity.class));
			break;

		default:
			break;
		}
	}
}
