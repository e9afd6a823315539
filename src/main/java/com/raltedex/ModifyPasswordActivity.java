/*
 * Changes the login password. Submit first requires a logged-in user (AppHelper.isLogin) and valid
 * fields. It then posts the old password, the new password and the confirmation with save_pwd. On
 * response_code 1 it writes the new password into the app's local user and closes.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.application.AppHelper;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 修改登录密码. On success the stored password of the logged-in user becomes the new one, so later
 * requests (putUser) still log in.
 */
public class ModifyPasswordActivity extends BaseActivity
{
	@ViewInject(R.id.actPassword_edt_oldPassword)
	private ClearEditText mEdtOldPassword;

	@ViewInject(R.id.actPassword_edt_newPassword1)
	private ClearEditText mEdtNewPassword;

	@ViewInject(R.id.actPassword_edt_newPassword2)
	private ClearEditText mEdtNewPasswordConfirm;

	@ViewInject(R.id.actPassword_btn_submit)
	private Button mBtnSubmit;

	/**
	 * These three fields are filled by validateParams and read later by requestSavePassword and
	 * its callback, so validation must run before the request.
	 */
	private String mStrOldPassword;
	private String mStrNewPassword;
	private String mStrNewPasswordConfirm;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.uc_act_resetpassword);
		init();
	}

	private void init()
	{
		mTitle.setMiddleTextTop("修改密码");
		registeClick();
	}

	private void registeClick()
	{
		mBtnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.actPassword_btn_submit:
			clickSubmit();
			break;

		default:
			break;
		}
	}

	private void clickSubmit()
	{
		// isLogin runs first. When it fails, validateParams is skipped and no field toast appears.
		if (AppHelper.isLogin(this) && validateParams())
		{
			requestSavePassword();
		}
	}

	private void requestSavePassword()
	{
		RequestModel model = new RequestModel();
		model.putAct("save_pwd");
		model.putUser();
		model.put("old_pwd", mStrOldPassword);
		model.put("new_pwd", mStrNewPassword);
		model.put("new_pwd_confirm", mStrNewPasswordConfirm);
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
				BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					LocalUserModel user = App.getApplication().getmLocalUser();
					// The object fetched here is changed and set back, so the stored password
					// matches the one the server just accepted.
					user.setUserPassword(mStrNewPassword);
					App.getApplication().setmLocalUser(user);
					SDToast.showToast(actModel.getInfo());
					finish();
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		});
	}

	private boolean validateParams()
	{
		// Passwords are read untrimmed, so leading and trailing spaces count.
		mStrOldPassword = mEdtOldPassword.getText().toString();
		mStrNewPassword = mEdtNewPassword.getText().toString();
		mStrNewPasswordConfirm = mEdtNewPasswordConfirm.getText().toString();

		// The first failing check shows its toast. The chain then falls through to return false.
		if (TextUtils.isEmpty(mStrOldPassword))
		{
			SDToast.showToast("原密码不能为空!");
		}
		else if (TextUtils.isEmpty(mStrNewPassword))
		{
			SDToast.showToast("新密码不能为空!");
		}
		else if (TextUtils.isEmpty(mStrNewPasswordConfirm))
		{
			SDToast.showToast("再次输入新密码不能为空!");
		}
		else if (!mStrNewPassword.equals(mStrNewPasswordConfirm))
		{
			SDToast.showToast("两次密码不一致!");
		}
		else
		{
			return true;
		}
		return false;
	}
}
