/*
 * Tests of the investor's margin-order screens, driven through real clicks against the test
 * server. openInvest logs in and opens the three-tab list. openWaitingOrder follows a waiting
 * row's view button into the detail screen, and invest drives the pay-password dialog. The tests
 * page and switch tabs, invest with an empty, right and wrong password, handle a user without a
 * pay password, and accept or refuse change requests. One follows an invested order into its
 * detail and trade screens. Each click that starts a screen is only recorded, so the test starts
 * the recorded intent itself.
 */
package com.raltedex;

import static com.raltedex.PeiziApplyTest.shown;
import static com.raltedex.PeiziApplyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.dialog.InputPayPasswordDialog;
import com.raltedex.p2p.R;

/** Investing in margin orders (investor side). */
public class StockInvestTest extends TestHelper
{
	/** The list of the tab on show. */
	private static PullToRefreshListView list(StockInvestActivity activity)
	{
		// Looked up on every call, because switching tabs shows a different list instance, which
		// the tab test relies on.
		return (PullToRefreshListView) shown(activity, R.id.ptrlv_content);
	}

	private static Adapter adapter(PullToRefreshListView list)
	{
		// A ListView with header views wraps its adapter in HeaderViewListAdapter. Unwrapping it
		// keeps counts and positions to data rows, with headers left out.
		Adapter a = list.getRefreshableView().getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	private static View row(PullToRefreshListView list, int position)
	{
		// Builds a fresh row from the adapter with no recycled view, so its content can be checked
		// before the list is laid out. waitForRowOnScreen checks what is actually drawn.
		return adapter(list).getView(position, null, list.getRefreshableView());
	}

	private static String rowText(View row, int id)
	{
		return ((TextView) row.findViewById(id)).getText().toString();
	}


	/** Opens 配资投资 the way the user centre does and waits for the first tab's rows. */
	private static StockInvestActivity openInvest()
	{
		// loginDemo throws if the demo user is not logged in afterwards, so the list is always
		// opened by a logged-in user.
		loginDemo();
		StockInvestActivity activity = start(StockInvestActivity.class, new Intent());
		// The list view may not exist yet, so both the lookup and a non-empty adapter are waited
		// for.
		waitFor(() -> list(activity) != null && adapter(list(activity)).getCount() > 0);
		return activity;
	}

	/** From the waiting list's row, the order's detail screen as the row opens it, loaded. */
	private static StockInvestDetailActivity openWaitingOrder(int position)
	{
		StockInvestActivity activity = openInvest();
		// The click only records the intent in the shadow. It is checked to target
		// StockInvestDetailActivity and then started with its extras intact.
		row(list(activity), position).findViewById(R.id.tv_wait_chakan).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(StockInvestDetailActivity.class.getName(), next.getComponent().getClassName());
		StockInvestDetailActivity detail = start(StockInvestDetailActivity.class, next);
		// The detail counts as loaded once the order number text is non-empty.
		waitFor(() -> text(detail, R.id.tv_order_sn).length() > 0);
		return detail;
	}

	/** Clicks 投资 and types the pay password into the dialog that opens. */
	private static Dialog invest(StockInvestDetailActivity detail, String password)
	{
		detail.findViewById(R.id.btn_submit).performClick();
		// Until the click is handled, the latest dialog may be an older one, so the wait checks
		// both its type and that it is showing.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof InputPayPasswordDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_password)).setText(password);
		dialog.findViewById(R.id.btn_confirm).performClick();
		// Returned so that callers can check whether a refused password leaves it open.
		return dialog;
	}

	private static void confirmCustomDialog()
	{
		// Relies on the custom confirm dialog being the most recently shown one.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
	}

	@Test
	public void threeTabsOfPagedLists() throws Exception
	{
		StockInvestActivity activity = openInvest();
		PullToRefreshListView waiting = list(activity);
		// The first page holds 10 rows. Pulling up (false) asks for page p=2, and the count then
		// passes 10.
		assertEquals(10, adapter(waiting).getCount());
		// Type 1 is the waiting tab, 2 the middle tab, 3 the right tab, as the later requests
		// show.
		assertEquals("1", lastRequest("uc_trader_investment").get("type"));
		View first = row(waiting, 0);
		assertEquals("PZ20150201", rowText(first, R.id.tv_wait_order_sn));
		assertEquals("等待投资", rowText(first, R.id.tv_wait_status_format2));
		assertEquals("按天", rowText(first, R.id.tv_wait_type));
		pull(waiting, false);
		waitFor(() -> adapter(waiting).getCount() > 10);
		assertEquals("2", lastRequest("uc_trader_investment").get("p"));

		activity.findViewById(R.id.tab_middle).performClick();
		// Waits for a new list instance with at least two rows, because the second-to-last row is
		// read next.
		waitFor(() -> list(activity) != waiting && adapter(list(activity)).getCount() >= 2);
		assertEquals("2", lastRequest("uc_trader_investment").get("type"));
		View mine = row(list(activity), adapter(list(activity)).getCount() - 2);
		assertEquals("PZ20150301", rowText(mine, R.id.tv_my_order_sn));
		// Besides the adapter's row, waits for the laid-out list to draw the same order on screen.
		waitForRowOnScreen(list(activity), R.id.tv_my_order_sn, "PZ20150301");
		assertEquals("收钱中", rowText(mine, R.id.tv_my_status));

		activity.findViewById(R.id.tab_right).performClick();
		// The right tab's three rows and its type 3 request are waited for together, since either
		// can arrive first.
		waitFor(() -> adapter(list(activity)).getCount() == 3 && "3".equals(lastRequest("uc_trader_investment").get("type")));
		assertEquals("申请延期", rowText(row(list(activity), 0), R.id.tv_change_op_type_format));
		waitForRowOnScreen(list(activity), R.id.tv_change_op_type_format, "申请延期");
	}

	@Test
	public void investInAWaitingOrder()
	{
		// Row 2 of the waiting list is order PZ20150203, which the server knows by id 203.
		StockInvestDetailActivity detail = openWaitingOrder(2);
		assertEquals("PZ20150203", text(detail, R.id.tv_order_sn));
		assertEquals("zhao6", text(detail, R.id.tv_user_name));
		// An empty password is refused on the client with a toast, and the dialog stays open for
		// the second attempt on the same dialog.
		Dialog dialog = invest(detail, "");
		assertEquals("支付密码不能为空", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.et_password)).setText("123456");
		dialog.findViewById(R.id.btn_confirm).performClick();
		// On success the detail screen finishes itself.
		waitFor(() -> detail.isFinishing());
		assertEquals("投资成功", ShadowToast.getTextOfLatestToast());
		assertEquals("203", lastRequest("uc_trader_do_investment").get("id"));
		assertEquals("123456", lastRequest("uc_trader_do_investment").get("bid_paypassword"));

		// Reopening shows the investment on the server: the middle tab now has three rows, led by
		// the order just invested in.
		StockInvestActivity activity = openInvest();
		activity.findViewById(R.id.tab_middle).performClick();
		waitFor(() -> "2".equals(lastRequest("uc_trader_investment").get("type")) && adapter(list(activity)).getCount() == 3);
		assertEquals("PZ20150203", rowText(row(list(activity), 0), R.id.tv_my_order_sn));
	}

