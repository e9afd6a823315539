/*
 * Shows a paged list of operations for one record, chosen by the id and tp extras, in a
 * pull-to-refresh list. onCreate reads the extras, binds an adapter to a backing list it shares
 * with every response, and loads the first page. Pulling down sets mPage to 1 and replaces the
 * rows; pulling up advances mPage and adds rows while the server's page total allows it. Each
 * successful reply overwrites mPage and mPageTotal from its page block, and onFinish closes both
 * the progress dialog and the refresh indicator.
 */
package com.raltedex;

import android.os.Bundle;
import android.widget.ListView;

import com.raltedex.adapter.TradersSubsidiaryAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_trader_verify_detailOp_listModel;
import com.raltedex.model.act.UcTraderOpListActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.JsonUtil;
import com.raltedex.utils.SDInterfaceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 操盘列表
 * 
 */
public class TradersSubsidiaryActivity extends BaseActivity
{
	/**
	 * Intent extra key for the record id that is sent as the "id" request parameter.
	 */
	public static final String extra_id = "extra_id";
	/**
	 * Intent extra key for the value that is sent unchanged as the "tp" request parameter.
	 */
	public static final String extra_tp = "extra_tp";
	@ViewInject(R.id.list)
	private PullToRefreshListView mList;
	/**
	 * The single list instance the adapter displays; SDViewUtil.updateAdapterByList changes it in
	 * place, so it must not be reassigned after bindAdapter.
	 */
	private List<Uc_trader_verify_detailOp_listModel> mListOpModel;
	private TradersSubsidiaryAdapter mAdapter;
	/**
	 * Page to request next; it is 0 until set, so the first load from init sends p=0, and later
	 * the page number in each reply replaces it.
	 */
	private int mPage;
	/**
	 * Stays 0 until a reply carries a page block; while it is 0 or less, pulling up always sends a
	 * request.
	 */
	private int mPageTotal;
	private String mID;
	private String mTp;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_traders_subsidiary);
		init();
	}

	private void init()
	{
		initTitle();
		getIntentInfo();
		bindAdapter();
		initPullToRefreshListView();
		requestData(false);
	}

	private void initPullToRefreshListView()
	{
		mList.setMode(PullToRefreshBase.Mode.BOTH);

		// 设置拉动监听器
		mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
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
				mPage = mPage + 1;
				// Example: with mPage 2 and mPageTotal 3, a pull makes mPage 3 and requests it;
				// the next pull makes it 4, which is past the total, so only the toast shows.
				if (mPage <= mPageTotal || mPageTotal <= 0)
				{
					requestData(true);
				}
				else
				{
					SDToast.showToast("没有更多数据了!");
					// No request is made on this branch, so onFinish never runs; the refresh
					// indicator has to be stopped here.
					mList.onRefreshComplete();
				}

			}
		});
	}

	/**
	 * Builds a uc_trader_op_list request from the act, id, user, current page and tp, and hands
	 * isLoadMore to updateAdapterByList to decide how the new rows join mListOpModel.
	 */
	public void requestData(final boolean isLoadMore)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_trader_op_list");
		model.put("id", mID);
		model.putUser();
		model.put("p", mPage);
		model.put("tp", mTp);
		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
		{

			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{

				UcTraderOpListActModel actModel = JsonUtil.json2Object(responseInfo.result,
						UcTraderOpListActModel.class);
				// Rows change only when the reply parses and response_code is 1; any other reply
				// leaves the list as it is, with no message.
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					if (actModel.getResponse_code() == 1)
					{
						// With no page block in the reply, mPage keeps the value set locally
						// before the request.
						if (actModel.getPage() != null)
						{
							mPage = actModel.getPage().getPage();
							mPageTotal = actModel.getPage().getPage_total();
						}
						SDViewUtil.updateAdapterByList(mListOpModel, actModel.getOp_list(), mAdapter, isLoadMore);
					}
				}
			}

			@Override
			public void onFinish()
			{
				// onFinish runs after both success and failure, so the refresh indicator never
				// stays on after a request.
				SDDialogManager.dismissProgressDialog();
				mList.onRefreshComplete();
			}
		});
	}

	/** Loads the list again from its first page. */
	public void reload()
	{
		mPage = 1;
		requestData(false);
	}

	private void bindAdapter()
	{
		// The list is created before the adapter so that the adapter and later updates work on the
		// same instance.
		mListOpModel = new ArrayList<Uc_trader_verify_detailOp_listModel>();
		mAdapter = new TradersSubsidiaryAdapter(mListOpModel, this);
		mList.setAdapter(mAdapter);
	}

	private void getIntentInfo()
	{
		// The activity must be started with extras; getExtras() returns null when the intent has
		// none, and this line would then throw.
		mID = getIntent().getExtras().getString(extra_id);
		mTp = getIntent().getExtras().getString(extra_tp);
	}

	/**
	 * 初始化标题
	 */
	private void initTitle()
	{
		mTitle.setMiddleTextTop("操盘列表");
	}
}
