/*
 * Shared base for the day, week and month borrowing tabs. Given a PeiZiModel, it fetches that
 * entry's configuration with an "ewswin" request that carries the entry's id, and turns the reply
 * into an amount field and a row of lever buttons. Typing a legal amount stores it, rebuilds the
 * lever buttons for that amount and selects the first one, while tapping a lever stores its
 * multiple. Each change recomputes the totals and calls refreshRate.
 * getEwswinConfirmRequestParamsModel checks the amount, the lever and the agreement box before it
 * builds the confirm parameters, and subclasses supply the views in the *Base fields and may
 * override the request and rate hooks.
 */
package com.raltedex.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.SDTabItem;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.EwswinConfirmRequestParamsModel;
import com.raltedex.model.LeverArrayModel;
import com.raltedex.model.PeiZiModel;
import com.raltedex.model.PeiziConfModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.EwswinActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class StockFragmentBase extends BaseFragment
{

	/**
	 * These views are set by subclasses: the lever row must exist before a usable reply arrives,
	 * and the checkbox must exist before confirm parameters are built.
	 */
	protected LinearLayout mLlLevelArrayBase;
	protected EditText mEtMoneyBase;
	protected CheckBox mCheckBoxBase;

	/**
	 * mLevel is the chosen multiple and is 0 when none is chosen; mMoney is the last legal amount
	 * typed; mMoneyTotal equals mMoney and mMonthMoneyTotal is mMoney times mLevel.
	 */
	protected int mLevel;
	protected double mRate;
	protected double mMoney;
	protected double mMoneyTotal;
	protected double mMonthMoneyTotal;

	protected PeiZiModel mPeiZiModel;
	protected PeiziConfModel mConfModel;
	protected int mSelectedTime;

	protected EwswinActModel mActModel;

	protected int rate_id;
	protected List<Integer> mListDay;
	protected List<Integer> mListMonth;
	protected List<Double> mListRate;

	protected List<Double> mListRatePenny;

	/**
	 * Manages the lever buttons; clicks stay blocked until a legal amount is typed.
	 */
	protected SDViewNavigatorManager mManager = new SDViewNavigatorManager();

	private int mLastMoneyIndex = -1;

	public void setmPeiZiModel(PeiZiModel mPeiZiModel)
	{
		this.mPeiZiModel = mPeiZiModel;
	}

	/**
	 * mListRatePenny is derived only from a non-empty list, which needs mConfModel to be set. A
	 * null or empty list clears both.
	 */
	public void setListRate(List<Double> listRate)
	{
		if (!SDCollectionUtil.isEmpty(listRate))
		{
			mListRate = listRate;
			mListRatePenny = mConfModel.getListRatePenny(mListRate);
		} else
		{
			this.mListRate = listRate;
			mListRatePenny = null;
		}
	}

	@Override
	protected void init()
	{
		// Without a PeiZiModel nothing runs, not even super.init, so setmPeiZiModel must be called
		// before the fragment initialises, as StockFragment does.
		if (mPeiZiModel != null)
		{
			mManager.setmClickAble(false);
			requestData();
			super.init();
		}
	}

	protected void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("ewswin");
		// The id ties the request to this tab's own entry.
		model.put("id", mPeiZiModel.getId());

		RequestCallBack<String> handler = new RequestCallBack<String>()
		{

			@Override
			public void onStart()
			{
				onStartRequest();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				EwswinActModel actModel = JSON.parseObject(responseInfo.result, EwswinActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					StockFragmentBase.this.mActModel = actModel;
					mConfModel = actModel.getPeizi_conf();
					if (mConfModel != null)
					{
						// The day and month lists are filled only when the reply carries a
						// configuration; otherwise they keep their earlier values.
						mListDay = mConfModel.getDay_list();
						mListMonth = mConfModel.getMonth_list();
					}

					// The amount field and a first lever row for an amount of 1 are set up before
					// the subclass hook runs, so onSuccessRequest finds mConfModel, the lists and
					// the row already in place.
					initEtMoney();
					bindLevels(1);
					
					onSuccessRequest(responseInfo, actModel);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
				onFailureRequest(error, msg);
			}

			@Override
			public void onFinish()
			{
				onFinishRequest();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);

	}

	protected void onFinishRequest()
	{
		SDDialogManager.dismissProgressDialog();
	}

	protected void onFailureRequest(HttpException error, String msg)
	{
	}

	protected void onSuccessRequest(ResponseInfo<String> responseInfo, EwswinActModel actModel)
	{
	}

	protected void onStartRequest()
	{
		SDDialogManager.showProgressDialog("请稍候");
	}

	/**
	 * 初始化金额输入框
	 */
	protected void initEtMoney()
	{
		if (mEtMoneyBase != null && mConfModel != null)
		{
			String hint = mConfModel.getMoney_limit_info();
			if (!TextUtils.isEmpty(hint))
			{
				mEtMoneyBase.setHint(hint);
			}

			mEtMoneyBase.addTextChangedListener(new TextWatcher()
			{

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{
				}

				@Override
				public void afterTextChanged(Editable s)
				{
					double money = SDTypeParseUtil.getDouble(s.toString());
					// For an illegal amount the selection is cleared and the levers disabled.
					if (mConfModel.isMoneyLegal(money))
					{
						mMoney = money;
						// Totals are refreshed before the levers are rebuilt, so they still use
						// the previous mLevel; with mLevel 3 and an amount of 1000 they read 1000
						// and 3000 until a lever is chosen.
						refreshTotalMoney();

						mManager.setmClickAble(true);
						// 动态加载金额的倍数
						bindLevels(mMoney);

						refreshRate();

					} else
					{
						mManager.clearSelected();
						mManager.setmClickAble(false);
						// Zeroing money and level makes both totals 0, and the confirm check
						// rejects that.
						mMoney = 0;
						mLevel = 0;
						refreshTotalMoney();
					}
				}
			});
		}
	}

	/**
	 * 刷新费率
	 */
	protected void refreshRate()
	{
	}

	protected void refreshTotalMoney()
	{
		// For an amount of 10000 at lever 5, mMoneyTotal is 10000 and mMonthMoneyTotal is 50000.
		mMoneyTotal = mMoney;
		mMonthMoneyTotal = mMoney * mLevel;
		
	}

	protected SDTabItem createTabItem(LeverArrayModel model)
	{
		SDTabItem item = new SDTabItem(getActivity());
		item.getmAttr().setmBackgroundDrawableNormalResId(R.drawable.bg_corner_white_stroke_gray);
		item.getmAttr().setmBackgroundDrawableSelectedResId(R.drawable.bg_corner_blue_stroke_white);
		item.getmAttr().setmTextColorNormalResId(R.color.black);
		item.getmAttr().setmTextColorSelectedResId(R.color.white);
		// The label is the multiple followed by 倍, so a lever of 5 reads 5倍.
		item.setTabName(model.getLever() + "倍");
		item.setTabTextSizeSp(15);
		return item;
	}

	protected void bindLevels(final double money)
	{
		// If there is no configuration or no levers for this amount, the method returns early and
		// keeps the previous row and listener.
		final List<LeverArrayModel> listModel = mConfModel == null ? null : mConfModel.getListLeverArrayModel(money);
		if (SDCollectionUtil.isEmpty(listModel))
		{
			return;
		}
		mLastMoneyIndex = mConfModel.getLastMoneyIndex();
		mLlLevelArrayBase.removeAllViews();

		SDViewBase[] items = new SDViewBase[listModel.size()];

		for (int i = 0; i < listModel.size(); i++)
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SDViewUtil.dp2px(40),
					SDViewUtil.dp2px(40));
			// Buttons are 40dp squares spaced by a 10dp left margin, except the first, which sits
			// flush.
			params.leftMargin = SDViewUtil.dp2px(10);
			if (i == 0)
			{
				params.leftMargin = 0;
			}

			LeverArrayModel model = listModel.get(i);
			SDTabItem view = createTabItem(model);

			items[i] = view;
			mLlLevelArrayBase.addView(view, params);
		}

		mManager.setItems(items);

		mManager.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
		{

			@Override
			public void onItemClick(View v, int index)
			{
				// SDCollectionUtil.get gives the model for the index, and onLevelItemClick ignores
				// a null one.
				onLevelItemClick(v, index, SDCollectionUtil.get(listModel, index));
			}
		});

		if (listModel.size() > 0)
		{
			// Each rebuild selects the first button again.
			mManager.setSelectIndex(0, null, true);
		}
	}

	/**
	 * 绑定金额倍数点击事件
	 */
	protected void onLevelItemClick(View v, int index, LeverArrayModel model)
	{
		if (model != null)
		{
			// Only this method changes mLevel from a tap; amount edits reset it only when the
			// amount is illegal.
			this.mLevel = model.getLever();
			refreshTotalMoney();
			
			refreshRate();
			
		}
	}

	protected EwswinConfirmRequestParamsModel getEwswinConfirmRequestParamsModel()
	{
		EwswinConfirmRequestParamsModel requestModel = new EwswinConfirmRequestParamsModel();
		if (mActModel != null)
		{
			// The checks run in this order and stop at the first failure, which shows a toast and
			// returns null; a missing act model returns null with no toast.
			if (mMoneyTotal <= 0)
			{
				SDToast.showToast("亲!请输入金额!");
				requestModel = null;
			} else if (mLevel <= 0)
			{
				SDToast.showToast("亲!请选择杠杠比率!");
				requestModel = null;
			} else if (!mCheckBoxBase.isChecked())
			{
				SDToast.showToast("亲!请阅读协议!");
				requestModel = null;
			} else
			{
				requestModel.setConf_id(mActModel.getConf_id());
				requestModel.setId(mPeiZiModel.getId());
				requestModel.setLever(mLevel);
				// Type 2 sends money times lever, so 1000 at lever 5 sends 5000; other types send
				// the typed amount.
				if (mActModel.getType() == 2)// 月
				{
					requestModel.setBorrow_money(mMonthMoneyTotal);
				} else
				{
					requestModel.setBorrow_money(mMoneyTotal);
				}
			}
		} else
		{
			requestModel = null;
		}
		return requestModel;

	}

}
