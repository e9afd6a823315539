/*
 * Lists the user's peizi records from the uc_trader_verify interface in a pull-to-refresh list
 * that can be filtered by status. mPage, mPageTotal and mStatusId carry state between the
 * gestures, the filter dialog and requestData. Every request sends the current status and page. A
 * successful reply writes the page numbers back and, when it includes them, replaces the status
 * options the dialog offers. init sends the first request once the adapter and pull listeners are
 * in place, with no status chosen and mPage still 0.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.MyPeiziAdapter;
import com.raltedex.adapter.MyPeiziStatusUrlAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.dialog.IntegralMallCategoryDialog;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.RequestModel;
import com.raltedex.model.StatusUrlModel;
import com.raltedex.model.TraderListModel;
import com.raltedex.model.act.UcTraderVerifyActModel;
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

public class MyPeiziActivity extends BaseActivity
{
	@ViewInject(R.id.ptrlv_content)
	private PullToRefreshListView mPtrlv_content;

	@ViewInject(R.id.ll_select_state)
	private LinearLayout mLl_select_state;

	@ViewInject(R.id.iv_arrow_down)
	private ImageView mIv_arrow_down;

	/**
	 * Backing list handed to the adapter; the success callback changes it in place.
	 */
	private List<TraderListModel> mListModel;
	/**
	 * Status options from the last reply that carried any; it stays null until then, which keeps
	 * the filter dialog from opening.
	 */
	private List<StatusUrlModel> mStatusUrlListModel;
	private MyPeiziAdapter mAdatper;
	/**
	 * Status sent with every request; null until the user picks an option.
	 */
	private String mStatusId;
	/**
	 * Page sent as p. It starts at 0, is set to 1 by a refresh or a filter change, goes up by one
	 * on pull up, and is overwritten by the server's page on success.
	 */
	private int mPage;
	/**
	 * Page count from the last reply; 0 means it is not yet known, which lets pull up keep
	 * requesting.
	 */
	private int mPageTotal;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_my_peizi);

		init();
	}

	private void init()
	{
		initTitle();
		registerClick();
		bindAdapter();
		initPullToRefreshListView();

		requestData(false);
	}

	private void bindAdapter()
	{
		this.mListModel = new ArrayList<TraderListModel>();
		this.mAdatper = new MyPeiziAdapter(mListModel, this);
		this.mPtrlv_content.setAdapter(mAdatper);
	}

	private void registerClick()
	{
		this.mLl_select_state.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				clickSelectState(v);
			}
		});
	}

	protected void clickSelectState(View v)
	{
		// With no options loaded yet, a tap does nothing.
		if (mStatusUrlListModel != null && mStatusUrlListModel.size() > 0)
		{
			IntegralMallCategoryDialog dialog = new IntegralMallCategoryDialog(
					this);
			final MyPeiziStatusUrlAdapter adapter = new MyPeiziStatusUrlAdapter(
					mStatusUrlListModel, this);
			dialog.setAdapter(adapter);
			dialog.setmListener(new IntegralMallCategoryDialog.IntegralMallCategoryDialogListener()
			{

				@Override
				public void onItemClick(int position,
						IntegralMallCategoryDialog dialog)
				{
					// Only the chosen option is left selected and the adapter is redrawn; the list
					// then starts again at page 1 with the new status.
					mStatusId = mStatusUrlListModel.get(position).getId();
					for (StatusUrlModel m : mStatusUrlListModel)
					{
						m.setSelected(false);
					}
					mStatusUrlListModel.get(position).setSelected(true);
					adapter.notifyDataSetChanged();
					dialog.dismiss();
					mPage = 1;
					requestData(false);
				}
			});
			dialog.show();
		}

	}

	private void initPullToRefreshListView()
	{
		mPtrlv_content.setMode(PullToRefreshBase.Mode.BOTH);
		mPtrlv_content
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
				{
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView)
					{
						mPage = 1;
						requestData(false);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView)
					{
						mPage++;
						// Both checks are needed: while mPageTotal is still 0, the end is unknown,
						// so the request goes out. Example: on page 3 of 3 the step gives 4, which
						// is above 3, so no request is sent.
						if (mPage > mPageTotal && mPageTotal > 0)
						{
							SDToast.showToast("没有更多数据了!");
							mPtrlv_content.onRefreshComplete();
						} else
						{
							requestData(true);
						}
					}
				});
	}

	/**
	 * 获取数据
	 * 
	 * @param isLoadMore
	 **/
	protected void requestData(final boolean isLoadMore)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_trader_verify");
		model.putUser();

		model.put("status", mStatusId);
		model.put("p", mPage);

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
				UcTraderVerifyActModel actModel = JSON.parseObject(
						responseInfo.result, UcTraderVerifyActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// An empty or missing status list leaves the earlier options in place.
					if (actModel.getStatus_url() != null
							&& actModel.getStatus_url().size() > 0)
					// 状态筛选列表数据
					{
						mStatusUrlListModel = actModel.getStatus_url();
					}
					if (actModel.getPage() != null)
					{
						// The server's page replaces the local counter, so the next pull up steps
						// from the page that was actually returned.
						mPage = actModel.getPage().getPage();
						mPageTotal = actModel.getPage().getPage_total();
					}
					// 当前配资列表
					SDViewUtil.updateAdapterByList(mListModel,
							actModel.getTrader_list(), mAdatper, isLoadMore);
				}

			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
				SDToast.showToast("接口访问失败或者json解析出错!");
				if (isLoadMore)
				{
					// Takes back the step made in onPullUpToRefresh so that the same page is tried
					// again on the next pull up.
					mPage--;
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
				mPtrlv_content.onRefreshComplete();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("我的配资");
	}
}
