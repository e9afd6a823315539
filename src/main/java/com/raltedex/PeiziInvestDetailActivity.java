/*
 * Shows the detail of one investment order whose id arrives in the launching intent under
 * EXTRA_ID. onCreate sets the title, reads the id, then sends a peizi_invest_detail request
 * carrying that id and the user data. A progress dialog covers the request. The JSON reply is
 * parsed into one model, and only when the model is non-null and its response code is 1 is that
 * single model handed to three fragments, each placed in its own container.
 */
package com.raltedex;

import android.os.Bundle;

import com.raltedex.constant.Constant;
import com.raltedex.fragment.PeiziInvestDetailFirstFragment;
import com.raltedex.fragment.PeiziInvestDetailSecondFragment;
import com.raltedex.fragment.PeiziInvestDetailThirdFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.PeiziInvestDetailActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.JsonUtil;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 投资单详情
 * 
 */
public class PeiziInvestDetailActivity extends BaseActivity
{
	/**
	 * Intent extra key under which the caller must put the order id as a String.
	 */
	public static final String EXTRA_ID = "extra_id";

	private String mID;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_peizi_invest_detail);
		init();
	}

	private void init()
	{
		initTitle();
		// initIntent must run before requestData, because the request sends mID.
		initIntent();
		requestData();
	}

	private void initIntent()
	{
		// The activity must be started with an extras bundle, since getExtras is dereferenced
		// directly. A missing key leaves mID null.
		mID = getIntent().getExtras().getString(EXTRA_ID);
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("投资单详情");
	}

	/**
	 * All three fragments receive the same model instance, each set before its fragment is placed
	 * with replace.
	 */
	private void addFragments(PeiziInvestDetailActModel actModel)
	{
		PeiziInvestDetailFirstFragment peiziDetailFirstFragment = new PeiziInvestDetailFirstFragment();
		peiziDetailFirstFragment.setmActModel(actModel);
		getSDFragmentManager().replace(
				R.id.fl_first, peiziDetailFirstFragment);

		PeiziInvestDetailSecondFragment peiziDetailTradeDetailFragment = new PeiziInvestDetailSecondFragment();
		peiziDetailTradeDetailFragment.setmActModel(actModel);
		getSDFragmentManager().replace(
				R.id.fl_trade, peiziDetailTradeDetailFragment);
		
		PeiziInvestDetailThirdFragment peiziDetailHistoryValueFragment = new PeiziInvestDetailThirdFragment();
		peiziDetailHistoryValueFragment.setmActModel(actModel);
		getSDFragmentManager().replace(
				R.id.fl_history, peiziDetailHistoryValueFragment);
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("peizi_invest_detail");
		model.put("id", mID);
		model.putUser();
		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
		{
			@Override
			public void onStart()
			{
				// Shown in onStart and dismissed in onFinish, so the dialog closes after the
				// request ends.
				SDDialogManager.showProgressDialog("");
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				PeiziInvestDetailActModel actModel = JsonUtil.json2Object(responseInfo.result,
						PeiziInvestDetailActModel.class);
				// A null model, or a response code other than 1, adds no fragments, so the detail
				// areas stay empty.
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					if (actModel.getResponse_code() == 1)
					{
						addFragments(actModel);
					}
				}
			}
		});
	}
}
