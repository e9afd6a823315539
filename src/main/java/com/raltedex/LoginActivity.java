/*
 * Logs in with a user name and password. Once both are non-empty it posts the login act. On
 * response_code 1 it stores the reply's session id, saves the name and password as the app's local
 * user, posts LOGIN_SUCCESS on the event bus and closes. Any other reply leaves the screen open
 * with the typed values.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.raltedex.application.App;
import com.raltedex.config.AppConfig;
import com.raltedex.constant.Constant;
import com.raltedex.event.EnumEventTag;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.sunday.eventbus.SDEventManager;

public class LoginActivity extends BaseActivity
{
	@ViewInject(R.id.act_login_et_username)
	private EditText mEtUsername;

	@ViewInject(R.id.act_login_et_password)
	private EditText mEtPassword;

	@ViewInject(R.id.act_login_btn_login)
	private Button mBtnLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_login);
		mTitle.setMiddleTextTop("登录");
		mBtnLogin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		if (v == mBtnLogin)
		{
			requestLogin();
		}
	}

	private void requestLogin()
	{
		final String userName = mEtUsername.getText().toString().trim();
		// The password is used untrimmed, so spaces are part of it. The user name is trimmed.
		final String password = mEtPassword.getText().toString();
		if (TextUtils.isEmpty(userName))
		{
			SDToast.showToast("用户名不能为空!");
			return;
		}
		if (TextUtils.isEmpty(password))
		{
			SDToast.showToast("密码不能为空!");
			return;
		}
		RequestModel model = new RequestModel();
		model.putAct("login");
		// The typed user name is sent under the key "email".
		model.put("email", userName);
		model.put("pwd", password);
		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
		{
			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("正在登录...");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					// Reads session_id straight from the raw JSON. A missing or empty value leaves
					// the stored session id unchanged.
					String sessionId = JSON.parseObject(responseInfo.result).getString("session_id");
					if (!TextUtils.isEmpty(sessionId))
					{
						AppConfig.setSessionId(sessionId);
					}
					// A fresh LocalUserModel replaces any earlier local user, holding only the
					// name and password.
					LocalUserModel user = new LocalUserModel();
					user.setUserName(userName);
					user.setUserPassword(password);
					App.getApplication().setmLocalUser(user);
					// The event is sent as the enum's ordinal, so listeners must match on
					// EnumEventTag.LOGIN_SUCCESS.ordinal().
					SDEventManager.post(EnumEventTag.LOGIN_SUCCESS.ordinal());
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
}
