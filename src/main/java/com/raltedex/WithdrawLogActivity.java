/*
 * Shows the user's withdrawal log as a paged list and opens the withdraw screen from a button. The
 * list loads from the server on entry, on pull-down and on pull-up. Every load goes through
 * requestData, which sends the uc_carry_money_log act with the user and the page number currently
 * held in mPage. Pull-down and the adapter's listener reset mPage before reloading, while pull-up
 * advances mPage first. Each response then updates mPage and fills mListModel, the list behind
 * mAdapter, and the callbacks close the progress dialog and the pull indicator.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.WithdrawLogAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.uc_carry_money_logActModel;
import com.raltedex.model.uc_carry_money_logActItemModel;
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
 * 提现日志
 * 
 */
public class WithdrawLogActivity extends BaseActivity implements
		View.OnClickListener {
	@ViewInject(R.id.ptrlv_log)
	private PullToRefreshListView mPtrlvLog;
	@ViewInject(R.id.btn_withdraw)
	private Button mBtnWithdraw;
	private WithdrawLogAdapter mAdapter;
	/**
	 * Backing list shared with mAdapter; the success callback in requestData writes the server's
	 * items into it.
	 */
	private List<uc_carry_money_logActItemModel> mListModel = new ArrayList<uc_carry_money_logActItemModel>();
	/**
	 * Paging state shared by the pull handlers and the request callbacks: the handlers move it,
	 * requestData reads its page, and a response or a failed load-more corrects it.
	 */
	private PageModel mPage = new PageModel();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_withdraw_log);
		init();
	}

	private void init() {
		initTitle();
		initPullListView();
		bindDefaultData();
		registeClick();
	}
	private void initTitle(){
		mTitle.setMiddleTextTop("提现日志");
	}
	private void initPullListView() {
		// BOTH enables pull-down to reload from the start and pull-up to fetch the next page.
		mPtrlvLog.setMode(PullToRefreshBase.Mode.BOTH);

		mPtrlvLog.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down always restarts from the first page and passes false, so the response
				// is not treated as a load-more.
				mPage.resetPage();
				requestData(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// increment decides whether another page exists. On false no request is sent, so
				// onRefreshComplete must be called here, because no callback will end the pull-up
				// indicator.
				if (mPage.increment()) {
					requestData(true);
				} else {
					SDToast.showToast("没有更多数据了!");
					mPtrlvLog.onRefreshComplete();
				}
			}
		});

		// ///// 第一次进来主动刷新
		mPtrlvLog.setRefreshing();
		// the served pull list (2.1.1) starts no load on setRefreshing, so the first page is asked for here
		requestData(false);
	}

	private void bindDefaultData() {
		mAdapter = new WithdrawLogAdapter(mListModel, this, mPtrlvLog);
		mAdapter.setAdapterListener(new WithdrawLogAdapter.AdapterListener() {
			@Override
			public void adapterListener() {
				// When the adapter signals through its listener, the log reloads from the first
				// page, the same as a pull-down.
				mPage.resetPage();
				requestData(false);
			}
		});
		mPtrlvLog.getRefreshableView().setAdapter(mAdapter);
	}

	/**
	 * Builds one request for the page mPage holds now. The callback captures isLoadMore, which
	 * decides how the items are merged and whether a failure rolls the page back.
	 */
	private void requestData(final boolean isLoadMore) {
		RequestModel model = new RequestModel();
		model.putAct("uc_carry_money_log");
		model.putUser();
		model.putPage(mPage.getPage());
		RequestCallBack<String> handler = new RequestCallBack<String>() {
			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				uc_carry_money_logActModel actModel = JSON.parseObject(
						responseInfo.result, uc_carry_money_logActModel.class);
				// If the parsed model fails this check, neither mPage nor the list changes.
				if (!SDInterfaceUtil.isActModelNull(actModel)) {
					// The server's page info replaces the local paging state, so the next
					// increment is judged against it.
					mPage.update(actModel.getPage());
					SDViewUtil.updateAdapterByList(mListModel, actModel.getItem(),mAdapter, isLoadMore);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				SDToast.showToast("接口访问失败或者json解析出错!");
				// A failed load-more undoes the increment made in onPullUpToRefresh. For example,
				// a pull-up from page 2 asks for page 3; on failure the page is set back to 2, so
				// the next pull-up retries page 3.
				if (isLoadMore) {
					mPage.setPage(mPage.getPage() - 1);
				}
			}

			@Override
			public void onFinish() {
				// Closes the progress dialog opened in onStart and ends the pull indicator started
				// by the pull or by setRefreshing.
				SDDialogManager.dismissProgressDialog();
				mPtrlvLog.onRefreshComplete();
			}

		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void registeClick() {
		mBtnWithdraw.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the withdraw button is registered with this listener, in registeClick; any other id
		// falls through to default.
		switch (v.getId()) {
		case R.id.btn_withdraw:
			clickWithdraw();
			break;

		default:
			break;
		}
	}
	/**
	 * 去提现
	 */
	private void clickWithdraw(){
		startActivity(new Intent(this,WithdrawActivity.class));
	}
}
