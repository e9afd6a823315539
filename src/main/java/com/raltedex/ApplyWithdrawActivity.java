/*
 * Withdraws money to one bank card. The card and its fee tiers arrive as serializable extras. The
 * screen shows the card, fetches the spendable balance through refreshLocalUser, and recomputes
 * the fee and total each time the amount text changes. The apply button checks the amount, the
 * balance and the pay password, then posts uc_save_carry with the card id and finishes on
 * response_code 1. mMoneyCanUse stays 0 until the balance reply arrives, so any positive amount is
 * refused before then.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.common.CommonInterface;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDNumberUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.listener.BaseRequestListener;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_BankActFee_configModel;
import com.raltedex.model.Uc_BankActItemModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.Refresh_UserActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 申请提现: withdraw to the bank card chosen in WithdrawNormalFragment. The fee follows the fee
 * tiers handed over with the card, and is recomputed as the amount is typed.
 */
public class ApplyWithdrawActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Intent keys the caller fills: the chosen card and the list of fee tiers that goes with it.
	 */
	public static final String EXTRA_SELECT_BANK = "extra_select_bank";
	public static final String EXTRA_SELECT_BANK_FEE_LIST = "extra_select_bank_fee_list";

	@ViewInject(R.id.tv_bank_card_number)
	private TextView mTvBankCardNumber;
	@ViewInject(R.id.tv_bank_name)
	private TextView mTvBankName;
	@ViewInject(R.id.tv_bank_real_name)
	private TextView mTvBankRealName;
	@ViewInject(R.id.tv_money_can_use)
	private TextView mTvMoneyCanUse;
	@ViewInject(R.id.tv_fee)
	private TextView mTvFee;
	@ViewInject(R.id.tv_money_real_pay)
	private TextView mTvMoneyRealPay;
	@ViewInject(R.id.cet_money)
	private ClearEditText mCetMoney;
	@ViewInject(R.id.cet_pay_password)
	private ClearEditText mCetPayPassword;
	@ViewInject(R.id.btn_apply_withdraw)
	private Button mBtnApplyWithdraw;

	/**
	 * Null when the extra is absent; the card text views are then left untouched.
	 */
	private Uc_BankActItemModel mBankModel;
	/**
	 * May be null, in which case getFee charges 0.
	 */
	private List<Uc_BankActFee_configModel> mListFeeConfig;
	/**
	 * Spendable balance parsed from user_money. Only the balance check reads it.
	 */
	private double mMoneyCanUse = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_apply_withdraw);
		init();
	}

	@SuppressWarnings("unchecked")
	private void init()
	{
		mTitle.setMiddleTextTop("申请提现");
		// Both extras are read before bindData, because updateFee inside it needs the fee tiers.
		mBankModel = (Uc_BankActItemModel) getIntent().getSerializableExtra(EXTRA_SELECT_BANK);
		mListFeeConfig = (List<Uc_BankActFee_configModel>) getIntent().getSerializableExtra(EXTRA_SELECT_BANK_FEE_LIST);
		bindData();
		registeClick();
		requestData();
	}

	private void bindData()
	{
		if (mBankModel != null)
		{
			SDViewBinder.setTextView(mTvBankCardNumber, mBankModel.getBankcard());
			SDViewBinder.setTextView(mTvBankName, mBankModel.getBank_name());
			SDViewBinder.setTextView(mTvBankRealName, mBankModel.getReal_name());
		}
		// Runs once here so the fee and total lines show the values for an amount of 0 before
		// anything is typed.
		updateFee();
	}

	private void registeClick()
	{
		mBtnApplyWithdraw.setOnClickListener(this);
		mCetMoney.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Fires on every edit, including a clear, so the fee and total lines follow the
				// field.
				updateFee();
			}
		});
	}

	/**
	 * 可用余额
	 */
	private void requestData()
	{
		CommonInterface.refreshLocalUser(new BaseRequestListener<Refresh_UserActModel>()
		{
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo, Refresh_UserActModel model)
			{
				// The parsed number drives the balance check; the formatted text is only for
				// display.
				mMoneyCanUse = SDTypeParseUtil.getDouble(model.getUser_money(), 0);
				SDViewBinder.setTextView(mTvMoneyCanUse, "可用余额: " + model.getUser_money_format());
			}
		});
	}

	private double getMoney()
	{
		// The trimmed field is parsed with 0 as the fallback value passed to the parser.
		return SDTypeParseUtil.getDouble(mCetMoney.getText().toString().trim(), 0);
	}

	/**
	 * The first tier whose range holds the amount gives the fee: fee_type 1 a percentage of the
	 * amount, otherwise a fixed sum. A max_price of 0 means no upper bound.
	 */
	private double getFee(double money)
	{
		double fee = 0;
		if (mListFeeConfig != null)
		{
			for (Uc_BankActFee_configModel config : mListFeeConfig)
			{
				double min = SDTypeParseUtil.getDouble(config.getMin_price(), 0);
				double max = SDTypeParseUtil.getDouble(config.getMax_price(), 0);
				// Example with tiers (min 0, max 1000, fixed 2) and (min 1000, max 0, fee_type 1,
				// fee 0.5): 500 matches the first tier, fee 2. 2000 fails the first tier because
				// it is above 1000 and matches the second, whose max 0 is open-ended: 2000 * 0.5 /
				// 100 = 10. Exactly 1000 fits both, and the first wins because of the break. An
				// amount below every min keeps fee 0.
				if (money >= min && (max <= 0 || money <= max))
				{
					fee = SDTypeParseUtil.getDouble(config.getFee(), 0);
					if (config.getFee_type() == 1)
					{
						fee = money * fee / 100;
					}
					break;
				}
			}
		}
		// Rounded to two decimals so the fee shown and the total agree to the cent.
		return SDNumberUtil.round(fee, 2);
	}

	private void updateFee()
	{
		double money = getMoney();
		double fee = getFee(money);
		SDViewBinder.setTextView(mTvFee, "手续费: ￥" + String.format("%.2f", fee));
		// The total is amount plus fee, rounded again so sums like 10.000000001 print cleanly.
		SDViewBinder.setTextView(mTvMoneyRealPay, "实付金额: ￥" + String.format("%.2f", SDNumberUtil.round(money + fee, 2)));
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_apply_withdraw:
			clickApplyWithdraw();
			break;

		default:
			break;
		}
	}

	private void clickApplyWithdraw()
	{
		String money = mCetMoney.getText().toString().trim();
		// The password is not trimmed, so spaces count as part of it. The amount above is trimmed.
		String payPassword = mCetPayPassword.getText().toString();
		if (TextUtils.isEmpty(money))
		{
			SDToast.showToast("请输入提现金额");
			return;
		}
		// Compares the amount alone against the balance from requestData; the fee is not added
		// here.
		if (getMoney() > mMoneyCanUse)
		{
			SDToast.showToast("提现金额不能大于可用余额");
			return;
		}
		if (TextUtils.isEmpty(payPassword))
		{
			SDToast.showToast("请输入支付密码");
			return;
		}

		RequestModel model = new RequestModel();
		model.putAct("uc_save_carry");
		model.putUser();
		model.put("bid", mBankModel.getId());
		// The amount is sent as the typed text, not the parsed value. The fee is not sent.
		model.put("amount", money);
		model.put("paypassword", payPassword);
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
					if (actModel.getResponse_code() == 1)
					{
						SDToast.showToast(actModel.getInfo());
						// Finishing returns to the screen that opened this one.
						finish();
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
}
