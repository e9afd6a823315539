/*
 * Tests of the delivery address list (UcAddressActivity) and its form (UcDoAddressActivity).
 * Creating, editing and deleting each pass through the form, whose result is handed back to the
 * list by runForm, since Robolectric does not run a started activity or deliver its result by
 * itself. A separate test checks that an empty form is refused field by field without sending a
 * request.
 */
package com.raltedex;

import static com.raltedex.MallTest.text;
import static com.raltedex.MallTest.waitRunning;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.raltedex.p2p.R;

/** Manage delivery addresses. */
public class AddressTest extends TestHelper
{
	/**
	 * The save button is the first child of the title bar's right area.
	 */
	static void clickSave(Activity activity)
	{
		((ViewGroup) activity.findViewById(R.id.title_ll_right)).getChildAt(0).performClick();
	}

	/**
	 * Sets the field's text directly, without key events.
	 */
	static void type(Activity activity, int id, String value)
	{
		((EditText) activity.findViewById(id)).setText(value);
	}

	/** Runs the form the address list started, and hands its result back to the list. */
	static UcDoAddressActivity runForm(UcAddressActivity list, ShadowActivity.IntentForResult started, java.util.function.Consumer<UcDoAddressActivity> user)
	{
		// Starts the form with the exact intent the list started, so its extras carry over.
		final UcDoAddressActivity form = start(UcDoAddressActivity.class, started.intent);
		user.accept(form);
		// The user actions must end with the form finishing; only then are its result code and
		// data final.
		waitRunning(() -> form.isFinishing());
		// Delivers the form's result to the list as onActivityResult would; the list's later row
		// count changes are waited on after this.
		shadowOf(list).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		return form;
	}

	@Test
	public void createEditAndDeleteAddresses()
	{
		loginDemo();
		final UcAddressActivity list = start(UcAddressActivity.class);
		final ListView lv = (ListView) list.findViewById(R.id.list);
		// The demo account starts with one address.
		waitRunning(() -> lv.getAdapter().getCount() == 1);

		// create
		list.findViewById(R.id.ll_address).performClick();
		// The click on ll_address started the form for a result; that started intent is taken
		// here.
		runForm(list, shadowOf(list).getNextStartedActivityForResult(), form ->
		{
			type(form, R.id.et_name, "李四");
			type(form, R.id.et_phone, "13900000000");
			type(form, R.id.et_provinces_cities, "北京市海淀区");
			type(form, R.id.et_address, "中关村大街2号");
			type(form, R.id.et_zip_code, "100080");
			((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
			clickSave(form);
		});
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		// The parameters of the save request: the checked checkbox is sent as is_default "1".
		Map<String, String> sent = lastRequest("uc_do_address");
		assertEquals("李四", sent.get("user_name"));
		assertEquals("1", sent.get("is_default"));
		waitRunning(() -> lv.getAdapter().getCount() == 2);

		// edit the new one
		lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
		// The second row was clicked, so the form opens with its fields filled; the name check
		// proves that.
		runForm(list, shadowOf(list).getNextStartedActivityForResult(), form ->
		{
			assertEquals("李四", text(form, R.id.et_name));
			type(form, R.id.et_name, "李小四");
			clickSave(form);
		});
		// Editing sends the address's id, "2" for the one just created.
		assertEquals("2", lastRequest("uc_do_address").get("id"));
		// Waits until the list has reloaded and row 1 shows the new name.
		waitRunning(() -> "李小四".equals(MallTest.rowText(lv, 1, R.id.tv_name)));

		// delete both
		for (int i = 1; i >= 0; i--)
		{
			// Deletes from the last row down, so index i is still valid after each removal: row 1
			// goes first and leaves one row, then row 0 leaves none.
			lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
			runForm(list, shadowOf(list).getNextStartedActivityForResult(), form -> form.findViewById(R.id.tv_delete).performClick());
			assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
			final int left = i;
			// Both the adapter count and the laid-out children must drop to the rows left.
			waitRunning(() -> lv.getAdapter().getCount() == left && lv.getChildCount() == left);
		}
	}

	@Test
	public void emptyFieldsRefused()
	{
		loginDemo();
		UcDoAddressActivity form = start(UcDoAddressActivity.class, new Intent().putExtra("act_ucaddress_extra_title_type", 1));
		int before = sServer.requests().size();
		// The fields in the order the form checks them, paired with the message each empty field
		// gives.
		int[] ids = { R.id.et_name, R.id.et_phone, R.id.et_provinces_cities, R.id.et_address, R.id.et_zip_code };
		String[] messages = { "请输入姓名", "请输入手机号码", "请输入省份城市", "请输入详细地址", "请输入邮编" };
		// Each round fills only the earlier fields, so save must name exactly the first empty one:
		// round 0 expects the name message, round 4, with four fields filled, the zip code
		// message.
		for (int i = 0; i < ids.length; i++)
		{
			clickSave(form);
			assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
			type(form, ids[i], "x");
		}
		// No request was sent and the form stayed open through all five refusals.
		assertEquals(before, sServer.requests().size());
		assertTrue(!form.isFinishing());
	}
}
