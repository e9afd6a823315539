/*
 * Lets a logged-in user set a payment password. On creation it loads the user's mobile number from
 * the server into a read-only field. The send button asks the server for a verification code and
 * starts its countdown when the reply succeeds. On submit, the code and both password entries are
 * checked locally, then sent to the server, and the screen closes on success. Every request shows
 * a progress dialog in onStart and dismisses it in onFinish; a logged-out user is sent to
 * LoginActivity instead.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.AppHelper;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.customview.SDSendValidateButton;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.Reset_pay_pwdActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 设置支付密码
 * 
 */
public class SetPayPasswordActivity extends BaseActivity implements View.OnClickListener
{
	@ViewInject(R.id.act_reset_password_edt_cellphone_number)
	private EditText mEdtCellphoneNumber = null;

	@ViewInject(R.id.act_reset_password_btn_sand_validate)
	private SDSendValidateButton mBtnSendValidate = null;

	@ViewInject(R.id.act_reset_password_edt_validate_code)
	private ClearEditText mEdtValidateCode = null;

	@ViewInject(R.id.act_reset_password_edt_password)
	private ClearEditText mEdtPassword = null;

	@ViewInject(R.id.act_reset_password_edt_password_confirm)
	private ClearEditText mEdtPasswordConfirm = null;

	@ViewInject(R.id.act_reset_password_btn_submit)
	private Button mBtnSubmit = null;

	/**
	 * Filled by validateParams and read right after by clickSubitBtn to build the save request, so
	 * validateParams must run first.
	 */
	private String mStrPassword = null;
	private String mStrConfirmPassword = null;
	private String mStrValidateCode = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_set_pay_password);
		init();
	}

	/**
	 * Runs after setContentView; the phone field is disabled before the number request is made.
	 */
	private void init()
	{
		initTitle();
		initSendValidateCodeButton();
		registeClick();
		requestMobileNumber();
	}

	private void requestMobileNumber()
	{
		// When logged out, the login screen is started but this activity stays open, so the phone
		// field stays empty.
		if (!AppHelper.isLogin())
		{
			Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
			startActivity(intent);
		}
		else
		{
			RequestModel model = new RequestModel();
			model.putAct("reset_pay_pwd");
			model.putUser();
			InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
			{

				@Override
				public void onStart()
				{
					SDDialogManager.showProgressDialog("请稍候");
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo)
				{
					Reset_pay_pwdActModel model = JSON.parseObject(responseInfo.result, Reset_pay_pwdActModel.class);
					// A null or failed parse leaves the phone field blank rather than throwing.
					if (!SDInterfaceUtil.isActModelNull(model))
					{
						mEdtCellphoneNumber.setText(model.getMobile());
					}
				}

				@Override
				public void onFinish()
				{
					SDDialogManager.dismissProgressDialog();
				}
			});
		}
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("设置支付密码");
		// The number can only come from the server reply, never from the user.
		mEdtCellphoneNumber.setEnabled(false);
	}

	private void initSendValidateCodeButton()
	{
		mBtnSendValidate.setmBackgroundEnableResId(R.drawable.layer_orange_btn_corner_normal);
		mBtnSendValidate.setmBackgroundDisableResId(R.drawable.layer_orange_btn_corner_press);
		mBtnSendValidate.setmListener(new SDSendValidateButton.SDSendValidateButtonListener()
		{

			// Intentionally empty: the countdown display is left to the button itself.
			@Override
			public void onTick()
			{
			}

			@Override
			public void onClickSendValidateButton()
			{
				clickSendValidateButton();
			}
		});

	}

	protected void clickSendValidateButton()
	{
		if (!AppHelper.isLogin())
		{
			Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
			startActivity(intent);
		}
		else
		{
			RequestModel model = new RequestModel();
			// Carries only the action name and user data; the number in the phone field is not
			// sent.
			model.putAct("send_reset_pay_code");
			model.putUser();
			InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
			{

				@Override
				public void onStart()
				{
					SDDialogManager.showProgressDialog("获取验证码");
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo)
				{
					BaseActModel model = JSON.parseObject(responseInfo.result, BaseActModel.class);
					if (!SDInterfaceUtil.isActModelNull(model))
					{
						// The countdown starts only when response_code is 1, so after any other
						// reply the button can be pressed again at once.
						if (model.getResponse_code() == 1)
						{
							mBtnSendValidate.startTickWork();
						}
					}
				}

				@Override
				public void onFinish()
				{
					SDDialogManager.dismissProgressDialog();
				}
			});
		}
	}

	private void registeClick()
	{
		mBtnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Only the submit button is registered with this listener, so other ids fall through to
		// default.
		switch (v.getId())
		{
		case R.id.act_reset_password_btn_submit:
			clickSubitBtn();
			break;

		default:
			break;
		}
	}

	private void clickSubitBtn()
	{
		// Uses the context-taking overload; when it returns false nothing is validated or sent.
		if (AppHelper.isLogin(this))
		{
			if (validateParams())
			{
				RequestModel model = new RequestModel();
				model.putAct("save_pay_pwd");
				model.putUser();
				// Both the password and its confirmation are sent, along with the code taken from
				// the form.
				model.put("mobile_code", mStrValidateCode);
				model.put("pay_pwd", mStrPassword);
				model.put("pay_pwd_confirm", mStrConfirmPassword);
				InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
				{

					@Override
					public void onStart()
					{
						SDDialogManager.showProgressDialog("请稍候");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo)
					{
						BaseActModel model = JSON.parseObject(responseInfo.result, BaseActModel.class);
						if (!SDInterfaceUtil.isActModelNull(model))
						{
							// The screen closes only on response_code 1; otherwise it stays open
							// with the entries kept.
							if (model.getResponse_code() == 1)
							{
								finish();
							}
						}
					}

					@Override
					public void onFinish()
					{
						SDDialogManager.dismissProgressDialog();
					}
				});
			}
		}
	}

	/**
	 * 验证参数
	 */
	private boolean validateParams()
	{
		// Checks run in order: code, password, confirmation, then match. The first failure shows
		// its toast and returns false. For example, code "123", password "abc" and confirmation
		// "abd" pass the first three checks and fail on the mismatch. The fields are overwritten
		// even when validation fails.
		boolean isValid = false;

		mStrConfirmPassword = mEdtPasswordConfirm.getText().toString();
		mStrPassword = mEdtPassword.getText().toString();
		mStrValidateCode = mEdtValidateCode.getText().toString();

		if (TextUtils.isEmpty(mStrValidateCode))
		{
			SDToast.showToast("验证码不能为空!");
		}
		else if (TextUtils.isEmpty(mStrPassword))
		{
			SDToast.showToast("支付密码不能为空!");
		}
		else if (TextUtils.isEmpty(mStrConfirmPassword))
		{
			SDToast.showToast("再次输入支付密码不能为空!");
		}
		else if (!mStrPassword.equals(mStrConfirmPassword))
		{
			SDToast.showToast("两次密码不一致!");
		}
		else
		{
			isValid = true;
		}
		return isValid;
	}
}
