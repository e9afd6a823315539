/*
 * Hosts the withdrawal screen, which places a normal withdrawal fragment and a third-party (IPS)
 * fragment in one shared container. Every onResume fetches bank data from the uc_bank action. A
 * successful reply gives the same model to both fragments, and its open_ips flag decides whether
 * the tab bar is shown. Without IPS the tabs are hidden and the normal fragment is forced into
 * view. The title's edit button toggles edit mode in the normal fragment and is hidden on the IPS
 * tab. A RESULT_OK for REQUEST_CODE_WITHDRAW_IPS opens a confirm dialog that can post a success
 * event and return to MainActivity.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.raltedex.constant.Constant;
import com.raltedex.event.EnumEventTag;
import com.raltedex.fragment.WithdrawIpsFragment;
import com.raltedex.fragment.WithdrawNormalFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.TitleItemConfig;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_BankActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sunday.eventbus.SDEventManager;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * IPS提现请求码
	 */
	public static final int REQUEST_CODE_WITHDRAW_IPS = 2;

	private static final int TEXT_SIZE_TAB = 18;

	@ViewInject(R.id.act_withdraw_ll_tabs)
	private LinearLayout mLlTabs = null;
	@ViewInject(R.id.act_withdraw_tab_normal)
	private SDTabItemCorner mTbcNormal = null;
	@ViewInject(R.id.act_withdraw_tab_ips)
	private SDTabItemCorner mTbcIps = null;
	private SDViewNavigatorManager mNavigator = null;

	private WithdrawNormalFragment mFragNormal = null;
	private WithdrawIpsFragment mFragIps = null;

	/**
	 * Index of the tab last shown; it survives each rerun of initTabs so a reload reselects the
	 * same tab, and it is set to 0 whenever IPS is off.
	 */
	private int mOldTabIndex = 0;

	/**
	 * Flipped on each tap of the title's right item, and the new value is passed to the normal
	 * fragment.
	 */
	private boolean isEditMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_withdraw);
		init();
	}

	private void init()
	{
		initTitle();
		addFragments();
		// Called with false before any data arrives, so the screen starts on the normal form with
		// the tabs hidden until uc_bank reports IPS.
		initTabs(false);
	}

	private void addFragments()
	{
		mFragNormal = new WithdrawNormalFragment();
		mFragIps = new WithdrawIpsFragment();
		getSDFragmentManager().add(R.id.fl_content, mFragNormal);
		getSDFragmentManager().add(R.id.fl_content, mFragIps);
		// Both fragments are added once and start hidden; initTabs and the tab listener later
		// decide which one is shown through toggle.
		getSDFragmentManager().hide(mFragIps, mFragNormal);
	}

	private void initTabs(boolean hasIps)
	{
		if (!hasIps)
		{
			mLlTabs.setVisibility(View.GONE);
			// Forces the normal fragment into view, which also covers a reload that turns IPS off
			// while the IPS tab was showing.
			getSDFragmentManager().toggle(mFragIps, mFragNormal);
			mOldTabIndex = 0;
		} else
		{
			mLlTabs.setVisibility(View.VISIBLE);
		}
		mTbcNormal.setTabName("普通提现");
		mTbcNormal.setTabTextSizeSp(TEXT_SIZE_TAB);
		mTbcNormal.setmPosition(SDViewBase.EnumTabPosition.FIRST);
		mTbcIps.setTabName("第三方提现");
		mTbcIps.setTabTextSizeSp(TEXT_SIZE_TAB);
		mTbcIps.setmPosition(SDViewBase.EnumTabPosition.LAST);

		// A new navigator is built on every call, because initTabs runs again after each
		// successful uc_bank reply.
		mNavigator = new SDViewNavigatorManager();
		mNavigator.setItems(new SDViewBase[] { mTbcNormal, mTbcIps });
		mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
		{

			@Override
			public void onItemClick(View v, int index)
			{
				switch (index)
				{
				case 0:// 普通提现
					getSDFragmentManager().toggle(null, mFragNormal);
					// The edit button at right-item index 0 applies only to the normal form, so it
					// is shown on tab 0 and hidden on tab 1.
					mTitle.getItemRightConfig(0).setVisibility(View.VISIBLE);
					break;
				case 1:// 第三方提现
					getSDFragmentManager().toggle(null, mFragIps);
					mTitle.getItemRightConfig(0).setVisibility(View.GONE);
					break;

				default:
					break;
				}
				mOldTabIndex = index;
			}
		});
		// Restores the tab recorded in mOldTabIndex after the navigator is rebuilt.
		mNavigator.setSelectIndex(mOldTabIndex, mTbcIps, true);
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("提现");
		addTitleRightItem();
	}

	private void addTitleRightItem()
	{
		// Clearing first keeps this edit button at right-item index 0, the index that switchMode
		// and the tab listener use.
		mTitle.removeAllRightItems();
		mTitle.addItemRight_TEXT_WITH_BACKGROUND(R.drawable.bg_title_my_interest_cancel, "编辑");
	}

	@Override
	public void onRightClick_SDTitleListener(TitleItemConfig config, int index, View view)
	{
		switchMode();
	}

	protected void switchMode()
	{
		isEditMode = !isEditMode;
		if (isEditMode)
		{
			mTitle.getItemRightConfig(0).setTextBot("取消");
		} else
		{
			mTitle.getItemRightConfig(0).setTextBot("编辑");
		}
		// Only the normal fragment receives the edit mode.
		mFragNormal.switchMode(isEditMode);
	}

	@Override
	public void onClick(View v)
	{

	}

	public void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_bank");
		model.putUser();

		RequestCallBack<String> handler = new RequestCallBack<String>()
		{

			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				Uc_BankActModel actModel = JSON.parseObject(responseInfo.result, Uc_BankActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// Only a response_code of 1 updates the fragments and tabs; any other reply
					// leaves the current setup in place.
					if (actModel.getResponse_code() == 1)
					{
						dealRequestSuccess(actModel);
					}
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{

			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	protected void dealRequestSuccess(Uc_BankActModel actModel)
	{
		mFragNormal.setmActModel(actModel);
		mFragIps.setmActModel(actModel);
		// open_ips is parsed as an int with 0 passed as the default; any value above 0, such as
		// "1", shows the tabs, while "0" hides them.
		int hasIps = SDTypeParseUtil.getInt(actModel.getOpen_ips(), 0);
		if (hasIps > 0)
		{
			initTabs(true);
		} else
		{
			initTabs(false);
		}
	}

	@Override
	protected void onResume()
	{
		// Runs on every resume, including the return from another screen, so both fragments get
		// fresh bank data each time.
		requestData();
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (RESULT_OK == resultCode)
		{
			switch (requestCode)
			{
			case REQUEST_CODE_WITHDRAW_IPS:
				SDDialogConfirm dialog = new SDDialogConfirm();
				dialog.setTextContent("是否已经提现?").setTextCancel("否").setTextConfirm("是").setmListener(new SDDialogCustom.SDDialogCustomListener()
				{

					@Override
					public void onDismiss(SDDialogCustom dialog)
					{

					}

					@Override
					public void onClickConfirm(View v, SDDialogCustom dialog)
					{
						// The tag is posted as its ordinal int, so listeners must compare it
						// against EnumEventTag.IPS_WITHDRAW_SUCCESS.ordinal().
						SDEventManager.post(EnumEventTag.IPS_WITHDRAW_SUCCESS.ordinal());
						Intent intent = new Intent(getApplicationContext(), MainActivity.class);
						// FLAG_ACTIVITY_CLEAR_TOP closes the activities above MainActivity in the
						// task, this one included, instead of stacking a new screen on top.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}

					@Override
					public void onClickCancel(View v, SDDialogCustom dialog)
					{

					}
				}).show();
				break;

			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
