/*
 * Shows the signed-in user's financial statistics in three groups: borrowing, investment, and
 * recharge and withdrawal. A single "uc_financial_statistics" request is sent only when a local
 * user with a name and password exists. A usable response goes to setupView. That method replaces
 * a missing user_statistics object with an empty model so its getters can be called. It then
 * writes each statistic into its TextView, adding a "￥" prefix or a "笔" count suffix. Most fields
 * are written only when non-empty, so absent values leave whatever text the layout already holds.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.UserStatisticsActModel;
import com.raltedex.model.act.UcFinancialStatisticsActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 理财统计
 */
public class FinancialStatisticsActivity extends BaseActivity
{
	// 借款信息
	@ViewInject(R.id.act_financial_statistics_tv_total_loan)
	private TextView mTvTotalLoan = null;
	@ViewInject(R.id.act_financial_statistics_tv_borrowing_num)
	private TextView mTvBorrowingNum = null;
	@ViewInject(R.id.act_financial_statistics_tv_repay_principal_interest)
	private TextView mTvRepayPrincipalInterest = null;
	@ViewInject(R.id.act_financial_statistics_tv_non_repay_principal_interest)
	private TextView mTvNonRepayPrincipalInterest = null;
	@ViewInject(R.id.act_financial_statistics_tv_repay_administrative_cost)
	private TextView mTvRepayAdministrativeCost = null;
	@ViewInject(R.id.act_financial_statistics_tv_non_repay_administrative_cost)
	private TextView mTvNonRepayAdministrativeCost = null;
	@ViewInject(R.id.act_financial_statistics_tv_overdue_cost)
	private TextView mTvOverdueCost = null;

	// 投资信息
	@ViewInject(R.id.act_financial_statistics_tv_aggregate_investment)
	private TextView mTvAggregateInvestment = null;
	@ViewInject(R.id.act_financial_statistics_tv_investment_num)
	private TextView mTvInvestmentNum = null;
	@ViewInject(R.id.act_financial_statistics_tv_has_earned_principal_interest)
	private TextView mTvHasEarnedPrincipalInterest = null;
	@ViewInject(R.id.act_financial_statistics_tv_to_be_recycled_interest)
	private TextView mTvToBeRecycledInterest = null;
	@ViewInject(R.id.act_financial_statistics_tv_recycled_principal_interest)
	private TextView mTvRecycledPrincipalInterest = null;
	@ViewInject(R.id.act_financial_statistics_tv_to_be_recycled_principal_interest)
	private TextView mTvToBeRecycledPrincipalInterest = null;

	// 充值提现
	@ViewInject(R.id.act_financial_statistics_tv_payment_administration_expense)
	private TextView mTvPaymentAdministrationExpense = null;
	@ViewInject(R.id.act_financial_statistics_tv_investment_rental)
	private TextView mTvInvestmentRental = null;
	@ViewInject(R.id.act_financial_statistics_tv_withdraw_rental)
	private TextView mTvWithdrawRental = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_financial_statistics);
		init();
	}

	private void init()
	{
		initTitle();
		requestData();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("理财统计");
	}

	/**
	 * Returns before any dialog or request when there is no local user, or when the user's name or
	 * password is null. In that case the screen keeps its layout text.
	 */
	private void requestData()
	{
		LocalUserModel user = App.getApplication().getmLocalUser();
		if (user == null || user.getUserName() == null || user.getUserPassword() == null)
		{
			return;
		}

		RequestModel model = new RequestModel();
		model.putAct("uc_financial_statistics");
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
				// The response is parsed with fastjson, and setupView runs only when
				// SDInterfaceUtil.isActModelNull returns false.
				UcFinancialStatisticsActModel actModel = JSON.parseObject(
						responseInfo.result, UcFinancialStatisticsActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					setupView(actModel);
				}
			}

			// Failures are left empty, so the screen keeps whatever text it had.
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

	/**
	 * The fallback model lets the getters below run when the response has no user_statistics. With
	 * it, each guarded field is skipped and keeps its layout text.
	 */
	private void setupView(UcFinancialStatisticsActModel actModel)
	{
		UserStatisticsActModel user_statistics = actModel.getUser_statistics();
		if (user_statistics == null)
		{
			user_statistics = new UserStatisticsActModel();
		}
		// Set without an emptiness check and without a "￥" prefix, unlike the amounts below. The
		// value is used as the server sends it.
		mTvTotalLoan.setText(user_statistics.getBorrow_amount_format());
		// Each optional field follows the same rule: a null or empty string skips the update, and
		// anything else is decorated and shown. For example, a success_deal_count of "3" becomes
		// "3笔", and a repay_amount of "120.00" becomes "￥120.00".
		if (!TextUtils.isEmpty(user_statistics.getSuccess_deal_count()))
		{
			mTvBorrowingNum.setText(user_statistics.getSuccess_deal_count()
					+ "笔");
		}
		if (!TextUtils.isEmpty(user_statistics.getRepay_amount()))
		{
			mTvRepayPrincipalInterest.setText("￥"
					+ user_statistics.getRepay_amount());
		}
		if (!TextUtils.isEmpty(user_statistics.getNeed_repay_amount()))
		{
			mTvNonRepayPrincipalInterest.setText("￥"
					+ user_statistics.getNeed_repay_amount());
		}
		if (!TextUtils.isEmpty(user_statistics.getRepay_manage_amount()))
		{
			mTvRepayAdministrativeCost.setText("￥"
					+ user_statistics.getRepay_manage_amount());
		}
		if (!TextUtils.isEmpty(user_statistics.getNeed_manage_amount()))
		{
			mTvNonRepayAdministrativeCost.setText("￥"
					+ user_statistics.getNeed_manage_amount());
		}
		if (!TextUtils.isEmpty(user_statistics.getYuqi_impose()))
		{
			mTvOverdueCost.setText("￥" + user_statistics.getYuqi_impose());
		}

		// The investment group uses the same check-then-format pattern. The count gets "笔", and
		// every other field gets "￥".
		if (!TextUtils.isEmpty(user_statistics.getLoad_money()))
		{
			mTvAggregateInvestment.setText("￥"
					+ user_statistics.getLoad_money());
		}
		if (!TextUtils.isEmpty(user_statistics.getLoad_count()))
		{
			mTvInvestmentNum.setText(user_statistics.getLoad_count() + "笔");
		}
		if (!TextUtils.isEmpty(user_statistics.getLoad_earnings()))
		{
			mTvHasEarnedPrincipalInterest.setText("￥"
					+ user_statistics.getLoad_earnings());
		}
		if (!TextUtils.isEmpty(user_statistics.getLoad_wait_earnings()))
		{
			mTvToBeRecycledInterest.setText("￥"
					+ user_statistics.getLoad_wait_earnings());
		}
		if (!TextUtils.isEmpty(user_statistics.getLoad_repay_money()))
		{
			mTvRecycledPrincipalInterest.setText("￥"
					+ user_statistics.getLoad_repay_money());
		}
		if (!TextUtils.isEmpty(user_statistics.getLoad_wait_repay_money()))
		{
			mTvToBeRecycledPrincipalInterest.setText("￥"
					+ user_statistics.getLoad_wait_repay_money());
		}

		// These three come from the top-level response, not from user_statistics. They are set
		// unconditionally and with no prefix or suffix.
		mTvPaymentAdministrationExpense.setText(actModel
				.getTrue_repay_manage_money());
		mTvInvestmentRental.setText(actModel.getIncharge_count());
		mTvWithdrawRental.setText(actModel.getCarry_money());
	}

}
