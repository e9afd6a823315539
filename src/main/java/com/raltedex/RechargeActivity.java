/*
 * Top-up screen with three payment tabs, each backed by a fragment stacked in fl_payment.
 * uc_incharge fills the fragments' lists and decides whether the IPS tab shows. The recharge
 * button checks the amount and dispatches on mSelectIndex. Online payment either opens
 * BfrzappActivity or posts uc_save_incharge. Offline payment posts uc_save_incharge with the
 * chosen bank and a memo. IPS opens a web page built from dp_url and waits for its result, and
 * after RESULT_OK a confirm dialog can send an event and bring MainActivity back to the top.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.raltedex.constant.Constant;
import com.raltedex.event.EnumEventTag;
import com.raltedex.fragment.PayIpsFragment;
import com.raltedex.fragment.PayOfflineFragment;
import com.raltedex.fragment.PayOnlineFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.model.BafrazappExtraModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_InchargeActBelow_paymentModel;
import com.raltedex.model.Uc_InchargeActIps_bank_listModel;
import com.raltedex.model.Uc_InchargeActPayment_listModel;
import com.raltedex.model.act.Uc_InchargeActModel;
import com.raltedex.model.act.Uc_Save_InchargeActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sunday.eventbus.SDEventManager;

/**
 * 充值: online, offline and third-party (IPS) payment under three tabs. The IPS tab shows only when
 * uc_incharge answers open_ips "1".
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * IPS充值请求码
	 */
	public static final int REQUEST_CODE_RECHARGE_IPS = 1;

	/**
	 * Tab text size, in sp.
	 */
	private static final int TEXT_SIZE_TAB = 18;

	@ViewInject(R.id.act_recharge_tab_pay_online)
	private SDTabItemCorner mTbcOnline = null;
	@ViewInject(R.id.act_recharge_tab_pay_offline)
	private SDTabItemCorner mTbcOffline = null;
	@ViewInject(R.id.act_recharge_tab_pay_ips)
	private SDTabItemCorner mTbcIps = null;
	@ViewInject(R.id.act_recharge_edt_money_recharge)
	private EditText mEdtMoney = null;
	@ViewInject(R.id.act_recharge_btn_recharge)
	private Button mBtnRecharge = null;

	/**
	 * Keeps one tab selected at a time and reports clicks by the tab's index in setItems order.
	 */
	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();

	private PayOnlineFragment mFragOnline = null;
	private PayOfflineFragment mFragOffline = null;
	private PayIpsFragment mFragIps = null;

	/**
	 * Null until uc_incharge answers 1. clickPayIps refuses to go on while it is null.
	 */
	private Uc_InchargeActModel mActModel = null;

	/**
	 * Index of the tab last picked: 0 online, 1 offline, 2 IPS. clickRecharge dispatches on it.
	 */
	private int mSelectIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_recharge);
		init();
	}

	private void init()
	{
		initTitle();
		addFragments();
		initTabs();
		registeClick();
		requestData();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("充值");
	}

	private void addFragments()
	{
		mFragOnline = new PayOnlineFragment();
		mFragOffline = new PayOfflineFragment();
		mFragIps = new PayIpsFragment();
		// All three fragments share one container and are hidden together; toggle then shows one
		// at a time.
		getSDFragmentManager().add(R.id.fl_payment, mFragOnline);
		getSDFragmentManager().add(R.id.fl_payment, mFragOffline);
		getSDFragmentManager().add(R.id.fl_payment, mFragIps);
		getSDFragmentManager().hide(mFragOnline, mFragOffline, mFragIps);
	}

	private void initTabs()
	{
		mTbcOnline.setTabName("在线支付");
		mTbcOnline.setTabTextSizeSp(TEXT_SIZE_TAB);
		mTbcOnline.setmPosition(SDViewBase.EnumTabPosition.FIRST);
		mTbcOffline.setTabName("线下支付");
		mTbcOffline.setTabTextSizeSp(TEXT_SIZE_TAB);
		mTbcOffline.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);
		mTbcIps.setTabName("第三方托管");
		mTbcIps.setTabTextSizeSp(TEXT_SIZE_TAB);
		mTbcIps.setmPosition(SDViewBase.EnumTabPosition.LAST);
		// Hidden until bindData sees open_ips equal to "1".
		mTbcIps.setVisibility(View.GONE);

		// Array order fixes the indexes used in onItemClick and mSelectIndex.
		mNavigator.setItems(new SDViewBase[] { mTbcOnline, mTbcOffline, mTbcIps });
		mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
		{

			@Override
			public void onItemClick(View v, int index)
			{
				switch (index)
				{
				case 0:
					getSDFragmentManager().toggle(R.id.fl_payment, null, mFragOnline);
					break;
				case 1:
					getSDFragmentManager().toggle(R.id.fl_payment, null, mFragOffline);
					break;
				case 2:
					getSDFragmentManager().toggle(R.id.fl_payment, null, mFragIps);
					break;

				default:
					break;
				}
				// Set after the switch, so clickRecharge uses the tab the user picked last.
				mSelectIndex = index;
			}
		});
		// Starts on the online tab, matching mSelectIndex's initial 0.
		mNavigator.setSelectIndex(0, mTbcOnline, true);
	}

	private void registeClick()
	{
		mBtnRecharge.setOnClickListener(this);
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_incharge");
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
				Uc_InchargeActModel actModel = JSON.parseObject(responseInfo.result, Uc_InchargeActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					mActModel = actModel;
					bindData();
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

	private void bindData()
	{
		// Each fragment gets only its own list from the same reply.
		mFragOnline.setmListModel(mActModel.getPayment_list());
		mFragOffline.setmListModel(mActModel.getBelow_payment());
		mFragIps.setmListModel(mActModel.getIps_bank_list());
		// Compared as the string "1", so null or any other value hides the tab.
		if ("1".equals(mActModel.getOpen_ips()))
		{
			mTbcIps.setVisibility(View.VISIBLE);
		} else
		{
			mTbcIps.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.act_recharge_btn_recharge:
			clickRecharge();
			break;

		default:
			break;
		}
	}

	private void clickRecharge()
	{
		// Trimmed, so " 50 " is sent as "50".
		String money = mEdtMoney.getText().toString().trim();
		if (TextUtils.isEmpty(money))
		{
			SDToast.showToast("请输入充值金额!");
			return;
		}
		// Rejects 0 and negative amounts. Because 0 is the parser's fallback, text it cannot read
		// is rejected too.
		if (SDTypeParseUtil.getDouble(money, 0) <= 0)
		{
			SDToast.showToast("充值金额必须大于0!");
			return;
		}
		switch (mSelectIndex)
		{
		case 0:
			clickPayOnline(money);
			break;
		case 1:
			clickPayOffline(money);
			break;
		case 2:
			clickPayIps(money);
			break;

		default:
			break;
		}
	}

	private void clickPayOnline(String money)
	{
		Uc_InchargeActPayment_listModel item = mFragOnline.getSelectItem();
		if (item == null)
		{
			SDToast.showToast("请选择支付方式!");
			return;
		}
		// The payment class name is compared case-insensitively. A match hands the payment id,
		// amount and class name to BfrzappActivity instead of posting here.
		if ("Bfrzapp".equalsIgnoreCase(item.getClass_name()))
		{
			BafrazappExtraModel extraModel = new BafrazappExtraModel();
			extraModel.payment_id = item.getId();
			extraModel.money = money;
			extraModel.classname = item.getClass_name();
			Intent intent = new Intent(this, BfrzappActivity.class);
			intent.putExtra(BfrzappActivity.EXTRA_MODEL, extraModel);
			startActivity(intent);
		} else
		{
			RequestModel model = new RequestModel();
			model.putAct("uc_save_incharge");
			model.putUser();
			model.put("money", money);
			// Online sends payment_id, while offline below sends bank_id and a memo under the same
			// act.
			model.put("payment_id", item.getId());
			requestSaveIncharge(model);
		}
	}

	private void clickPayOffline(String money)
	{
		Uc_InchargeActBelow_paymentModel item = mFragOffline.getSelectItem();
		if (item == null)
		{
			SDToast.showToast("请选择支付方式!");
			return;
		}
		RequestModel model = new RequestModel();
		model.putAct("uc_save_incharge");
		model.putUser();
		model.put("money", money);
		model.put("bank_id", item.getId());
		model.put("memo", mFragOffline.getLeaveMsg());
		requestSaveIncharge(model);
	}

	private void clickPayIps(String money)
	{
		Uc_InchargeActIps_bank_listModel item = mFragIps.getSelectItem();
		if (mActModel == null || item == null)
		{
			SDToast.showToast("请选择支付方式!");
			return;
		}
		// Parameters are appended to dp_url with "&". For example, bank code "X" and amount "50"
		// add "&pTrdBnkCode=X&pTrdAmt=50".
		String url = mActModel.getDp_url() + "&pTrdBnkCode=" + item.getCode() + "&pTrdAmt=" + money;
		Intent intent = new Intent(this, AppWebViewActivity.class);
		intent.putExtra(AppWebViewActivity.EXTRA_URL, url);
		intent.putExtra(AppWebViewActivity.EXTRA_TITLE, "第三方托管充值");
		// Started for a result so onActivityResult can ask whether the payment went through.
		startActivityForResult(intent, REQUEST_CODE_RECHARGE_IPS);
	}

	private void requestSaveIncharge(RequestModel model)
	{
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
				Uc_Save_InchargeActModel actModel = JSON.parseObject(responseInfo.result, Uc_Save_InchargeActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					SDToast.showToast(actModel.getInfo());
					// On success, both the online and the offline post close the screen.
					finish();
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only RESULT_OK results are handled; any other result shows no dialog.
		if (RESULT_OK == resultCode)
		{
			switch (requestCode)
			{
			case REQUEST_CODE_RECHARGE_IPS:
				new SDDialogConfirm().setTextContent("是否已经充值?").setTextCancel("否").setTextConfirm("是").setmListener(new SDDialogCustom.SDDialogCustomListener()
				{

					@Override
					public void onDismiss(SDDialogCustom dialog)
					{

					}

					@Override
					public void onClickConfirm(View v, SDDialogCustom dialog)
					{
						// Sent only when the user answers yes; the no button does nothing here.
						SDEventManager.post(EnumEventTag.IPS_RECHARGE_SUCCESS.ordinal());
						Intent intent = new Intent(getApplicationContext(), MainActivity.class);
						// With CLEAR_TOP, an existing MainActivity in the task is brought forward
						// and the activities above it, including this one, are finished.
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
		// Every result is still forwarded to the base class, whether handled here or not.
		super.onActivityResult(requestCode, resultCode, data);
	}

}
