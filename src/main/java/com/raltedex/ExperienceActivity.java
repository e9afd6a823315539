/*
 * Shows the user's trial-fund ("体验金") summary and lets them collect its interest or invest the
 * balance. On creation, a "uc_learn" request is sent, and dealSuccess fills the labels and turns
 * the two action buttons on or off. Two tabs switch between the two record fragments, which share
 * one container. Each action asks for confirmation and then sends "uc_learn_do_interest" or
 * "uc_learn_do_invest". A response_code of 1 re-runs "uc_learn" and makes the matching fragment
 * reload. mActModel keeps the last usable summary, and the invest request reads its learn id and
 * amount from it.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.constant.Constant;
import com.raltedex.fragment.ExperienceLeftFragment;
import com.raltedex.fragment.ExperienceRightFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDNumberUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.LearnInfo;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.UcLearnActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 理财体验金
 * 
 */
public class ExperienceActivity extends BaseActivity
{
	/**
	 * Tab label size in sp, applied to both tabs.
	 */
	private static final int TEXT_SIZE_TAB = 18;

	@ViewInject(R.id.fl_content)
	private FrameLayout mFlContent;
	@ViewInject(R.id.tv_get)
	private TextView mTvGet;
	@ViewInject(R.id.tv_rate)
	private TextView mTvRate;

	@ViewInject(R.id.tv_time_limit)
	private TextView mTvTimeLimit;
	@ViewInject(R.id.tv_load_money)
	private TextView mTvLoadMoney;
	@ViewInject(R.id.tv_uc_interest)
	private TextView mTvUcInterest;
	@ViewInject(R.id.tv_learn_balance)
	private TextView mTvLearnBalance;
	@ViewInject(R.id.tv_has_lead_interest)
	private TextView mTvHasLeadInterest;
	@ViewInject(R.id.tv_no_lead_interest)
	private TextView mTvNoLeadInterest;
	@ViewInject(R.id.tv_invest)
	private TextView mTvInvest;
	@ViewInject(R.id.tv_name)
	private TextView mTvName;

	@ViewInject(R.id.ll_tabs)
	private LinearLayout mLlTabs;
	@ViewInject(R.id.tab_left)
	private SDTabItemCorner mTabLeft;
	@ViewInject(R.id.tab_right)
	private SDTabItemCorner mTabRight;
	//-----------------Fragment-----------------
	private ExperienceLeftFragment mExperienceLeftFragment;
	private ExperienceRightFragment mExperienceRightFragment;

	private SDViewNavigatorManager mNavigator;
	/**
	 * Starts at 0, so the first tab is selected when the screen opens. The tab listener updates it
	 * on each tab click.
	 */
	private int mOldTabIndex;

	/**
	 * Set only from a summary whose learn_info is non-null, and stays null until one arrives.
	 * While it is null, confirming an invest sends nothing.
	 */
	private UcLearnActModel mActModel;

