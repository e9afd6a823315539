/*
 * Shows the details of one repayment for a loan: the deal id comes in as a string intent extra,
 * and each onResume posts a "uc_refund_detail" request with the stored user's name and password.
 * The parsed response is kept in mActModel. It fills the header fields through bindTopData and
 * replaces the repayment-record list shown by the adapter. Tapping a record opens a dialog keyed
 * by the deal id and that record's l_key. The agreement link later reads the same cached response
 * to open its URL in a web view.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.RepayBorrowRepayListFinishAdapter;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.dialog.ReapyBorrowDetailListItemDialog;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.UcRefundDetailActLoanListModel;
import com.raltedex.model.Uc_Quick_RefundActDealModel;
import com.raltedex.model.act.UcRefundDetailActModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 还款详情
 */
public class RepayBorrowFinishDetailActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Read as a String extra and parsed to int, so callers must put the deal id as text such as
	 * "125", not as an int extra.
	 */
	public static final String EXTRA_DEAL_ID = "extra_deal_id";

	@ViewInject(R.id.txt_name)
	private TextView mTxtName;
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

	@ViewInject(R.id.tv_loantype_format)
	private TextView mTvLoanTypeFormat;
	@ViewInject(R.id.tv_impose_money)
	private TextView mTv_impose_money;
	@ViewInject(R.id.tv_manage_fee)
	private TextView mTv_manage_fee;
	@ViewInject(R.id.tv_repay_money)
	private TextView mTv_repay_money;
	@ViewInject(R.id.txt_agreement)
	private TextView mTxt_agreement;

	@ViewInject(R.id.ll_is_mortgage)
	private LinearLayout mLlIsMortgage;
	@ViewInject(R.id.tv_is_mortgage)
	private TextView mTvIsMortgage;

	/**
	 * -1 means no usable deal id was given; requestData sends nothing while it stays -1.
	 */
	private int mDealId = -1;
	/**
	 * Starts empty and is reassigned to the server's list on each successful load; the item-click
	 * listener reads this field, so it always indexes the latest list.
	 */
	private List<UcRefundDetailActLoanListModel> mListLoanListModel = new ArrayList<UcRefundDetailActLoanListModel>();
	private RepayBorrowRepayListFinishAdapter mAdapter;
	
	/**
	 * Null until the first successful parse; clickAgreement does nothing while it is null.
	 */
	private UcRefundDetailActModel mActModel;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_repay_borrow_finish_detail);
		init();
	}

	private void init()
	{
		initIntentData();
		initTitle();
		bindDefaultData();
		registeClick();
	}

	/**
	 * The adapter is created over the initially empty list, so the screen shows no records until
	 * requestData succeeds.
	 */
	private void bindDefaultData()
	{
		mAdapter = new RepayBorrowRepayListFinishAdapter(mListLoanListModel, this);
		mLsvRepayRecord.setAdapter(mAdapter);
		mLsvRepayRecord.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Guards against clicks before any record has loaded.
				if (mListLoanListModel.size() > 0)
				{
					// Indexes by the row id the adapter reports, not by position, so the adapter's
					// item ids must match list indices.
					UcRefundDetailActLoanListModel itemModel = mListLoanListModel.get((int) id);
					int l_key = itemModel.getL_key();
					ReapyBorrowDetailListItemDialog dialog = new ReapyBorrowDetailListItemDialog(mActivity, mDealId,
							l_key);
					dialog.show();
				}

			}
		});
	}

	/**
	 * A missing, empty or non-numeric extra (e.g. "abc") fails silently and leaves mDealId at -1.
	 */
	private void initIntentData()
	{
		String strId = getIntent().getStringExtra(EXTRA_DEAL_ID);
		if (!TextUtils.isEmpty(strId))
		{
			try
			{
				mDealId = Integer.parseInt(strId);
			} catch (Exception e)
			{
			}
		}
	}

	@Override
	protected void onResume()
	{
		// Runs on every resume, so the data is reloaded after returning from the dialog or the
		// agreement page. Passing false means a failed request leaves the screen open.
		requestData(false);
		super.onResume();
	}

	private void requestData(final boolean isRepaySuccess)
	{
		LocalUserModel user = App.getApplication().getmLocalUser();
		// The request is skipped unless a user with both name and password is stored and the deal
		// id parsed.
		if (user != null && user.getUserName() != null && user.getUserPassword() != null && mDealId != -1)
		{
			Map<String, Object> mapData = new HashMap<String, Object>();
			mapData.put("act", "uc_refund_detail");
			mapData.put("email", user.getUserName());
			mapData.put("pwd", user.getUserPassword());
			mapData.put("id", mDealId);
			RequestModel model = new RequestModel(mapData);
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
					mActModel = JSON.parseObject(responseInfo.result, UcRefundDetailActModel.class);
					if (mActModel != null)
					{
						bindTopData(mActModel);
						// A null or empty loan list leaves the adapter showing whatever it held
						// before; only a non-empty list replaces it.
						if (mActModel.getLoan_list() != null && mActModel.getLoan_list().size() > 0)
						{
							mListLoanListModel = mActModel.getLoan_list();
							if (mActModel.getDeal() != null)
							{
								// Set before updateData so the rows are drawn with the mortgage
								// flag of the new data.
								mAdapter.setIs_mortgage(mActModel.getDeal().getIs_mortgage());
							}
							mAdapter.updateData(mListLoanListModel);
						}
					}
				}

				@Override
				public void onFailure(HttpException error, String msg)
				{
					// Only a call made with true closes the screen on failure.
					if (isRepaySuccess)
					{
						finish();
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

	protected void bindTopData(UcRefundDetailActModel actModel)
	{
		Uc_Quick_RefundActDealModel dealModel = actModel.getDeal();
		if (dealModel != null)
		{
			SDViewBinder.setTextView(mTxtName, dealModel.getName());
			SDViewBinder.setTextView(mTxtBorrowAmount, dealModel.getBorrow_amount_format());
			// A rate of 12.5 is shown as "12.5%".
			SDViewBinder.setTextView(mTxtRate, "" + dealModel.getRate() + "%");
			SDViewBinder.setTextView(mTxtRepayTime, dealModel.getRepay_time_format());
			SDViewBinder.setTextView(mTxtRepayMoney, dealModel.getRepay_money_format());
			SDViewBinder.setTextView(mTxtNeedRemainRepayMoney, dealModel.getNeed_remain_repay_money_format());
			SDViewBinder.setTextView(mTvLoanTypeFormat, dealModel.getLoantype_format());
			// A mortgage flag of 1 shows the mortgage row with the fee prefixed by "￥", e.g. a fee
			// of 50 gives "￥50". INVISIBLE keeps the row's space in the layout, unlike GONE.
			if (dealModel.getIs_mortgage() == 1)
			{
				mLlIsMortgage.setVisibility(View.VISIBLE);
				SDViewBinder.setTextView(mTvIsMortgage,"￥"+ actModel.getMortgage_fee());
			}else 
			{
				mLlIsMortgage.setVisibility(View.INVISIBLE);
			}
		} else
		{
			// With no deal object, only the remaining-amount field is filled, and it uses the
			// transaction amount.
			SDViewBinder.setTextView(mTxtNeedRemainRepayMoney, actModel.getTransaction_money_format());
		}
		// The three fee lines are set whether or not a deal is present.
		SDViewBinder.setTextView(mTv_manage_fee, "￥" + actModel.getManage_fee());
		SDViewBinder.setTextView(mTv_impose_money, "￥" + actModel.getImpose_money());
		SDViewBinder.setTextView(mTv_repay_money, "￥" + actModel.getRepay_money());
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("还款详情");
	}

	private void registeClick()
	{
		mTxt_agreement.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.txt_agreement:
				clickAgreement();
				break;

			default:
				break;
		}
	}

	private void clickAgreement()
	{
		if (mActModel != null)
		{
			String agree_url = mActModel.getAgree_url();
			// An empty or missing URL shows a toast instead of opening the web view.
			if (!TextUtils.isEmpty(agree_url))
			{
				Intent intent = new Intent(mActivity, AppWebViewActivity.class);
				intent.putExtra("extra_title", "协议");
				intent.putExtra("extra_url", agree_url);
				mActivity.startActivity(intent);
			} else
			{
				SDToast.showToast("未找到协议链接");
			}
		}
	}
}
