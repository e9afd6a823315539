/*
 * Shows the detail of one peizi record, identified by an id passed in the intent. The id is
 * checked first; without it the screen closes and no request is made. Otherwise
 * uc_trader_verify_detail is asked for that id. Only a reply whose response code is 1 is spread
 * across six fragments, each given the same parsed model and placed into its own container in the
 * layout.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.TextUtils;

import com.raltedex.constant.Constant;
import com.raltedex.fragment.PeiziDetailFirstFragment;
import com.raltedex.fragment.PeiziDetailHistoryValueFragment;
import com.raltedex.fragment.PeiziDetailMoneyDetailFragment;
import com.raltedex.fragment.PeiziDetailSecondFragment;
import com.raltedex.fragment.PeiziDetailThirdFragment;
import com.raltedex.fragment.PeiziDetailTradeDetailFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_trader_verify_detailActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.JsonUtil;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class PeiziDetailActivity extends BaseActivity
{

	/**
	 * Id of the record to show, read from EXTRA_ID and sent as the id parameter.
	 */
	private String mStrId;
	public static final String EXTRA_ID = "extra_id";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_peizi_detail);
		init();
	}

	private void init()
	{
		// finish does not stop this method, so it is the false result that keeps the title and the
		// request from running.
		if (!getIntentData())
		{
			return;
		}
		initTitle();
		requestData();
	}

	private boolean getIntentData()
	{
		mStrId = this.getIntent().getStringExtra(EXTRA_ID);
		if (TextUtils.isEmpty(mStrId))
		{
			// A missing id and an empty id are treated alike: the user gets a toast and the
			// activity finishes.
			SDToast.showToast("id为空");
			this.finish();
			return false;
		}
		return true;
	}

	/**
	 * Each fragment gets the model through setmActModel before it is handed to the fragment
	 * manager, so it already holds the data when it is placed.
	 */
	private void addFragments(Uc_trader_verify_detailActModel actModel)
	{
		PeiziDetailFirstFragment peiziDetailFirstFragment = new PeiziDetailFirstFragment();
		peiziDetailFirstFragment.setmActModel(actModel);
		getSDFragmentManager().replace(R.id.fl_first, peiziDetailFirstFragment);

		PeiziDetailSecondFragment peiziDetailSecondFragment = new PeiziDetailSecondFragment();
		peiziDetailSecondFragment.setmActModel(actModel);
		getSDFragmentManager().replace(R.id.fl_second, peiziDetailSecondFragment);

		PeiziDetailThirdFragment peiziDetailThirdFragment = new PeiziDetailThirdFragment();
		peiziDetailThirdFragment.setmActModel(actModel);
		getSDFragmentManager().replace(R.id.fl_third, peiziDetailThirdFragment);

		PeiziDetailTradeDetailFragment peiziDetailTradeDetailFragment = new PeiziDetailTradeDetailFragment();
		peiziDetailTradeDetailFragment.setmActModel(actModel);
		getSDFragmentManager().replace(R.id.fl_trade,
				peiziDetailTradeDetailFragment);

		PeiziDetailMoneyDetailFragment peiziDetailMoneyDetailFragment = new PeiziDetailMoneyDetailFragment();
		peiziDetailMoneyDetailFragment.setmActModel(actModel);
		getSDFragmentManager().replace(R.id.fl_money,
				peiziDetailMoneyDetailFragment);

		PeiziDetailHistoryValueFragment peiziDetailHistoryValueFragment = new PeiziDetailHistoryValueFragment();
		peiziDetailHistoryValueFragment.setmActModel(actModel);
		getSDFragmentManager().replace(R.id.fl_history,
				peiziDetailHistoryValueFragment);
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_trader_verify_detail");
		model.put("id", mStrId);
		model.putUser();
		InterfaceServer.getInstance().requestInterface(model,
				new RequestCallBack<String>()
				{

					@Override
					public void onStart()
					{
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
						Uc_trader_verify_detailActModel actModel = JsonUtil
								.json2Object(responseInfo.result,
										Uc_trader_verify_detailActModel.class);
						if (!SDInterfaceUtil.isActModelNull(actModel))
						{
							// A reply with any other response code adds no fragments, so the
							// containers stay empty; the same holds when the request fails, since
							// only onSuccess calls addFragments.
							if (actModel.getResponse_code() == 1)
							{
								addFragments(actModel);
							}

						}
					}
				});
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("配资详情");
	}
}