	/**
	 * Computed once when the class loads. It is reapplied after every setBackgroundResource call
	 * because a new background drawable can replace the view's padding.
	 */
	private static final int mPadding = SDViewUtil.dp2px(10);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_experience);
		init();
	}

	/**
	 * The fragments are created before the tabs because the tab listener switches between the
	 * fragment fields. The summary request is sent last, after all views are wired.
	 */
	private void init()
	{
		register();
		initTitle();
		addFragments();
		initTabs();

		requestUcLearn();
	}

	private void register()
	{
		mTvGet.setOnClickListener(this);
		mTvInvest.setOnClickListener(this);
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("理财体验金");
	}

	/**
	 * Both fragments go into the same fl_content container. From then on, the SD fragment
	 * manager's hide and toggle calls decide which one is shown.
	 */
	private void addFragments()
	{
		mExperienceLeftFragment = new ExperienceLeftFragment();
		mExperienceRightFragment = new ExperienceRightFragment();
		getSDFragmentManager().add(R.id.fl_content, mExperienceLeftFragment);
		getSDFragmentManager().add(R.id.fl_content, mExperienceRightFragment);
		getSDFragmentManager().hide(mExperienceRightFragment, mExperienceLeftFragment);
	}

	private void initTabs()
	{
		mTabLeft.setTabName("获取记录");
		mTabLeft.setTabTextSizeSp(TEXT_SIZE_TAB);
		mTabLeft.setmPosition(SDViewBase.EnumTabPosition.FIRST);

		mTabRight.setTabName("投资记录");
		mTabRight.setTabTextSizeSp(TEXT_SIZE_TAB);
		mTabRight.setmPosition(SDViewBase.EnumTabPosition.LAST);

		mNavigator = new SDViewNavigatorManager();
		mNavigator.setItems(new SDViewBase[] { mTabLeft, mTabRight });
		// The index follows the order given to setItems: 0 is the left tab (获取记录, collection
		// records) and 1 is the right tab (投资记录, investment records). Any other index only updates
		// mOldTabIndex.
		mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
		{

			@Override
			public void onItemClick(View v, int index)
			{
				switch (index)
				{
				case 0:
					getSDFragmentManager().toggle(null, mExperienceLeftFragment);
					break;
				case 1:
					getSDFragmentManager().toggle(null, mExperienceRightFragment);
					break;

				default:
					break;
				}
				mOldTabIndex = index;
			}
		});
		mNavigator.setSelectIndex(mOldTabIndex, mTabRight, true);
	}

	/**
	 * A progress dialog is shown while the request runs. The response is parsed with fastjson, and
	 * it reaches dealSuccess only when SDInterfaceUtil.isActModelNull returns false.
	 */
	private void requestUcLearn()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_learn");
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
				UcLearnActModel actModel = JSON.parseObject(responseInfo.result, UcLearnActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					dealSuccess(actModel);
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

	/**
	 * Nothing changes when learn_info is null, so the previous labels and mActModel stay. "Get" is
	 * enabled only when no_lead_interest > 0. "Invest" is enabled only when learn_balance > 0 and
	 * load_money > has_send_money. For example, balance 1000, load_money 5000 and has_send_money
	 * 5000 leave it grey, because 5000 is not greater than 5000.
	 */
	private void dealSuccess(UcLearnActModel actModel)
	{
		LearnInfo learnInfo = actModel.getLearn_info();
		if (learnInfo != null)
		{
			mActModel = actModel;
			double learn_balance = actModel.getLearn_balance();
			double has_send_money = actModel.getHas_send_money();
			double load_money = learnInfo.getLoad_money();
			double no_lead_interest = actModel.getNo_lead_interest();

			// The amounts are appended as raw doubles, so 1000 shows as "¥1000.0". Only the
			// expected income on the next lines is rounded to two places.
			SDViewBinder.setTextView(mTvLearnBalance, "¥" + learn_balance);
			SDViewBinder.setTextView(mTvHasLeadInterest, "¥" + actModel.getHas_lead_interest());
			SDViewBinder.setTextView(mTvNoLeadInterest, "¥" + no_lead_interest);

			SDViewBinder.setTextView(mTvName, learnInfo.getName());
			SDViewBinder.setTextView(mTvRate, learnInfo.getRate() + "%");
			SDViewBinder.setTextView(mTvTimeLimit, learnInfo.getTime_limit() + "天");
			SDViewBinder.setTextView(mTvLoadMoney, "¥" + load_money);
			SDViewBinder.setTextView(mTvUcInterest, "预计收益:¥" + SDNumberUtil.round(actModel.getUc_interest(), 2));

			// A disabled button keeps its listener but is set unclickable, so onClick is not
			// reached for it.
			if (no_lead_interest > 0)
			{
				mTvGet.setBackgroundResource(R.drawable.selector_main_color_corner);
				mTvGet.setClickable(true);
			} else
			{
				mTvGet.setBackgroundResource(R.drawable.layer_gray_corner);
				mTvGet.setClickable(false);
			}
			mTvGet.setPadding(mPadding, mPadding, mPadding, mPadding);

			if (learn_balance > 0)
			{
				if (load_money > has_send_money)
				{
					mTvInvest.setBackgroundResource(R.drawable.selector_main_color_corner);
					mTvInvest.setClickable(true);
				} else
				{
					mTvInvest.setBackgroundResource(R.drawable.layer_gray_corner);
					mTvInvest.setClickable(false);
				}
			} else
			{
				mTvInvest.setBackgroundResource(R.drawable.layer_gray_corner);
				mTvInvest.setClickable(false);
			}
			mTvInvest.setPadding(mPadding, mPadding, mPadding, mPadding);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tv_get:
			clickTvGet();
			break;
		case R.id.tv_invest:
			clickTvInvest();
			break;
		default:
			break;
		}
	}

	/**
	 * The request is sent only from onClickConfirm. Cancel and dismiss do nothing.
	 */
	private void clickTvGet()
	{
		new SDDialogConfirm().setTextContent("亲!确定领取收益？").setmListener(new SDDialogCustom.SDDialogCustomListener()
		{

			@Override
			public void onDismiss(SDDialogCustom dialog)
			{

			}

			@Override
			public void onClickConfirm(View v, SDDialogCustom dialog)
			{
				requestUcLearnDoInterest();
			}

			@Override
			public void onClickCancel(View v, SDDialogCustom dialog)
			{

			}
		}).show();
	}

	private void clickTvInvest()
	{
		new SDDialogConfirm().setTextContent("亲!确定立即使用体验金？").setmListener(new SDDialogCustom.SDDialogCustomListener()
		{

			@Override
			public void onDismiss(SDDialogCustom dialog)
			{

			}

			@Override
			public void onClickConfirm(View v, SDDialogCustom dialog)
			{
				requestUcLearnDoInvest();
			}

			@Override
			public void onClickCancel(View v, SDDialogCustom dialog)
			{

			}
		}).show();
	}

	/**
	 * On response_code 1, the summary is fetched again to refresh the amounts and button states,
	 * and the left fragment (collection records) reloads. Any other code, or a null model, changes
	 * nothing on screen.
	 */
	private void requestUcLearnDoInterest()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_learn_do_interest");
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
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					switch (actModel.getResponse_code())
					{
					case 1:
						requestUcLearn();
						mExperienceLeftFragment.requestData(false);
						break;

					default:
						break;
					}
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

	/**
	 * The request uses the id from the stored learn_info and the whole learn_balance as the money.
	 * getLearn_info() cannot be null here because mActModel is stored only when it is non-null. On
	 * success, the right fragment (investment records) reloads along with the summary.
	 */
	private void requestUcLearnDoInvest()
	{
		if (mActModel != null)
		{
			RequestModel model = new RequestModel();
			model.putAct("uc_learn_do_invest");
			model.putUser();
			model.put("learn_id", mActModel.getLearn_info().getId());
			model.put("money", mActModel.getLearn_balance());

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
						switch (actModel.getResponse_code())
						{
						case 1:
							requestUcLearn();
							mExperienceRightFragment.requestData(false);
							break;

						default:
							break;
						}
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
}
