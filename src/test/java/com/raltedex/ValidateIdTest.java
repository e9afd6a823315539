/*
 * Tests identity validation in ValidateIdActivity. With the demo user logged in, a Chinese name
 * and an accepted ID number send register_idno, start AppWebViewActivity and post an event. Bad
 * input is refused with a toast before any request is sent. A click with no user logged in opens
 * LoginActivity.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import android.content.Intent;
import android.view.View;

import com.raltedex.event.EnumEventTag;
import com.raltedex.p2p.R;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;

public class ValidateIdTest extends AccountSecurityTestBase
{
	/**
	 * Tag of the last event received while this test object is registered, or -1 if none arrived,
	 * so the tag assertion fails when no event is posted.
	 */
	private int mLastTag = -1;

	/**
	 * Receives events only between the register and unregister calls in the first test, and keeps
	 * just the tag.
	 */
	public void onEventMainThread(SDBaseEvent event)
	{
		mLastTag = event.getTagInt();
	}

	private ValidateIdActivity startValidate()
	{
		// the way ViewHelper.showValidateUserDialog opens it
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ValidateIdActivity.class);
		// With false, the step tip row is expected to be GONE, which the first test checks.
		intent.putExtra(ValidateIdActivity.EXTRA_SHOW_STEP_TIP, false);
		return start(ValidateIdActivity.class, intent);
	}

	@Test
	public void validIdOpensCustodyPageAndTellsUserCentre()
	{
		loginDemo();
		SDEventManager.register(this);
		ValidateIdActivity activity = startValidate();
		assertEquals(View.GONE, activity.findViewById(R.id.act_validate_id_ll_step).getVisibility());
		type(activity, R.id.act_validate_id_et_realName, "李四");
		type(activity, R.id.act_validate_id_et_idNumber, "11010519491231002X");
		// Drains any start left from the login, so the later nextStarted returns the intent this
		// click produces.
		nextStarted();
		activity.findViewById(R.id.act_validate_id_btn_validate).performClick();
		// Finishing marks the end of the flow, so the request, the started intent and the event
		// tag are read only after it.
		waitFor(() -> activity.isFinishing());
		SDEventManager.unregister(this);

		Map<String, String> request = lastRequest("register_idno");
		assertEquals("李四", request.get("real_name"));
		assertEquals("11010519491231002X", request.get("idno"));
		Intent next = nextStarted();
		assertEquals(AppWebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("https://www.p2p-server.example/ips/create_account", next.getStringExtra("extra_url"));
		assertEquals("申请第三方托管", next.getStringExtra("extra_title"));
		assertEquals(EnumEventTag.VALIDATE_IDNO_SUCCESS.ordinal(), mLastTag);
	}

	@Test
	public void refusesEmptyFieldsForeignNameAndBadNumber()
	{
		loginDemo();
		ValidateIdActivity activity = startValidate();
		// Counted before the clicks; the last check shows that none of the four refusals reached
		// the server.
		int sent = requestCount("register_idno");
		int id = R.id.act_validate_id_btn_validate;
		assertEquals("姓名不能为空!", clickForToast(activity, id));
		// Each step fills in only the field that failed before, so the toasts follow the order of
		// the checks.
		type(activity, R.id.act_validate_id_et_realName, "Li Si");
		assertEquals("身份证号码不能为空!", clickForToast(activity, id));
		// Same length as the accepted number but a different last character, so the final refusal
		// comes from the number check itself.
		type(activity, R.id.act_validate_id_et_idNumber, "110105194912310021");
		assertEquals("姓名必须是中文!", clickForToast(activity, id));
		type(activity, R.id.act_validate_id_et_realName, "李四");
		assertEquals("身份证无效，不是合法的身份证号码", clickForToast(activity, id));
		assertEquals(sent, requestCount("register_idno"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void loggedOutOpensLogin()
	{
		// No loginDemo here, so the click is expected to toast and open LoginActivity instead of
		// sending a request.
		ValidateIdActivity activity = startValidate();
		assertEquals("你还未登录", clickForToast(activity, R.id.act_validate_id_btn_validate));
		assertTrue(nextStarted().getComponent().getClassName().equals(LoginActivity.class.getName()));
	}
}
