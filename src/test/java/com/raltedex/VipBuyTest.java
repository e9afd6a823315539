/*
 * Tests buying VIP grades. VipBuyLogActivity pages its log with pull to refresh and opens
 * VipBuyActivity for a result. There a grade and a number of years are picked from menu dialogs
 * and paid with the pay password. A successful purchase returns RESULT_OK, and the log then
 * reloads from its first page. A second test checks that a wrong pay password and a grade the
 * balance can't cover are refused and leave the screen open.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.p2p.R;

public class VipBuyTest extends AccountSecurityTestBase
{
	private static ListView logList(Activity activity)
	{
		return ((PullToRefreshListView) activity.findViewById(R.id.list)).getRefreshableView();
	}

	/** Rows of the log (the list view's own header and footer left out). */
	private static int logRows(Activity activity)
	{
		ListView list = logList(activity);
		// The adapter count includes the header and footer views added to the list: a count of 12
		// with one header and one footer gives 10 log rows.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** Picks the row with this text in the menu dialog that is showing. */
	private static void pickInMenu(String text)
	{
		// Takes the most recent dialog, so call this right after the click that opens the menu.
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = (ListView) dialog.findViewById(R.id.dialog_menu_lv_content);
		for (int i = 0; i < list.getAdapter().getCount(); i++)
		{
			// Builds each row fresh from the adapter instead of reading drawn children, so the
			// search works before the dialog's list is laid out.
			View row = list.getAdapter().getView(i, null, list);
			if (text.equals(((TextView) row.findViewById(R.id.item_simple_text_tv_name)).getText().toString()))
			{
				// Passes the built row and its position, as the list would on a real tap.
				list.performItemClick(row, i, i);
				return;
			}
		}
		throw new AssertionError("no row " + text);
	}


	@Test
	public void pageLogBuyGradeAndSeeItLogged() throws Exception
	{
		loginDemo();
		VipBuyLogActivity log = start(VipBuyLogActivity.class);
		assertTrue(texts(log).contains("VIP购买日志"));
		PullToRefreshListView ptr = (PullToRefreshListView) log.findViewById(R.id.list);
		// Page 1 is expected to hold 10 rows; waiting for the exact count also waits for the first
		// reply.
		waitFor(() -> logRows(log) == 10);
		assertEquals("VIP1", firstGrade(log));
		// pull up: page 2 holds the other two rows
		pull(ptr, false);
		waitFor(() -> logRows(log) == 12);
		// The p parameter of the latest log request is the page asked for, 2 after one pull up.
		assertEquals("2", lastRequest("uc_vip_buy_log").get("p"));

		log.findViewById(R.id.btn_buy).performClick();
		// The same intent is used to start the buy screen here and later to deliver its result
		// back to the log.
		ShadowActivity.IntentForResult open = shadowOf(log).getNextStartedActivityForResult();
		assertEquals(VipBuyActivity.class.getName(), open.intent.getComponent().getClassName());
		VipBuyActivity buy = start(VipBuyActivity.class, open.intent);
		// The user's current grade arrives by request, so this waits for it before reading the
		// preselected grade.
		waitFor(() -> text(buy, R.id.tv_user_vip_grade).equals("VIP1"));
		assertTrue(texts(buy).contains("VIP购买"));
		assertEquals("VIP2", text(buy, R.id.tv_vip_grade));

		buy.findViewById(R.id.ll_vip_grade).performClick();
		pickInMenu("VIP3");
		assertEquals("VIP3", text(buy, R.id.tv_vip_grade));
		// The price follows the grade picked in the menu.
		assertEquals("300.00", text(buy, R.id.tv_site_pirce));
		buy.findViewById(R.id.ll_year).performClick();
		pickInMenu("2");
		assertEquals("2", text(buy, R.id.tv_year));
		type(buy, R.id.et_password, "123456");
		buy.findViewById(R.id.btn_buy).performClick();
		waitFor(() -> buy.isFinishing());
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		Map<String, String> request = lastRequest("uc_save_vip_buy");
		assertEquals("3", request.get("vip_id"));
		assertEquals("2", request.get("years"));
		// The log reloads only on this result code, which the last step relies on.
		assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());

		// back on the log after paging: it reloads from the first page, which starts with the purchase
		shadowOf(log).receiveResult(open.intent, Activity.RESULT_OK, null);
		// A first row of VIP3 shows the log dropped the 12 paged rows and reloaded page 1, so
		// there are 10 rows again and p is back to 1.
		waitFor(() -> "VIP3".equals(firstGrade(log)));
		assertEquals(10, logRows(log));
		assertEquals("1", lastRequest("uc_vip_buy_log").get("p"));
	}

	/** The grade shown in the log's first row. */
	private static String firstGrade(Activity activity)
	{
		ListView list = logList(activity);
		// The position right after the headers is the first log row.
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		return ((TextView) row.findViewById(R.id.tv_vip_grade)).getText().toString();
	}

	@Test
	public void refusesWrongPayPasswordAndTooLittleMoney()
	{
		loginDemo();
		VipBuyActivity buy = start(VipBuyActivity.class);
		// Waits for the default grade, so the purchase below has a grade to pay for.
		waitFor(() -> text(buy, R.id.tv_vip_grade).equals("VIP2"));
		type(buy, R.id.et_password, "000000");
		buy.findViewById(R.id.btn_buy).performClick();
		// The refusal comes with the reply to the request, so the test waits for the toast text
		// instead of reading it right after the click.
		waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

		buy.findViewById(R.id.ll_vip_grade).performClick();
		// VIP4 with the right password leaves only the balance check to fail.
		pickInMenu("VIP4");
		type(buy, R.id.et_password, "123456");
		buy.findViewById(R.id.btn_buy).performClick();
		waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(buy.isFinishing());
	}
}
