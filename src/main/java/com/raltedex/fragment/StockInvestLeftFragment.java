/*
 * Shows one list from the uc_trader_investment interface in a pull list, with paging kept in two
 * plain ints. init binds an adapter over mListModel, wires the pull gestures and asks for page 1.
 * Answers overwrite mPage and mPageTotal from the server's page data. StockInvestMiddleFragment
 * and StockInvestRightFragment reuse all of this and change only getType and createAdapter.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.PeiziDetailWaitAdapter;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_trader_verify_detailVoModel;
import com.raltedex.model.act.UcTraderInvestmentActModel;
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
 * 配资投资 待投资单; the other two tabs are this list with their own type and rows.
 */
public class StockInvestLeftFragment extends BaseFragment
{

	@ViewInject(R.id.ptrlv_content)
	private PullToRefreshListView mPtrlv_content;

	private List<Uc_trader_verify_detailVoModel> mListModel = new ArrayList<Uc_trader_verify_detailVoModel>();
	private SDBaseAdapter<Uc_trader_verify_detailVoModel> mAdapter;

	/**
	 * Page to ask for next, sent as "p". It starts at 1, and a pull-down resets it to 1.
	 */
	private int mPage = 1;
	/**
	 * This is 0 until a response carries page data, and while it is 0 the end-of-list check never
	 * stops a pull-up.
	 */
	private int mPageTotal;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_stock_invest_base);
	}

	@Override
	protected void init()
	{
		bindAdapter();
		initPullToRefreshListView();
		// Unlike a pull gesture, this first request is made straight from init, after the adapter
		// is bound.
		requestData(false);
	}

	/** Which list uc_trader_investment answers ("type"): 1 waiting for investment, 2 my investments, 3 change requests. */
	protected int getType()
	{
		return 1;
	}

	protected SDBaseAdapter<Uc_trader_verify_detailVoModel> createAdapter(List<Uc_trader_verify_detailVoModel> listModel)
	{
		return new PeiziDetailWaitAdapter(listModel, getActivity());
	}

	private void bindAdapter()
	{
		mAdapter = createAdapter(mListModel);
		mPtrlv_content.setAdapter(mAdapter);
	}

	private void initPullToRefreshListView()
	{
		mPtrlv_content.setMode(PullToRefreshBase.Mode.BOTH);
		mPtrlv_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				mPage = 1;
				requestData(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				mPage++;
				// With a total of 3 and mPage at 3, a pull-up makes 4, and 4 > 3 with a known
				// total shows the toast and sends nothing. With the total still 0 the request goes
				// out.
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

	protected void requestData(final boolean isLoadMore)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_trader_investment");
		model.putUser();
		model.put("type", getType());
		// The page goes under the key "p" directly, not through putPage.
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
				UcTraderInvestmentActModel actModel = JSON.parseObject(responseInfo.result, UcTraderInvestmentActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// Page fields are taken only when the answer has page data, and otherwise both
					// counters keep their local values.
					if (actModel.getPage() != null)
					{
						mPage = actModel.getPage().getPage();
						mPageTotal = actModel.getPage().getPage_total();
					}
					// The rows come from getTrader_list and go into the same list the adapter was
					// built on.
					SDViewUtil.updateAdapterByList(mListModel, actModel.getTrader_list(), mAdapter, isLoadMore);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
				SDToast.showToast("接口访问失败或者json解析出错!");
				if (isLoadMore)
				{
					// Undoes the pull-up's step: with page 2 shown, a pull-up makes 3, and a
					// failure sets it back to 2, so the next pull-up tries 3 again.
					mPage--;
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
				// Closes the dialog opened in onStart and ends the pull indicator for either
				// gesture.
				mPtrlv_content.onRefreshComplete();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}
}
