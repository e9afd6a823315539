/*
 * Shows the custody balance and checks a typed withdraw amount before handing the user over to a
 * web page. The bank data arrives through setmActModel, before or after the view exists, and
 * bindData runs in either case once both are present. A click runs the checks in order and stops
 * at the first that fails, either with a toast or with a dialog that leads to identity check or
 * account opening.
 */
package com.raltedex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.raltedex.AppWebViewActivity;
import com.raltedex.WithdrawActivity;
import com.raltedex.common.ViewHelper;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.UrlLinkBuilder;
import com.raltedex.model.act.Uc_BankActModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 第三方提现: the amount is checked here, the withdraw itself happens on the custody page, which
 * is opened through the activity so that WithdrawActivity gets REQUEST_CODE_WITHDRAW_IPS back.
 */
public class WithdrawIpsFragment extends BaseFragment
{
	/**
	 * Request code of the custody account page; differs from REQUEST_CODE_WITHDRAW_IPS so that its
	 * return does not ask whether the withdraw was done.
	 */
	public static final int REQUEST_CODE_CREATE_IPS = 3;

	@ViewInject(R.id.frag_withdraw_ips_et_money_withdraw)
	private ClearEditText mEtMoneyWithdraw = null;
	@ViewInject(R.id.frag_withdraw_ips_tv_money_left_ips)
	private TextView mTvMoneyLeftIps = null;
	@ViewInject(R.id.frag_withdraw_ips_btn_withdraw)
	private Button mBtnWithdraw = null;

	private Uc_BankActModel mActModel = null;

	public void setmActModel(Uc_BankActModel mActModel)
	{
		this.mActModel = mActModel;
		// Before the view is built the injected views are not set, so only the model is kept, and
		// init binds it later.
		if (getView() != null)
		{
			bindData();
		}
	}

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_withdraw_ips);
	}

	@Override
	protected void init()
	{
		registeClick();
		bindData();
	}

	private void bindData()
	{
		if (mActModel != null)
		{
			SDViewBinder.setTextView(mTvMoneyLeftIps, "可提现余额: " + mActModel.getIps_money_format());
		}
	}

	private void registeClick()
	{
		mBtnWithdraw.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.frag_withdraw_ips_btn_withdraw:
			clickWithdraw();
			break;

		default:
			break;
		}
	}

	private void clickWithdraw()
	{
		// With no bank data yet, a click does nothing.
		if (mActModel == null)
		{
			return;
		}
		// The typed text is trimmed once, and that same string is both checked and sent to the
		// page.
		String money = mEtMoneyWithdraw.getText().toString().trim();
		if (TextUtils.isEmpty(money))
		{
			SDToast.showToast("请输入提现金额");
			return;
		}
		// Both sides parse with default 0. A balance of 100.00 and an amount of 150 give the
		// toast, while 100 against 100 passes because only a greater amount is refused.
		if (SDTypeParseUtil.getDouble(money, 0) > SDTypeParseUtil.getDouble(mActModel.getIps_money(), 0))
		{
			SDToast.showToast("提现金额不能大于可提现余额");
			return;
		}
		// Identity comes before the account, so with neither one set the user is sent to identity
		// check first.
		if (TextUtils.isEmpty(mActModel.getIdno()))
		{
			ViewHelper.showValidateUserDialog(getActivity());
			return;
		}
		if (TextUtils.isEmpty(mActModel.getIps_acct_no()))
		{
			ViewHelper.showCreateIpsAccountDialog(getActivity(), REQUEST_CODE_CREATE_IPS, mActModel.getAcct_url());
			return;
		}
		Intent intent = new Intent(getActivity(), AppWebViewActivity.class);
		// The amount goes to the page as pTrdAmt, added to dw_url by UrlLinkBuilder exactly as it
		// was typed after the trim.
		intent.putExtra(AppWebViewActivity.EXTRA_URL, new UrlLinkBuilder(mActModel.getDw_url()).add("pTrdAmt", money).build());
		intent.putExtra(AppWebViewActivity.EXTRA_TITLE, "第三方提现");
		// Through the activity, so the request code reaches WithdrawActivity.onActivityResult as it is.
		getActivity().startActivityForResult(intent, WithdrawActivity.REQUEST_CODE_WITHDRAW_IPS);
	}
}