	@Test
	public void investWithAWrongPayPasswordIsRefused()
	{
		StockInvestDetailActivity detail = openWaitingOrder(0);
		invest(detail, "654321");
		// The refusal comes back from the server, so the test waits for its toast instead of
		// reading it at once.
		waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(detail.isFinishing());
	}

	@Test
	public void investWithoutPayPasswordOpensSetPayPassword() throws Exception
	{
		// a user who has not set a pay password yet: the same data without the demo user's pay_pwd
		withData(data -> data.getJSONArray("users").getJSONObject(0).remove("pay_pwd"), () ->
		{
			// Runs against edited data in which the demo user has no pay_pwd.
			StockInvestDetailActivity detail = openWaitingOrder(0);
			detail.findViewById(R.id.btn_submit).performClick();
			// Instead of the dialog, the submit asks uc_is_paypassword and then starts a screen.
			// Peeking leaves the intent queued for the next line.
			waitFor(() -> lastRequest("uc_is_paypassword") != null && shadowOf(detail).peekNextStartedActivity() != null);
			assertEquals(SetPayPasswordActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		});
	}

	@Test
	public void examineChangeRequestsAndOpenAnInvestment() throws Exception
	{
		StockInvestActivity activity = openInvest();
		activity.findViewById(R.id.tab_right).performClick();
		// Both the type 3 request and three rows are needed before rows can be clicked.
		waitFor(() -> "3".equals(lastRequest("uc_trader_investment").get("type")) && adapter(list(activity)).getCount() == 3);
		// a request that does not reach the server says so
		offline(() ->
		{
			// The app points at a closed port here, so the confirmed accept fails and only the
			// failure toast is waited for.
			row(list(activity), 1).findViewById(R.id.tv_change_ok).performClick();
			confirmCustomDialog();
			waitFor(() -> "接口访问失败或者json解析出错!".equals(ShadowToast.getTextOfLatestToast()));
		});
		// Row 0's accept first opens a confirmation dialog with the question checked below, and
		// only the confirm sends the request.
		row(list(activity), 0).findViewById(R.id.tv_change_ok).performClick();
		assertEquals("确定同意此配资变更操作？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_title)).getText().toString());
		confirmCustomDialog();
		waitFor(() -> "已同意该变更".equals(ShadowToast.getTextOfLatestToast()));
		// Accepting sends the row's id 401 with type 1.
		assertEquals("401", lastRequest("uc_trader_update_invest_op").get("id"));
		assertEquals("1", lastRequest("uc_trader_update_invest_op").get("type"));
		// a request examined already is refused, and the refusal shows
		row(list(activity), 2).findViewById(R.id.tv_change_cancle).performClick();
		// Refusing row 2 sends its id 403 with type 2, and the server answers that it was examined
		// already.
		confirmCustomDialog();
		waitFor(() -> "403".equals(lastRequest("uc_trader_update_invest_op").get("id")));
		assertEquals("2", lastRequest("uc_trader_update_invest_op").get("type"));
		waitFor(() -> "该变更申请已审核".equals(ShadowToast.getTextOfLatestToast()));

		activity.findViewById(R.id.tab_middle).performClick();
		waitFor(() -> "2".equals(lastRequest("uc_trader_investment").get("type")) && adapter(list(activity)).getCount() > 0);
		// The second-to-last row of the middle tab is order 301, whose view button starts
		// PeiziInvestDetailActivity.
		row(list(activity), adapter(list(activity)).getCount() - 2).findViewById(R.id.tv_my_chakan).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PeiziInvestDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("301", next.getStringExtra(PeiziInvestDetailActivity.EXTRA_ID));
		investedOrderDetail(next);
	}

	private static void investedOrderDetail(Intent intent)
	{
		// The detail starts from the recorded intent, so it receives EXTRA_ID 301, and is loaded
		// once the order number view is shown.
		PeiziInvestDetailActivity detail = start(PeiziInvestDetailActivity.class, intent);
		waitFor(() -> shown(detail, R.id.tv_order_sn) != null);
		assertEquals("PZ20150301", text(detail, R.id.tv_order_sn));
		assertEquals("zhang3", text(detail, R.id.tv_user_name));
		assertEquals("操盘中", text(detail, R.id.tv_status_format2));
		// The history section lists three entries for this order.
		assertEquals(3, ((ViewGroup) detail.findViewById(R.id.fl_history).findViewById(R.id.ll_content)).getChildCount());
		// The trade item starts TradersSubsidiaryActivity for the same id with extra_tp "1".
		detail.findViewById(R.id.fl_trade).findViewById(R.id.exi_item).performClick();
		Intent trades = shadowOf(detail).getNextStartedActivity();
		assertEquals(TradersSubsidiaryActivity.class.getName(), trades.getComponent().getClassName());
		assertEquals("301", trades.getStringExtra(TradersSubsidiaryActivity.extra_id));
		assertEquals("1", trades.getStringExtra(TradersSubsidiaryActivity.extra_tp));
	}
}
