/*
 * Runs a bank-card recharge through the Baofoo payment SDK. On creation it reads the amount and
 * payment id, the bank list and the user's identity from intent extras, and shows the name and ID
 * number. Tapping the bank row opens a drop-down list, and the tapped bank is kept for later. On
 * submit, verifyParams copies the bank key, card number and phone into fields that
 * requestUcSaveIncharge then sends. A qualifying reply makes payBfapp launch the SDK screen for a
 * result, which onActivityResult reads to decide whether to close.
 */
package com.raltedex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baofoo.sdk.vip.BaofooPayActivity;
import com.raltedex.adapter.PoPBfrzappUseNewBankAdapter;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.BafrazappExtraModel;
import com.raltedex.model.BankPayDisplayModel;
import com.raltedex.model.BfappModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.UserInfoPayDisplay;
import com.raltedex.model.act.PayDisplayActModel;
import com.raltedex.model.act.Uc_Save_InchargeActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 宝付认证 填写银行卡信息(新卡支付)
 *
 */
public class BfrzappUseNewBankCardActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Passed to startActivityForResult in payBfapp and matched in onActivityResult, which tells
	 * the SDK's result apart from other results.
	 */
	private static final int REQUEST_CODE_BAOFOO_SDK = 100;
	
	@ViewInject(R.id.ll_select_bank)
	private LinearLayout mLinSelectBank;
	@ViewInject(R.id.tv_select_bank)
	private TextView mTvSelectBank;
	@ViewInject(R.id.et_bank_card)
	private ClearEditText mEtBankCard;
	@ViewInject(R.id.et_mobile)
	private ClearEditText mEtMobile;
	@ViewInject(R.id.btn_submit)
	private Button mBtnSubmit;
	
	@ViewInject(R.id.tv_id_no)
	private TextView mTvIdNo;
	@ViewInject(R.id.tv_name)
	private TextView mTvName;
	
	/**
	 * Bank choices taken from the passed display model; they fill the popup list and stay null if
	 * that model has no code section.
	 */
	private List<BankPayDisplayModel> mBanklist;
	private UserInfoPayDisplay mUserInfoPayDisplay;
	
	/**
	 * The bank last tapped in the popup; its key becomes the bankcode sent with the request.
	 */
	private BankPayDisplayModel mSelectBankModel;
	/**
	 * Supplies the money and payment_id copied into the recharge request.
	 */
	private BafrazappExtraModel mBafrazappExtraModel;
	/**
	 * Kept in a field so the item click handler can dismiss its own popup; a new window replaces
	 * it on each tap of the bank row.
	 */
	private PopupWindow mPopSelectBankCard;
	
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_bfrzapp_use_new_bankcard);
		init();
	}
	
	private void init()
	{
		// initIntent must run before initInfo, which reads the user info set there.
		initIntent();
		register();
		initTitle();
		initInfo();
	}
	
	private void initTitle()
	{
		mTitle.setMiddleTextTop("填写银行卡信息");
	}
	
	private void register()
	{
		mLinSelectBank.setOnClickListener(this);
		mBtnSubmit.setOnClickListener(this);
	}
	
	private void initIntent()
	{
		// Both extras are read without checks, so the launching screen must supply "extra_money"
		// and a non-null "extra_userinfo_model".
		mBafrazappExtraModel = (BafrazappExtraModel) getIntent().getExtras().getSerializable("extra_money");
		PayDisplayActModel actModel =  (PayDisplayActModel) getIntent().getExtras().getSerializable("extra_userinfo_model");
		if (actModel.getCode()!=null) {
			mBanklist = actModel.getCode().getBanklist();
			mUserInfoPayDisplay =  actModel.getCode().getUser_info();
		}
	}
	
	/**
	 * 初始化填充用户信息
	 */
	private void initInfo()
	{
		if (mUserInfoPayDisplay != null)
		{
			SDViewBinder.setTextView(mTvIdNo, mUserInfoPayDisplay.getIdno());
			SDViewBinder.setTextView(mTvName, mUserInfoPayDisplay.getReal_name());
		}
	}
	
	private void showPopSelectBankCard(final List<BankPayDisplayModel> banklist, View v)
	{
		View ppwContentView = getPopSimpleBankListView(BfrzappUseNewBankCardActivity.this, banklist,new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) 
			{
				// The position check keeps the lookup inside the list. The popup closes only when
				// the chosen model has a name, so tapping a nameless entry still records it but
				// leaves the popup open.
				if (mBanklist != null && position < banklist.size())
				{
					BankPayDisplayModel model = banklist.get(position);
					mSelectBankModel = model;
					if (model != null && model.getName() !=  null) {
						mTvSelectBank.setTextColor(getResources().getColor(R.color.text_black));
						mTvSelectBank.setText(model.getName());
						if (mPopSelectBankCard != null) {
							mPopSelectBankCard.dismiss();
						}
					}
				}
			}
		});

		// The width matches the bank row's measured width so the list lines up under it. The
		// measurement is valid because this runs from a click, after layout.
		int w = mLinSelectBank.getMeasuredWidth();
		int h = LayoutParams.WRAP_CONTENT;

		// 创建一个PopuWidow对象
		mPopSelectBankCard = new PopupWindow(ppwContentView, w, h);
		// 使其聚集
		mPopSelectBankCard.setFocusable(true);
		// 设置允许在外点击消失
		mPopSelectBankCard.setOutsideTouchable(true);

		// PopupWindow needs a background drawable before outside-touch dismissal takes effect.
		mPopSelectBankCard.setBackgroundDrawable(new ColorDrawable());

		// 显示在点击的控件下方
		mPopSelectBankCard.showAsDropDown(v, 0, 10);
	}
	
	private View getPopSimpleBankListView(Activity activity,List<BankPayDisplayModel> listModel,AdapterView.OnItemClickListener itemClickListener) 
	{
		View view = LayoutInflater.from(App.getApplication()).inflate(R.layout.pop_lsv,null);
		ListView lsv = (ListView)view.findViewById(R.id.pop_lsv_lsv_content);
		PoPBfrzappUseNewBankAdapter adapter = new PoPBfrzappUseNewBankAdapter(listModel,activity);
		lsv.setAdapter(adapter);
		lsv.setOnItemClickListener(itemClickListener);
		return view;
	}

	private void requestUcSaveIncharge()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_save_incharge");
		model.putUser();
		model.put("money", mBafrazappExtraModel.money);
		model.put("payment_id", mBafrazappExtraModel.payment_id);
		// These three values are the ones verifyParams captured just before this call, so the
		// request reflects the fields as they were at submit time.
		model.put("bankcard", mBankcard);
		model.put("bankcode", mBankcode);
		model.put("mobile", mMobile);
		
		RequestCallBack<String> handler = new RequestCallBack<String>() {

			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) 
			{
				Uc_Save_InchargeActModel actModel = JSON.parseObject(responseInfo.result, Uc_Save_InchargeActModel.class);
				// Only a reply with response code 1 and pay code "Bfrzapp" (in any letter case)
				// goes on to the SDK. Any other reply ends silently once the progress dialog
				// closes.
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					if (actModel.getResponse_code() == 1)
					{
						String payCode = actModel.getPay_code();
						if ("Bfrzapp".equalsIgnoreCase(payCode))
						{
							payBfapp(actModel);
						}
					}
				}
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				SDToast.showToast("接口访问失败或者json解析出错!");
			}
			
			@Override
			public void onFinish() {
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}
	
	protected void payBfapp(Uc_Save_InchargeActModel actModel) 
	{
		
		if(actModel!=null)
		{
			BfappModel model = actModel.getBfappModel();
			if (model == null) 
			{
				SDToast.showToast("支付参数获取失败");
				return;
			}
			
			// Any return code other than "0000" stops here and shows the code followed by the
			// server's message.
			String respCode = model.getRetCode();
			if (!"0000".equals(respCode))
			{
				SDToast.showToast(respCode + model.getRetMsg());
				return;
			}
			
			String tradeNo = model.getTradeNo();
	        if (TextUtils.isEmpty(tradeNo))
	        {
	            SDToast.showToast("tradeNo为空");
	            return;
	        }

	            // PAY_BUSINESS becomes false when is_debug is 1 and true for any other value.
	            boolean isTest;
	            if(actModel.getBfappModel().getIs_debug()==1){
	            	isTest = false;
	            }else {
	            	isTest = true;
				}
	            Intent payintent = new Intent( this, BaofooPayActivity.class);
	            payintent.putExtra("PAY_TOKEN", tradeNo);
	    		payintent.putExtra("PAY_BUSINESS", isTest);

	    		// The SDK's answer comes back to onActivityResult under REQUEST_CODE_BAOFOO_SDK.
	    		startActivityForResult(payintent, REQUEST_CODE_BAOFOO_SDK);
		}
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_select_bank:
			clickSelectBank(v);
			break;
		case R.id.btn_submit:
			clickSubmit();
			break;
		default:
			break;
		}

	}
	
	private void clickSelectBank(View v)
	{
		showPopSelectBankCard(mBanklist, v);
	}
	
	private void clickSubmit()
	{
		if (verifyParams()) 
		{
			requestUcSaveIncharge();
		}
	}
	
	/**
	 * verifyParams fills these and requestUcSaveIncharge reads them, so verification must run
	 * first.
	 */
	private String mBankcard;
	private String mBankcode;
	private String mMobile;
	
	private boolean verifyParams() 
	{
		boolean isValid = false;
		// The checks run in order and report only the first gap. For example, with no bank picked,
		// mBankcode is null, the toast asks for a bank type and false is returned even if the card
		// and phone are also empty. Text is not trimmed, so a field holding only spaces passes.
		mBankcode = mSelectBankModel != null ? mSelectBankModel.getKey() : null;
		mBankcard = mEtBankCard.getText().toString();
		mMobile = mEtMobile.getText().toString();
		
		if (TextUtils.isEmpty(mBankcode)) 
		{
			SDToast.showToast("请选择银行卡类型");
		}else if(TextUtils.isEmpty(mBankcard)){
			SDToast.showToast("请填写银行卡号");
		}else if(TextUtils.isEmpty(mMobile)){
			SDToast.showToast("请填写手机号");
		}else {
			isValid = true;
		}
		return isValid;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		switch (requestCode) {
		// The SDK's PAY_MESSAGE is always shown. The screen closes only for a PAY_RESULT of "1" or
		// "10" and otherwise stays open for another try.
		case REQUEST_CODE_BAOFOO_SDK:
			if(data!=null&&data.getExtras()!=null)
			{
				SDToast.showToast(data.getExtras().getString("PAY_MESSAGE"));
				String result = data.getExtras().getString("PAY_RESULT");
				if("1".equals(result)||"10".equals(result))
				{
					finish();
				}
			}
			break;
		default:
			// Other request codes read a lower-case "pay_result": "success" shows a toast and
			// closes, "fail" shows a toast and stays, and "cancel" does nothing.
			if (data != null) 
			{
				Bundle bundle = data.getExtras();
				if (bundle != null)
				{
					String payResult = bundle.getString("pay_result");
					if ("success".equalsIgnoreCase(payResult)) { // 支付成功显示支付结果
						SDToast.showToast("支付成功");
						finish();
					}else if ("fail".equalsIgnoreCase(payResult)) { 
						SDToast.showToast("支付失败");
					} else if ("cancel".equalsIgnoreCase(payResult)) { 
					}
				}
			}
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}
	
}
