/*
 * Lists the deals the user follows and removes the chosen ones. requestData fetches uc_collect
 * into the list the adapter shows. The delete text joins the ids of the adapter's selected items
 * with commas and posts them as uc_del_collect. A successful delete reloads the whole list from
 * the server instead of removing rows locally.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.MyInterestBidAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.DealsActItemModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.Uc_CollectActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的标: the deals the user follows (uc_collect); the checked ones are removed through the bottom bar
 * (uc_del_collect).
 */
public class MyInterestBidActivity extends BaseActivity
{
	@ViewInject(R.id.act_my_interest_bid_lsv_bids)
	private ListView mLsvBids;

	@ViewInject(R.id.act_my_interest_bid_txt_delete)
	private TextView mTxtDelete;

	/**
	 * The same list object is handed to the adapter, and replies are written into it.
	 */
	private List<DealsActItemModel> mListModel = new ArrayList<DealsActItemModel>();
	private MyInterestBidAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_my_interest_bid);
		init();
	}

	private void init()
	{
		initTitle();
		bindDefaultData();
		registeClick();
		requestData();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("我关注的标");
	}

	private void bindDefaultData()
	{
		mAdapter = new MyInterestBidAdapter(mListModel, this);
		mLsvBids.setAdapter(mAdapter);
	}

	private void registeClick()
	{
		mTxtDelete.setOnClickListener(this);
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_collect");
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
				Uc_CollectActModel actModel = JSON.parseObject(responseInfo.result, Uc_CollectActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// Passes false, as BidRecorderActivity does for a first page, since this list
					// has no paging.
					SDViewUtil.updateAdapterByList(mListModel, actModel.getItem(), mAdapter, false);
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.act_my_interest_bid_txt_delete:
			clickDelete();
			break;

		default:
			break;
		}
	}

	private void clickDelete()
	{
		// The adapter tracks which rows are selected. An empty selection stops here without a
		// request.
		List<DealsActItemModel> listSelected = mAdapter.getmListSelectedModel();
		if (listSelected.isEmpty())
		{
			SDToast.showToast("请选择要删除的标");
			return;
		}
		// Example: selected ids 3, 7 and 9 give "3,7,9". A comma goes before every id except the
		// first.
		StringBuilder ids = new StringBuilder();
		for (DealsActItemModel item : listSelected)
		{
			if (ids.length() > 0)
			{
				ids.append(",");
			}
			ids.append(item.getId());
		}
		RequestModel model = new RequestModel();
		model.putAct("uc_del_collect");
		model.putUser();
		model.put("id", ids.toString());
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
				BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// A non-1 reply leaves the list and the selection as they were.
					if (actModel.getResponse_code() == 1)
					{
						SDToast.showToast(actModel.getInfo());
						// Fetches the list again so removed deals disappear.
						requestData();
					}
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}
}
