/*
 * Shows the summary of one investment's repayment detail from a UcInvestRefDetailActModel that the
 * host passes in through the setter. The summary covers the deal name, invested amount, rate,
 * term, repayment and fee amounts, and repayment method. init registers the contract link's click
 * handler and then fills the text views once, and nothing refreshes them later, so the model has
 * to be set before init runs. Tapping the contract link opens the agreement URL in
 * AppWebViewActivity, or shows a toast when there is no URL.
 */
package com.raltedex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.AppWebViewActivity;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.act.UcInvestRefDetailActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDFormatUtil;
import com.lidroid.xutils.view.annotation.ViewInject;

public class RepayDetailFirstFragment extends BaseFragment implements View.OnClickListener
{
	/**
	 * Source of every displayed value; while it stays null the fields keep their layout text and
	 * the contract link only shows the toast.
	 */
	private UcInvestRefDetailActModel mUcInvestRefDetailActModel = null;
	@ViewInject(R.id.tv_name)
	private TextView mTv_name = null;
	@ViewInject(R.id.tv_money)
	private TextView mTv_money = null;
	@ViewInject(R.id.tv_rate_foramt_w)
	private TextView mTv_rate_foramt_w = null;
	@ViewInject(R.id.tv_repay_time)
	private TextView mTv_repay_time = null;
	@ViewInject(R.id.tv_repay_money)
	private TextView mTv_repay_money = null;
	@ViewInject(R.id.tv_manage_fee)
	private TextView mTv_manage_fee = null;
	@ViewInject(R.id.tv_manage_interest_money)
	private TextView mManage_interest_money = null;
	@ViewInject(R.id.tv_impose_money)
	private TextView mTv_impose_money = null;
	@ViewInject(R.id.tv_loantype)
	private TextView mTv_loantype = null;
	/** 查看协议 */
	@ViewInject(R.id.tv_check_contract)
	private TextView mTv_check_contract = null;

	public UcInvestRefDetailActModel getmUcInvestRefDetailActModel()
	{
		return mUcInvestRefDetailActModel;
	}

	public void setmUcInvestRefDetailActModel(UcInvestRefDetailActModel mUcInvestRefDetailActModel)
	{
		this.mUcInvestRefDetailActModel = mUcInvestRefDetailActModel;
	}

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_repay_detail_first);
	}

	@Override
	protected void init()
	{
		register();
		initViewInfo();
	}

	private void register()
	{
		mTv_check_contract.setOnClickListener(this);
	}

	/**
	 * All amounts come from the first entry of user_load_ids, so when the model is non-null that
	 * list must hold at least one entry, and getDeal() must be non-null as well.
	 */
	private void initViewInfo()
	{
		if (mUcInvestRefDetailActModel != null)
		{
			SDViewBinder.setTextView(mTv_name, mUcInvestRefDetailActModel.getDeal().getName());
			SDViewBinder.setTextView(mTv_money, "￥" + mUcInvestRefDetailActModel.getUser_load_ids().get(0).getMoney());
			SDViewBinder.setTextView(mTv_rate_foramt_w, mUcInvestRefDetailActModel.getDeal().getRate_foramt_w());
			// Repay_time_type 0 counts the term in days and any other value in months: a
			// repay_time of 3 gives "3天" for type 0 and "3个月" otherwise.
			if (mUcInvestRefDetailActModel.getDeal().getRepay_time_type() == 0)
			{
				SDViewBinder.setTextView(mTv_repay_time, new StringBuilder().append(mUcInvestRefDetailActModel.getDeal().getRepay_time()).append("天").toString());
			}
			else
			{
				SDViewBinder.setTextView(mTv_repay_time, new StringBuilder().append(mUcInvestRefDetailActModel.getDeal().getRepay_time()).append("个月").toString());
			}
			// These amounts pass through SDFormatUtil.formatTwoZero before the yuan sign is
			// prefixed, whereas the invested money above is shown as received.
			SDViewBinder.setTextView(mTv_repay_money, "￥" + SDFormatUtil.formatTwoZero(mUcInvestRefDetailActModel.getUser_load_ids().get(0).getRepay_money()));
			SDViewBinder.setTextView(mTv_manage_fee, "￥" + SDFormatUtil.formatTwoZero(mUcInvestRefDetailActModel.getUser_load_ids().get(0).getManage_fee()));
			SDViewBinder.setTextView(mManage_interest_money, "￥" + SDFormatUtil.formatTwoZero(mUcInvestRefDetailActModel.getUser_load_ids().get(0).getManage_interest_money()));
			SDViewBinder.setTextView(mTv_impose_money, "￥" + SDFormatUtil.formatTwoZero(mUcInvestRefDetailActModel.getUser_load_ids().get(0).getImpose_money()));

			// Only loan types 0, 1 and 2 have labels; any other value leaves the loan-type text
			// view as the layout defined it.
			switch (mUcInvestRefDetailActModel.getDeal().getLoantype())
			{
			case 0:
				SDViewBinder.setTextView(mTv_loantype, "等额本息");
				break;
			case 1:
				SDViewBinder.setTextView(mTv_loantype, "付息还本");
				break;
			case 2:
				SDViewBinder.setTextView(mTv_loantype, "到期本息");
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tv_check_contract:
			clickCheckContract();
			break;

		default:
			break;
		}
	}

	private void clickCheckContract()
	{
		// Stays null when no model is set, and TextUtils.isEmpty treats null and empty alike, so
		// both cases fall through to the toast.
		String agree_url = null;
		if (mUcInvestRefDetailActModel != null)
		{
			agree_url = mUcInvestRefDetailActModel.getAgree_url();
		}
		if (!TextUtils.isEmpty(agree_url))
		{
			// The web view screen receives the page title and the agreement URL under the extras
			// extra_title and extra_url.
			Intent intent = new Intent(getActivity(), AppWebViewActivity.class);
			intent.putExtra("extra_title", "协议");
			intent.putExtra("extra_url", agree_url);
			getActivity().startActivity(intent);
		}
		else
		{
			SDToast.showToast("未找到协议链接");
		}
	}
}
