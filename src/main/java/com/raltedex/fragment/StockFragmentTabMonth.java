/*
 * Drives the month-term order form, in the same layout pattern as the day tab but with the month
 * list and the month flag. When the activity data arrives, the first entry of mListMonth becomes
 * the term. Because setTime here also calls refreshRate, each term change looks up the tier, tier
 * id, site fee and rate list again. refreshRate passes true to the rate lookups, shows the site
 * fee from mMonthMoneyTotal, and multiplies amounts by mLevel as well as mMoney. Submit sends the
 * term, tier id and same-day flag to StockPayActivity only for a logged-in user with a matched
 * tier.
 */
package com.raltedex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raltedex.AppWebViewActivity;
import com.raltedex.LoginActivity;
import com.raltedex.StockPayActivity;
import com.raltedex.application.App;
import com.raltedex.library.adapter.SDSimpleTextAdapter;
import com.raltedex.library.dialog.SDDialogMenu;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDNumberUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.EwswinConfirmRequestParamsModel;
import com.raltedex.model.Rate_listModel;
import com.raltedex.model.act.EwswinActModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.view.annotation.ViewInject;

public class StockFragmentTabMonth extends StockFragmentBase
{
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_stock_tabright);
	}

	@ViewInject(R.id.iv_arrow_down)
	private ImageView mIv_arrow_down;

	@ViewInject(R.id.btn_submit)
	private Button mBtnSubmit;

	@ViewInject(R.id.tv_selected_rate)
	private TextView mTv_selected_rate;
	@ViewInject(R.id.tv_selected_rate_unit)
	private TextView mTvSelectedRateUnit;
	@ViewInject(R.id.tv_site_rate)
	private TextView mTvSiteRate;
	@ViewInject(R.id.tv_rate_brief)
	private TextView mTv_rate_brief;
	@ViewInject(R.id.tv_selected_time)
	private TextView mTv_selected_time;
	@ViewInject(R.id.ll_rate_brief)
	private LinearLayout mLlRateBrief;

	@ViewInject(R.id.ll_select_rate)
	private LinearLayout mLl_select_rate;
	@ViewInject(R.id.ll_select_time)
	private LinearLayout mLl_select_time;
	/** 倍数数组 */
	@ViewInject(R.id.ll_level_array)
	private LinearLayout mLl_level_array;

	@ViewInject(R.id.et_money)
	private EditText mEtMoney;
	@ViewInject(R.id.cb_agree)
	private CheckBox mCbAgree;

	@ViewInject(R.id.tv_contract_url)
	private TextView mTvContractUrl;
	/** 管理费展示 */
	@ViewInject(R.id.ll_merge_rate_show)
	private LinearLayout mLlMergeRateShow;
	@ViewInject(R.id.tv_merge_rate_show)
	private TextView mTvMergeRateShow;
	@ViewInject(R.id.radiogroup)
	private RadioGroup mRadioGroup;
	@ViewInject(R.id.rb_is_today_1)
	private RadioButton mRbIsToday1;
	@ViewInject(R.id.rb_is_today_2)
	private RadioButton mRbIsToday2;

	/**
	 * Tier id from the latest refreshRate. It is reset to 0 on each call, and 0 blocks submit.
	 */
	private int mRate_id;
	/**
	 * 1 while rb_is_today_1 is checked and 0 otherwise, with the default matching that first
	 * button.
	 */
	private int mIsToday = 1;

	@Override
	protected void init()
	{
		// The views are handed to the inherited fields and the listeners are attached before
		// super.init() runs.
		mEtMoneyBase = mEtMoney;
		mLlLevelArrayBase = mLl_level_array;
		mCheckBoxBase = mCbAgree;
		registerClick();
		super.init();
	}

	private void showMergeRateShow()
	{
		if (mActModel != null && mActModel.getPeizi_conf() != null)
		{
			// Shows the row when the flag is 1. No branch hides it.
			if (mActModel.getPeizi_conf().getMerge_rate_show() == 1)
			{
				mTvMergeRateShow.setText("管理费");
				mLlMergeRateShow.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onSuccessRequest(ResponseInfo<String> responseInfo, EwswinActModel actModel)
	{
		// initViewState runs setTime, which here runs refreshRate, so the rate views are filled
		// before the fee row and the contract title.
		initViewState();
		showMergeRateShow();
		// A contract title "ABC" appears as 《ABC》.
		SDViewBinder.setTextView(mTvContractUrl, "《" + actModel.getContract_title() + "》");
	}

	private void initViewState()
	{
		// An empty or null month list skips the default term, and with it that refreshRate call.
		if (!SDCollectionUtil.isEmpty(mListMonth))
		{
			setTime(mListMonth.get(0));
		}
	}

	private void registerClick()
	{
		mLl_select_rate.setOnClickListener(this);
		mLl_select_time.setOnClickListener(this);
		mBtnSubmit.setOnClickListener(this);
		mTvContractUrl.setOnClickListener(this);
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// Any checked button other than rb_is_today_1 maps to 0.
				if (group.getCheckedRadioButtonId() == R.id.rb_is_today_1)
				{
					mIsToday = 1;
				} else
				{
					mIsToday = 0;
				}
			}
		});
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_submit:
			clickBtnSubmit();
			break;
		case R.id.ll_select_rate:
			clickSelectRate();
			break;
		case R.id.ll_select_time:
			clickSelectTime();
			break;
		case R.id.tv_contract_url:
			clickTvContractUrl();
			break;
		default:
			break;
		}

	}

	private void clickTvContractUrl()
	{
		// The web screen receives the contract URL and title only when the URL is non-empty.
		if (!TextUtils.isEmpty(mActModel.getContract_url()))
		{
			Intent intent = new Intent(getActivity(), AppWebViewActivity.class);
			intent.putExtra("extra_url", mActModel.getContract_url());
			intent.putExtra("extra_title", mActModel.getContract_title());
			startActivity(intent);
		}
	}

	private void clickBtnSubmit()
	{
		// A null local user leads to the login screen instead of the pay flow.
		if (App.getApplication().getmLocalUser() != null)
		{
			// A null request model or a tier id of 0 stops submit without any message.
			EwswinConfirmRequestParamsModel requestParams = getEwswinConfirmRequestParamsModel();
			// Submit does nothing without a toast when the params are null or no rate model has
			// matched (mRate_id 0).
			if (requestParams != null && mRate_id > 0)
			{
				// Adds the month term, tier id and same-day flag to the model passed under
				// extra_model.
				requestParams.setTime_limit_num(mSelectedTime);
				requestParams.setRate_id(mRate_id);
				requestParams.setIs_today(mIsToday);
				Intent intent = new Intent(getActivity(), StockPayActivity.class);
				intent.putExtra("extra_model", requestParams);
				startActivity(intent);
			}
		} else
		{
			SDToast.showToast("亲!先登录哦!");
			startActivity(new Intent(getActivity(), LoginActivity.class));
		}
	}

	private void clickSelectRate()
	{
		// Rows come from mListRatePenny, but a tap reads mListRate at the same index, so the two
		// lists must stay the same length and order.
		if (!SDCollectionUtil.isEmpty(mListRatePenny))
		{
			SDSimpleTextAdapter<Double> adapter = new SDSimpleTextAdapter<Double>(mListRatePenny, getActivity());
			SDDialogMenu dialogRates = new SDDialogMenu(getActivity());
			dialogRates.setTextCancel(null);
			dialogRates.setmListener(new SDDialogMenu.SDDialogMenuListener()
			{

				@Override
				public void onItemClick(View v, int index, SDDialogMenu dialog)
				{
					setRate(mListRate.get(index));
				}

				@Override
				public void onDismiss(SDDialogMenu dialog)
				{

				}

				@Override
				public void onCancelClick(View v, SDDialogMenu dialog)
				{

				}
			});
			dialogRates.setAdapter(adapter);

			dialogRates.showBottom();
		}
	}

	private void clickSelectTime()
	{
		// Choosing row i calls setTime(mListMonth.get(i)), which also refreshes the rates.
		if (!SDCollectionUtil.isEmpty(mListMonth))
		{
			SDSimpleTextAdapter<Integer> adapter = new SDSimpleTextAdapter<Integer>(mListMonth, getActivity());
			SDDialogMenu dialogMonths = new SDDialogMenu(getActivity());
			dialogMonths.setTextCancel(null);
			dialogMonths.setmListener(new SDDialogMenu.SDDialogMenuListener()
			{

				@Override
				public void onItemClick(View v, int index, SDDialogMenu dialog)
				{
					setTime(mListMonth.get(index));
				}

				@Override
				public void onDismiss(SDDialogMenu dialog)
				{

				}

				@Override
				public void onCancelClick(View v, SDDialogMenu dialog)
				{

				}
			});
			dialogMonths.setAdapter(adapter);
			dialogMonths.showBottom();
		}
	}

	/**
	 * 刷新费率相关
	 */
	@Override
	protected void refreshRate()
	{
		if (mConfModel != null)
		{
			// Passing true selects the month lookup, while the day tab passes false with the same
			// three values.
			Rate_listModel rateModel = mConfModel.getRate_listModel(mMoneyTotal, mLevel, mSelectedTime, true);
			double siteRate = 0;
			// no matching tier leaves no rate to submit
			mRate_id = 0;
			// 下单费率
			if (rateModel != null)
			{
				// The same-day button is visible only when both the activity flag and the tier
				// flag equal 1.
				if (mActModel.getIs_show_today() == 1 && rateModel.getIs_show_today() == 1)
				{
					mRbIsToday1.setVisibility(View.VISIBLE);
				} else
				{
					mRbIsToday1.setVisibility(View.GONE);
				}
				mRate_id = rateModel.getId();
				siteRate = rateModel.getSite_rate();
				// The site fee uses mMonthMoneyTotal rather than mMoneyTotal. For example, 30000 ×
				// 0.002 gives 60.
				SDViewBinder.setTextView(mTvSiteRate, String.valueOf(SDNumberUtil.round(mMonthMoneyTotal * siteRate, 2)));
			}
			// 递增费率
			setListRate(mConfModel.getListRate(mMoneyTotal, mLevel, mSelectedTime, true));
			// Entry 0 of a non-empty list becomes the selected rate. A single entry hides the
			// arrow and drops the picker background.
			if (!SDCollectionUtil.isEmpty(mListRate))
			{
				mIv_arrow_down.setVisibility(View.VISIBLE);
				mTvSelectedRateUnit.setVisibility(View.VISIBLE);
				mLlRateBrief.setVisibility(View.VISIBLE);

				// 默认选中第一个
				setRate(mListRate.get(0));
				if (mListRate.size() == 1)
				{
					SDViewUtil.hide(mIv_arrow_down);
					mLl_select_rate.setBackgroundResource(0);
				} else
				{
					SDViewUtil.show(mIv_arrow_down);
					mLl_select_rate.setBackgroundResource(R.drawable.layer_white_stroke_blue_item_single);
				}
			} else
			{
				// With no rate list, the text depends only on siteRate, which stays 0 when no tier
				// matched.
				mLl_select_rate.setBackgroundResource(0);
				mLlRateBrief.setVisibility(View.GONE);
				mIv_arrow_down.setVisibility(View.GONE);
				mTvSelectedRateUnit.setVisibility(View.GONE);
				if (siteRate <= 0)
				{
					mTv_selected_rate.setText("免费");
				} else
				{
					mTvSelectedRateUnit.setVisibility(View.VISIBLE);
					// Here the fee is principal times level times site rate. For example, mMoney
					// 10000, mLevel 3 and 0.001 give 30, with the unit row visible.
					mTv_selected_rate.setText(String.valueOf(SDNumberUtil.round(mMoney * mLevel * siteRate, 2)));
				}
			}
		}
	}

	private void setRate(double rate)
	{
		// A negative rate is ignored, keeping the previous selection on screen.
		if (rate >= 0)
		{
			mRate = rate;
			// For example, 0.012 displays as 1.2.
			mTv_selected_rate.setText(String.valueOf(SDNumberUtil.round(mRate * 100, 2)));
			
			// The brief amount includes the level. For example, mMoney 10000, mLevel 5 and mRate
			// 0.01 give 500.
			mTv_rate_brief.setText(String.valueOf(SDNumberUtil.round(mMoney * mLevel * mRate, 2)));
		}
	}

	private void setTime(int time)
	{
		mSelectedTime = time;
		mTv_selected_time.setText(String.valueOf(time));
		// Refreshing here keeps the tier id, site fee and rate list in step with the chosen month,
		// because the lookup depends on mSelectedTime.
		refreshRate();
	}

}
