/*
 * Drives the change-password screen through the base class's helpers. One test checks that each
 * empty field, a mismatch and a wrong old password are refused and that the stored password stays
 * 123456. The other test changes the password from 123456 to 654321 and checks the request and the
 * local record. The tests run in name order, a_ before b_, so the refusal test still sees the demo
 * password 123456 before the change test alters it for the rest of the run.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowToast;

import com.raltedex.application.App;
import com.raltedex.dao.LocalUserModelDao;
import com.raltedex.p2p.R;

/** The change test runs last: it changes the demo user's password in the stand-in. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ModifyPasswordTest extends AccountSecurityTestBase
{
	@Test
	public void a_refusesEmptyFieldsMismatchAndWrongOldPassword()
	{
		loginDemo();
		ModifyPasswordActivity activity = start(ModifyPasswordActivity.class);
		int id = R.id.actPassword_btn_submit;
		// Each click stops at the first empty field in turn, so filling one field at a time walks
		// through the refusals: old password, new password, repeat, then mismatch.
		assertEquals("原密码不能为空!", clickForToast(activity, id));
		type(activity, R.id.actPassword_edt_oldPassword, "000000");
		assertEquals("新密码不能为空!", clickForToast(activity, id));
		type(activity, R.id.actPassword_edt_newPassword1, "654321");
		assertEquals("再次输入新密码不能为空!", clickForToast(activity, id));
		type(activity, R.id.actPassword_edt_newPassword2, "654322");
		assertEquals("两次密码不一致!", clickForToast(activity, id));
		// None of the refusals reached the server, since no save_pwd request was counted.
		assertEquals(0, requestCount("save_pwd"));

		type(activity, R.id.actPassword_edt_newPassword2, "654321");
		activity.findViewById(id).performClick();
		// With matching new passwords the request does go out, but 000000 is not the demo user's
		// password, so the answer is an error toast and the screen stays open.
		waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
		assertEquals("123456", App.getApplication().getmLocalUser().getUserPassword());
	}

	@Test
	public void b_changePasswordAndKeepLoggedIn()
	{
		loginDemo();
		ModifyPasswordActivity activity = start(ModifyPasswordActivity.class);
		assertTrue(texts(activity).contains("修改密码"));
		type(activity, R.id.actPassword_edt_oldPassword, "123456");
		type(activity, R.id.actPassword_edt_newPassword1, "654321");
		type(activity, R.id.actPassword_edt_newPassword2, "654321");
		activity.findViewById(R.id.actPassword_btn_submit).performClick();
		waitFor(() -> activity.isFinishing());
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		Map<String, String> request = lastRequest("save_pwd");
		assertEquals("123456", request.get("old_pwd"));
		assertEquals("654321", request.get("new_pwd"));
		// Besides the request, the new password is written to the locally stored user record.
		assertEquals("654321", LocalUserModelDao.getModel().getUserPassword());

		// a later request still logs in with the stored password
		SetPayPasswordActivity next = start(SetPayPasswordActivity.class);
		// Opening the pay-password screen makes a reset_pay_pwd request, which must now carry the
		// stored password 654321.
		waitFor(() -> text(next, R.id.act_reset_password_edt_cellphone_number).equals("13800000000"));
		assertEquals("654321", lastRequest("reset_pay_pwd").get("pwd"));
	}
}
