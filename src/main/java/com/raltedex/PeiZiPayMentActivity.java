/*
 * Payment screen that reads a total amount from the starting intent and asks the peizi_payment
 * interface for the figures to show. It writes the returned money and total money into two text
 * views. init sends the request once, after the click listeners are set and the amount has been
 * read. The submit button only closes the screen, and the recharge link opens RechargeActivity.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.PeiziPaymentActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PeiZiPayMentActivity extends BaseActivity implements
		View.OnClickListener
{
	@ViewInject(R.id.tv_total_money)
	private TextView mTvTotalMoney;

	@ViewInject(R.id.tv_money)
	private TextView mTvMoney;

	@ViewInject(R.id.tv_recharge)
	private TextView mTvRecharge;

	@ViewInject(R.id.btn_submit)
	private Button mBtnSubmit;

	/**
	 * Amount passed in under EXTRA_TOTAL_MONEY and sent unchanged as total_money; null when the
	 * extra is absent.
	 */
	private String mTotal_money;

	/**
	 * Intent key callers use to pass the amount; it must be a String, since initIntent reads it
	 * with getStringExtra.
	 */
	public static final String EXTRA_TOTAL_MONEY = "extra_total_money";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_peizi_payment);

		init();
	}

	private void init()
	{
		initTitle();
		mBtnSubmit.setOnClickListener(this);
		mTvRecharge.setOnClickListener(this);
		initIntent();
		requestPeiziPaymentInterface();
	}

	private void initIntent()
	{
		mTotal_money = getIntent().getStringExtra(EXTRA_TOTAL_MONEY);
	};

	private void initTitle()
	{
		mTitle.setMiddleTextTop("支付中心");
	}

	private boolean verifyRequestParams()
	{
		boolean is_verify = true;

		// A null or empty amount fails the check, so no request is sent.
		if (TextUtils.isEmpty(mTotal_money))
		{
			is_verify = false;
		}

		return is_verify;
	}

	private void requestPeiziPaymentInterface()
	{
		if (verifyRequestParams())
		{
			// Without a local user the request is skipped, and the views keep the text they have.
			if (App.getApplication().getmLocalUser() != null)
			{
				RequestModel model = new RequestModel();
				model.putAct("peizi_payment");
				model.putUser();
				model.put("total_money", mTotal_money);
				InterfaceServer.getInstance().requestInterface(model,
						new RequestCallBack<String>()
						{
							@Override
							public void onStart()
							{
								SDDialogManager.showProgressDialog("请稍候");
							}

							@Override
							public void onSuccess(
									ResponseInfo<String> responseInfo)
							{
								PeiziPaymentActModel actModel = JSON
										.parseObject(responseInfo.result,
												PeiziPaymentActModel.class);
								// The views are only filled when the parsed reply passes the null
								// check; otherwise they stay as they were.
								if (!SDInterfaceUtil.isActModelNull(actModel))
								{
									SDViewBinder.setTextView(mTvMoney,
											actModel.getMoney());

									SDViewBinder.setTextView(mTvTotalMoney,
											actModel.getTotal_money());
								}
							}

							@Override
							public void onFinish()
							{
								SDDialogManager.dismissProgressDialog();
							}
						});
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_submit:
			// Submit sends nothing; it just leaves the screen.
			finish();
			break;
		case R.id.tv_recharge:
			startActivity(new Intent(this, RechargeActivity.class));
			break;
		default:
			break;
		}
	}
}
