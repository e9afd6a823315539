/*
 * Shows one deal's users, identified by a deal id and l_key and fetched page by page from the
 * uc_quick_refund_detail interface into a list the adapter shares. Pull-down restarts at page 1
 * and pull-up asks for the next page. Each parsed response overwrites both page counters.
 */
package com.raltedex.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.RepayBorrowDetailListItemDialogAdapter;
import com.raltedex.application.AppHelper;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.LoadUser;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.UcQuickRefundDetailActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class ReapyBorrowDetailListItemDialog extends SDDialogBase {

	private List<LoadUser> mListModel = new ArrayList<LoadUser>();
	private PullToRefreshListView mList;
	private RepayBorrowDetailListItemDialogAdapter mAdapter;
	/**
	 * This is the page last requested or last reported by the server. mTotalPage stays 0 until a
	 * response carries page data.
	 */
	private int mCurrentPage;
	private int mTotalPage;
	private Activity mActivity;
	private int mDealId;
	private int mL_key;

	public ReapyBorrowDetailListItemDialog(Activity activity, int dealId, int l_key) {
		super(activity);
		mActivity = activity;
		mDealId = dealId;
		mL_key = l_key;
		init();
	}

	private void init() {
		View view = SDViewUtil.inflate(R.layout.dialog_repay_borrow_detail_list, null);
		setDialogView(view);
		setViewHeight(view);
		register(view);
		initPullListView();
		bindDefaultData();
	}

	private void setViewHeight(View view) {
		// Half the screen height; for example, 960 pixels on a 1920-pixel screen.
		int height = (int) (SDViewUtil.getScreenHeight() * 0.5);
		SDViewUtil.setViewHeight(view, height);
	}

	private void register(View view) {
		mList = (PullToRefreshListView) view.findViewById(R.id.list);
	}

	private void initPullListView() {
		// BOTH turns on pull-down refresh and pull-up paging for the same list.
		mList.setMode(PullToRefreshBase.Mode.BOTH);
		mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				mCurrentPage = 1;
				requestData(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				mCurrentPage++;
				// For example, with 3 pages known and page 3 shown, the count becomes 4, exceeds
				// the total, and only a toast follows. While mTotalPage is 0, no limit applies.
				if (mCurrentPage > mTotalPage && mTotalPage > 0) {
					SDToast.showToast("没有更多数据了!");
					// No request runs on this branch, so the pull indicator has to be ended here.
					mList.onRefreshComplete();

				} else {
					requestData(true);
				}
			}
		});
		mList.setRefreshing();
		// the served pull list (2.1.1) starts no load on setRefreshing, so page 1 is asked for here
		mCurrentPage = 1;
		requestData(false);
	}

	private void bindDefaultData() {
		mAdapter = new RepayBorrowDetailListItemDialogAdapter(mListModel, mActivity);
		mList.getRefreshableView().setAdapter(mAdapter);
	}

	private void requestData(final boolean isLoadMore) {
		// Without a login no request is sent.
		if (AppHelper.isLogin(mActivity)) {
			RequestModel model = new RequestModel();
			model.putAct("uc_quick_refund_detail");
			model.putUser();
			// 分页
			model.put("p", mCurrentPage);
			model.put("id", mDealId);
			model.put("l_key", mL_key);

			RequestCallBack<String> handler = new RequestCallBack<String>() {

				@Override
				public void onStart() {
					SDDialogManager.showProgressDialog("请稍候");
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					UcQuickRefundDetailActModel actModel = JSON.parseObject(responseInfo.result, UcQuickRefundDetailActModel.class);
					if (!SDInterfaceUtil.isActModelNull(actModel)) {
						if (actModel.getPage() != null) {
							// The server's page values replace the local count, so it is corrected
							// after each load.
							mCurrentPage = actModel.getPage().getPage();
							mTotalPage = actModel.getPage().getPage_total();
						}
						// isLoadMore comes from the caller, telling the update whether this is a
						// page-1 load or a later page.
						SDViewUtil.updateAdapterByList(mListModel, actModel.getLoad_user(), mAdapter, isLoadMore, null, "未找到更多数据");
					}
				}

				@Override
				public void onFinish() {
					// Clears both the progress dialog shown in onStart and the pull indicator.
					SDDialogManager.dismissProgressDialog();
					mList.onRefreshComplete();
				}
			};
			InterfaceServer.getInstance().requestInterface(model, handler);
		}
	}

}
