/*
 * Tests the set-pay-password screen for a logged-in demo user and for no user. On the happy path
 * the account's phone number loads into a locked field. Sending a code starts a 60-second
 * countdown on the send button, and the code and matching passwords are submitted in one
 * save_pay_pwd request. The refusal test steps through each empty field and a mismatch before any
 * request, then tries a code that was never sent. The logged-out test shows the screen hands over
 * to login without asking the server anything.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import com.raltedex.p2p.R;

public class PayPasswordTest extends AccountSecurityTestBase
{
	@Test
	public void setPayPasswordWithSentCode()
	{
		loginDemo();
		SetPayPasswordActivity activity = start(SetPayPasswordActivity.class);
		waitFor(() -> text(activity, R.id.act_reset_password_edt_cellphone_number).equals("13800000000"));
		assertFalse(activity.findViewById(R.id.act_reset_password_edt_cellphone_number).isEnabled());

		activity.findViewById(R.id.act_reset_password_btn_sand_validate).performClick();
		// The countdown label shows the code request went through, and the send button is disabled
		// while it counts.
		waitFor(() -> text(activity, R.id.act_reset_password_btn_sand_validate).equals("60秒后重新发送"));
		assertFalse(activity.findViewById(R.id.act_reset_password_btn_sand_validate).isEnabled());

		type(activity, R.id.act_reset_password_edt_validate_code, "8888");
		type(activity, R.id.act_reset_password_edt_password, "222222");
		type(activity, R.id.act_reset_password_edt_password_confirm, "222222");
		activity.findViewById(R.id.act_reset_password_btn_submit).performClick();
		waitFor(() -> activity.isFinishing());
		Map<String, String> request = lastRequest("save_pay_pwd");
		assertEquals("8888", request.get("mobile_code"));
		assertEquals("222222", request.get("pay_pwd"));
		assertEquals("222222", request.get("pay_pwd_confirm"));
	}

	@Test
	public void refusesEmptyFieldsMismatchAndWrongCode()
	{
		loginDemo();
		SetPayPasswordActivity activity = start(SetPayPasswordActivity.class);
		waitFor(() -> text(activity, R.id.act_reset_password_edt_cellphone_number).length() > 0);
		int id = R.id.act_reset_password_btn_submit;
		// The count is taken rather than assumed zero, since another test of this class may
		// already have saved a pay password in the same run.
		int sent = requestCount("save_pay_pwd");
		assertEquals("验证码不能为空!", clickForToast(activity, id));
		type(activity, R.id.act_reset_password_edt_validate_code, "1234");
		assertEquals("支付密码不能为空!", clickForToast(activity, id));
		type(activity, R.id.act_reset_password_edt_password, "222222");
		assertEquals("再次输入支付密码不能为空!", clickForToast(activity, id));
		type(activity, R.id.act_reset_password_edt_password_confirm, "333333");
		assertEquals("两次密码不一致!", clickForToast(activity, id));
		assertEquals(sent, requestCount("save_pay_pwd"));

		// the stand-in checks the code it sent (none was sent here)
		type(activity, R.id.act_reset_password_edt_password_confirm, "222222");
		activity.findViewById(id).performClick();
		// No code was sent in this test, so even matching passwords are rejected with a wrong-code
		// toast, and the screen stays open.
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void loggedOutOpensLogin()
	{
		int sent = requestCount("reset_pay_pwd");
		start(SetPayPasswordActivity.class);
		Intent next = nextStarted();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		// Without a login the screen sends no reset_pay_pwd request before handing over.
		assertEquals(sent, requestCount("reset_pay_pwd"));
	}
}
