/*
 * Shows one loan's repayment summary and its periods, and repays the checked period. The deal id
 * comes from the starting Intent and is sent with both requests: uc_quick_refund loads the summary
 * and period list, and uc_do_quick_refund pays. Checking a period in the adapter stores mSelectId
 * and shows its amount. The confirm button asks for the pay password in a dialog and then sends
 * the repay request. After a successful repay an event is posted and the data is loaded again,
 * which clears the selection.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.RepayBorrowRepayListAdapterNew;
import com.raltedex.constant.Constant;
import com.raltedex.dialog.InputPayPasswordDialog;
import com.raltedex.event.EnumEventTag;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_Quick_RefundActDealModel;
import com.raltedex.model.Uc_Quick_RefundActLoan_ListModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.Uc_Quick_RefundActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDFormatUtil;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sunday.eventbus.SDEventManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 偿还贷款: a loan's periods (uc_quick_refund); the first payable one can be checked and repaid after the pay
 * password is given.
 */
public class RepayBorrowDetailActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Intent key for the deal id, read in init and sent as id with every request of this screen.
	 */
	public static final String EXTRA_DEAL_ID = "extra_deal_id";

	@ViewInject(R.id.txt_name)
	private TextView mTxtName;
	@ViewInject(R.id.txt_agreement)
	private TextView mTxtAgreement;
	@ViewInject(R.id.txt_borrow_amount)
	private TextView mTxtBorrowAmount;
	@ViewInject(R.id.txt_rate)
	private TextView mTxtRate;
	@ViewInject(R.id.txt_repay_time)
	private TextView mTxtRepayTime;
	@ViewInject(R.id.txt_repay_money)
	private TextView mTxtRepayMoney;
	@ViewInject(R.id.txt_need_remain_repay_money)
	private TextView mTxtNeedRemainRepayMoney;
	@ViewInject(R.id.lsv_repay_record)
	private ListView mLsvRepayRecord;
	@ViewInject(R.id.txt_total_repay_money)
	private TextView mTxtTotalRepayMoney;
	@ViewInject(R.id.btn_confirm_repay)
	private Button mBtnConfirmRepay;

	private String mDealId;
	/** The checked period (its position as text); null when nothing is checked. */
	private String mSelectId;
	private List<Uc_Quick_RefundActLoan_ListModel> mListModel = new ArrayList<Uc_Quick_RefundActLoan_ListModel>();
	private RepayBorrowRepayListAdapterNew mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_repay_borrow_detail);
		init();
	}

	private void init()
	{
		// Read before requestData below, which sends it; getStringExtra gives null if the extra is
		// missing.
		mDealId = getIntent().getStringExtra(EXTRA_DEAL_ID);
		initTitle();
		bindDefaultData();
		registeClick();
		requestData();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("偿还贷款");
	}

	private void bindDefaultData()
	{
		// The adapter's callback is the only place a period gets selected. It passes the period's
		// id and its money, and the money becomes the total shown under the list.
		mAdapter = new RepayBorrowRepayListAdapterNew(mListModel, this,
				new RepayBorrowRepayListAdapterNew.RepayBorrowRepayListAdapterListenerNew()
				{
					@Override
					public void onCheckedChange(String id, double money)
					{
						mSelectId = id;
						bindTotalMoney(money);
					}
				});
		mLsvRepayRecord.setAdapter(mAdapter);
	}

	private void bindTotalMoney(double money)
	{
		// Shows the amount after the ￥ sign through formatTwoZero, e.g. bindTotalMoney(0) after
		// each reload.
		SDViewBinder.setTextView(mTxtTotalRepayMoney, "￥" + SDFormatUtil.formatTwoZero(money));
	}

	private void registeClick()
	{
		mTxtAgreement.setOnClickListener(this);
		mBtnConfirmRepay.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.txt_agreement:
			clickAgreement();
			break;
		case R.id.btn_confirm_repay:
			clickConfirmRepay();
			break;

		default:
			break;
		}
	}

	private void clickAgreement()
	{
		Intent intent = new Intent(this, AgreementActivity.class);
		intent.putExtra(AgreementActivity.EXTRA_ID, mDealId);
		startActivity(intent);
	}

	private void clickConfirmRepay()
	{
		// Without a checked period there is nothing to send as ids, so the password dialog is not
		// opened.
		if (mSelectId == null)
		{
			SDToast.showToast("请选择要还款的期数");
			return;
		}
		InputPayPasswordDialog dialog = new InputPayPasswordDialog(this);
		dialog.setmListener(new InputPayPasswordDialog.InputPayPasswordDialogListener()
		{
			@Override
			public void onConfirm(String password, InputPayPasswordDialog dialog)
			{
				// An empty password leaves the dialog open so it can be entered again. A non-empty
				// one starts the request and closes the dialog.
				if (TextUtils.isEmpty(password))
				{
					SDToast.showToast("支付密码不能为空");
				} else
				{
					requestRepay(password);
					dialog.dismiss();
				}
			}

			@Override
			public void onCancel(String password, InputPayPasswordDialog dialog)
			{
				dialog.dismiss();
			}

			@Override
			public void onDismiss(String password, InputPayPasswordDialog dialog)
			{
			}
		}).showBottom();
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_quick_refund");
		model.putUser();
		model.put("id", mDealId);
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
				Uc_Quick_RefundActModel actModel = JSON.parseObject(responseInfo.result, Uc_Quick_RefundActModel.class);
				// Only response_code 1 updates the screen; any other code leaves the old data in
				// place.
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					bindTopData(actModel.getDeal());
					// The list is replaced next, so the old checked id could point at a period
					// that is no longer shown. Clearing it and the total forces a new pick before
					// confirm.
					mSelectId = null;
					bindTotalMoney(0);
					mAdapter.updateListViewData(actModel.getLoan_list());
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

	private void bindTopData(Uc_Quick_RefundActDealModel dealModel)
	{
		// A missing deal block leaves the summary fields as they were, while the period list below
		// still updates.
		if (dealModel != null)
		{
			SDViewBinder.setTextView(mTxtName, dealModel.getName());
			SDViewBinder.setTextView(mTxtBorrowAmount, dealModel.getBorrow_amount_format());
			SDViewBinder.setTextView(mTxtRate, "" + dealModel.getRate() + "%");
			SDViewBinder.setTextView(mTxtRepayTime, dealModel.getRepay_time_format());
			SDViewBinder.setTextView(mTxtRepayMoney, dealModel.getRepay_money_format());
			SDViewBinder.setTextView(mTxtNeedRemainRepayMoney, dealModel.getNeed_remain_repay_money_format());
		}
	}

	private void requestRepay(String paypassword)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_do_quick_refund");
		model.putUser();
		model.put("id", mDealId);
		// ids is the period id the adapter reported as checked.
		model.put("ids", mSelectId);
		model.put("paypassword", paypassword);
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
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					SDToast.showToast(actModel.getInfo());
					// Screens listening for REPAY_BORROW_SUCCESS learn of the repayment, and this
					// screen reloads its own periods.
					SDEventManager.post(EnumEventTag.REPAY_BORROW_SUCCESS.ordinal());
					requestData();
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
}
