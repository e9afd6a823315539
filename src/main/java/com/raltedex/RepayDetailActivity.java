/*
 * Shows the return details for one investment. The DealsActItemModel passed as a serializable
 * intent extra is read first, then its id and load_id are sent once with the "uc_invest_refdetail"
 * request. A response that is non-null and has response code 1 is handed to three fragments, which
 * fill the fl_first, fl_second and fl_third containers. Any other outcome leaves those containers
 * unfilled.
 */
package com.raltedex;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.fragment.RepayDetailFirstFragment;
import com.raltedex.fragment.RepayDetailSecondFragment;
import com.raltedex.fragment.RepayDetailThirdFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.model.DealsActItemModel;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.UcInvestRefDetailActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class RepayDetailActivity extends BaseActivity
{

	public static final String EXTRA_MODEL = "extra_model";

	/**
	 * Must be set before the request is built, since its id and load_id are read there.
	 */
	private DealsActItemModel mDealsActItemModel;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_repay_detail);
		init();
	}

	/**
	 * getIntentInfo has to run before requestUcInvestRefdetail, or the request would read a null
	 * model.
	 */
	private void init()
	{
		initTitle();
		getIntentInfo();
		requestUcInvestRefdetail();

	}

	private void getIntentInfo()
	{
		// Needs the intent to carry extras, and the value stored under EXTRA_MODEL must be a
		// DealsActItemModel.
		mDealsActItemModel = (DealsActItemModel) getIntent().getExtras().getSerializable(EXTRA_MODEL);
	}

	/**
	 * 添加fragment
	 */
	private void addFragments(UcInvestRefDetailActModel actModel)
	{
		RepayDetailFirstFragment repayDetailFirstFragment = new RepayDetailFirstFragment();
		repayDetailFirstFragment.setmUcInvestRefDetailActModel(actModel);
		getSDFragmentManager().replace(R.id.fl_first, repayDetailFirstFragment);

		RepayDetailSecondFragment repayDetailSecondFragment = new RepayDetailSecondFragment();
		repayDetailSecondFragment.setmUcInvestRefDetailActModel(actModel);
		getSDFragmentManager().replace(R.id.fl_second, repayDetailSecondFragment);
		
		RepayDetailThirdFragment repayDetailThirdFragment = new RepayDetailThirdFragment();
		repayDetailThirdFragment.setmUcInvestRefDetailActModel(actModel);
		getSDFragmentManager().replace(R.id.fl_third, repayDetailThirdFragment);

	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("回款详情");
	}

	private void requestUcInvestRefdetail()
	{
		LocalUserModel user = App.getApplication().getmLocalUser();
		// With no stored user nothing is requested and the fragments are never added.
		if (user != null)
		{
			RequestModel model = new RequestModel();
			model.putAct("uc_invest_refdetail");
			model.putUser();
			model.put("id", mDealsActItemModel.getId());
			model.put("load_id", mDealsActItemModel.getLoad_id());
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
					UcInvestRefDetailActModel actModel = JSON.parseObject(responseInfo.result, UcInvestRefDetailActModel.class);
					if (!SDInterfaceUtil.isActModelNull(actModel))
					{
						// Any response code other than 1 is ignored, leaving the containers empty.
						if (actModel.getResponse_code() == 1)
						{
							addFragments(actModel);
						}
					}
				}

				@Override
				public void onFinish()
				{
					// Dismisses the progress dialog whether the request succeeded or failed.
					SDDialogManager.dismissProgressDialog();
				}
			};
			InterfaceServer.getInstance().requestInterface(model, handler);
		}
	}

}
