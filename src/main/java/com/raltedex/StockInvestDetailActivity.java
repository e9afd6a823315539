/*
 * Shows the details of one pending investment, identified by an id passed in the launching Intent,
 * and lets the user invest in it. On create it wires the submit button, sets the title and reads
 * the id into mID. It then fetches the detail from the server and binds the returned vo fields
 * into the injected TextViews. Pressing submit first asks the server whether a pay password
 * exists, and only a confirmed password entry leads to the investment request carrying mID. Every
 * request shows a progress dialog when it starts and dismisses it in onFinish.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.constant.Constant;
import com.raltedex.dialog.InputPayPasswordDialog;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.PeiziWaitInvestDetailActModel;
import com.raltedex.model.act.PeiziWaitInvestDetailVoModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

public class StockInvestDetailActivity extends BaseActivity
{
	/**
	 * These annotated views are bound by xUtils view injection to ids in the layout; nothing in
	 * this class assigns them.
	 */
	@ViewInject(R.id.tv_conf_type_name)
	private TextView mTvConfTypeName;
	@ViewInject(R.id.tv_status_format2)
	private TextView mTvStatusFormat2;
	@ViewInject(R.id.tv_order_sn)
	private TextView mTvOrderSn;
	@ViewInject(R.id.tv_user_name)
	private TextView mTvUserName;
	@ViewInject(R.id.btn_submit)
	private Button mBtnSubmit;

	@ViewInject(R.id.tv_total_money_format)
	private TextView mTvTotalMoneyFormat;
	@ViewInject(R.id.tv_borrow_money_format)
	private TextView mTvBorrowMoneyFormat;
	@ViewInject(R.id.tv_cost_money_format)
	private TextView mTvCostMoneyFormat;
	@ViewInject(R.id.tv_rate_money_format)
	private TextView mTvRateMoneyFormat;
	@ViewInject(R.id.tv_time_limit_num_format)
	private TextView mTvTimeLimitNumFormat;
	@ViewInject(R.id.tv_end_date)
	private TextView mTvEndDate;
	@ViewInject(R.id.tv_warning_line_format)
	private TextView mTvWarningLineFormat;
	@ViewInject(R.id.tv_open_line_format)
	private TextView mTvOpenLineFormat;

	/**
	 * Record id taken from the EXTRA_ID extra and sent as "id" both when fetching the detail and
	 * when investing.
	 */
	private String mID;

	/** 进入该页面的intent参数key */
	public static final String EXTRA_ID = "extra_id";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_stock_invest_detail);
		init();
	}

	private void init()
	{
		// initIntent must run before requestPeiziWaitInvestDetail, because that request reads mID.
		register();
		initTitle();
		initIntent();
		requestPeiziWaitInvestDetail();
	}

	private void register()
	{
		mBtnSubmit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A click does not invest directly; it first checks whether a pay password has
				// been set.
				requestUcIsPaypasswordinterface();
			}
		});
	}

	/**
	 * 判断支付密码是否被设置的接口
	 */
	private void requestUcIsPaypasswordinterface()
	{
		RequestModel model = new RequestModel();
		model.put("act", "uc_is_paypassword");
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
				BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
				// Only response codes 0 and 1 are acted on; any other code leaves the screen
				// unchanged.
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					if (actModel.getResponse_code() == 0)
					{ // 没有设置支付密码就跳到设置支付密码的界面
						Intent intent = new Intent(StockInvestDetailActivity.this, SetPayPasswordActivity.class);
						startActivity(intent);
					} else if (actModel.getResponse_code() == 1)
					{ // 已经设置支付密码就弹出支付密码窗口
						// 弹出输入密码的框
						showPayPasswordDialog();
					}
				}
			}

			// A failed request shows nothing to the user; onFinish still hides the progress
			// dialog.
			@Override
			public void onFailure(HttpException error, String msg)
			{

			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void showPayPasswordDialog()
	{
		InputPayPasswordDialog dialog = new InputPayPasswordDialog(this);
		dialog.setmListener(new InputPayPasswordDialog.InputPayPasswordDialogListener()
		{

			@Override
			public void onDismiss(String content, InputPayPasswordDialog dialog)
			{

			}

			@Override
			public void onConfirm(String content, InputPayPasswordDialog dialog)
			{
				// An empty entry only shows a toast and keeps the dialog open so the user can
				// retry.
				if (TextUtils.isEmpty(content))
				{
					SDToast.showToast("支付密码不能为空");
				} else
				{
					// The investment request is sent with the entered password, and then the
					// dialog closes.
					requestUcTraderDoInvestment(content);
					dialog.dismiss();
				}
			}

			@Override
			public void onCancel(String content, InputPayPasswordDialog dialog)
			{
				// Cancelling closes the dialog without sending any request.
				dialog.dismiss();
			}
		}).showBottom();
	}

	/**
	 * 投资的接口
	 * 
	 * @param paypassword
	 */
	private void requestUcTraderDoInvestment(String paypassword)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_trader_do_investment");
		model.putUser();
		model.put("bid_paypassword", paypassword);
		model.put("id", mID);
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
					// The status arrives as a string and is parsed to an int. Status 0 shows the
					// server's info and stays on this screen. Status 1 shows it and finishes the
					// activity. Any other value is ignored.
					int status = Integer.valueOf(actModel.getStatus());
					switch (status)
					{
					case 0:
						SDToast.showToast(actModel.getInfo());
						break;
					case 1:
						SDToast.showToast(actModel.getInfo());
						finish();
						break;
					default:
						break;
					}
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{

			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("待投资详情");
	}

	private void initIntent()
	{
		// Assumes the activity was started with extras that contain EXTRA_ID.
		mID = getIntent().getExtras().getString(EXTRA_ID);
	}

	private void requestPeiziWaitInvestDetail()
	{
		RequestModel model = new RequestModel();
		model.putAct("peizi_wait_invest_detail");
		model.putUser();
		model.put("id", mID);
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
				PeiziWaitInvestDetailActModel actModel = JSON.parseObject(responseInfo.result, PeiziWaitInvestDetailActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// With a null vo the views keep their layout defaults.
					if (actModel.getVo() != null)
					{
						initUiInfo(actModel.getVo());
					}
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void initUiInfo(PeiziWaitInvestDetailVoModel vo)
	{
		// The server sends preformatted strings, so each one is shown as given with no local unit
		// or formatting.
		SDViewBinder.setTextView(mTvConfTypeName, vo.getConf_type_name());
		SDViewBinder.setTextView(mTvStatusFormat2, vo.getStatus_format2());
		SDViewBinder.setTextView(mTvOrderSn, vo.getOrder_sn());
		SDViewBinder.setTextView(mTvUserName, vo.getUser_name());
		SDViewBinder.setTextView(mTvTotalMoneyFormat, vo.getTotal_money_format());
		SDViewBinder.setTextView(mTvBorrowMoneyFormat, vo.getBorrow_money_format());
		SDViewBinder.setTextView(mTvCostMoneyFormat, vo.getCost_money_format());
		SDViewBinder.setTextView(mTvRateMoneyFormat, vo.getRate_money_format());
		SDViewBinder.setTextView(mTvTimeLimitNumFormat, vo.getTime_limit_num_format());
		SDViewBinder.setTextView(mTvEndDate, vo.getEnd_date());
		SDViewBinder.setTextView(mTvWarningLineFormat, vo.getWarning_line_format());
		SDViewBinder.setTextView(mTvOpenLineFormat, vo.getOpen_line_format());
	}

}
