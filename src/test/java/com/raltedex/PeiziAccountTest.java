/*
 * Exercises the margin-account pages: the paged list of the user's accounts with its status filter
 * and its cancel and detail links, one account's detail page with its apply-for-operation dialog,
 * and the paged list of an account's operations. Lists are read through their own adapters,
 * unwrapped from any header wrapper. Rows are built fresh from the adapter so their buttons can be
 * clicked. Each test logs in as the demo user and waits on the server's answers before checking
 * the requests it recorded.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.dialog.IntegralMallCategoryDialog;
import com.raltedex.dialog.PeiziDetailButtonOpenDialog;
import com.raltedex.p2p.R;

/** My margin accounts, account detail and operations, trade-operation list. */
public class PeiziAccountTest extends TestHelper
{
	/**
	 * Returns the adapter the list was given. ListView wraps it in a HeaderViewListAdapter when
	 * header or footer views exist, and counts taken from the wrapper would include those extra
	 * views.
	 */
	private static Adapter adapter(PullToRefreshListView list)
	{
		Adapter a = list.getRefreshableView().getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}


	/** The row view the list shows at this position. */
	private static View row(PullToRefreshListView list, int position)
	{
		// Builds a fresh row view from the adapter instead of reading a laid-out child, so any
		// position can be checked without scrolling.
		return adapter(list).getView(position, null, list.getRefreshableView());
	}

	private static void confirmCustomDialog()
	{
		// Clicks the confirm button of the most recently shown dialog, which must be one carrying
		// the custom confirm view, such as the cancel prompt.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.dialog_custom_tv_confirm).performClick();
	}

	@Test
	public void myAccountsPageFilterAndCancel() throws Exception
	{
		loginDemo();
		MyPeiziActivity activity = start(MyPeiziActivity.class);
		PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.ptrlv_content);
		// The first page holds 10 rows, and the second page adds 2 more, making 12.
		waitFor(() -> adapter(list).getCount() == 10);
		// a page that fails to load is asked for again on the next pull
		offline(() ->
		{
			// Offline, the pull ends in the error toast. The next pull, back online, still brings
			// in the second page: 10 + 2 = 12 rows.
			pull(list, false);
			waitFor(() -> "接口访问失败或者json解析出错!".equals(ShadowToast.getTextOfLatestToast()));
		});
		pull(list, false);
		waitFor(() -> adapter(list).getCount() == 12);

		activity.findViewById(R.id.ll_select_state).performClick();
		IntegralMallCategoryDialog dialog = (IntegralMallCategoryDialog) ShadowDialog.getLatestDialog();
		ListView statuses = (ListView) dialog.findViewById(R.id.lv_category);
		// Position 1 of the status menu is 审核中 (under review). Choosing it sends status 1 and
		// reloads the list with the 3 matching rows.
		assertEquals("审核中", ((android.widget.TextView) statuses.getAdapter().getView(1, null, statuses)).getText().toString());
		statuses.performItemClick(null, 1, 1);
		waitFor(() -> adapter(list).getCount() == 3);
		assertEquals("1", lastRequest("uc_trader_verify").get("status"));
		// Picking a status also closes the menu dialog.
		assertFalse(dialog.isShowing());

		View first = row(list, 0);
		assertEquals("PZ20150001", ((android.widget.TextView) first.findViewById(R.id.tv_order_sn)).getText().toString());
		// Cancelling asks for confirmation first. Only after confirming is uc_trader_cancel sent
		// with the row's id, 1.
		first.findViewById(R.id.tv_cancel).performClick();
		confirmCustomDialog();
		waitFor(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("1", lastRequest("uc_trader_cancel").get("id"));

		first.findViewById(R.id.tv_detail).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PeiziDetailActivity.class.getName(), next.getComponent().getClassName());
		// The detail link passes the row's id as a string extra.
		assertEquals("1", next.getStringExtra(PeiziDetailActivity.EXTRA_ID));
	}

	@Test
	public void accountDetailAppliesForAnOperation()
	{
		loginDemo();
		Intent intent = new Intent();
		intent.putExtra(PeiziDetailActivity.EXTRA_ID, "9");
		PeiziDetailActivity activity = start(PeiziDetailActivity.class, intent);
		// Waits for the detail to load. shown finds tv_stock_sn only once it and all its parents
		// are visible.
		waitFor(() -> shown(activity, R.id.tv_stock_sn) != null);
		assertEquals("880012", text(activity, R.id.tv_stock_sn));
		assertEquals("PZ20150009", text(activity, R.id.tv_order_sn));
		assertEquals("12000.00", text(activity, R.id.tv_borrow_money));
		// For account 9 the first operation button is clickable and the fourth is not, and the
		// money section holds two rows.
		assertTrue(activity.findViewById(R.id.button1).isClickable());
		assertFalse(activity.findViewById(R.id.button4).isClickable());
		assertEquals(2, ((ViewGroup) activity.findViewById(R.id.fl_money).findViewById(R.id.ll_content)).getChildCount());

		activity.findViewById(R.id.button1).performClick();
		// The first button toasts its prompt and opens the operation dialog, whose field is
		// labelled 金额 (amount).
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof PeiziDetailButtonOpenDialog);
		assertEquals("请填写追加保证金申请", ShadowToast.getTextOfLatestToast());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("金额", ((android.widget.TextView) dialog.findViewById(R.id.tv_type)).getText().toString());
		((EditText) dialog.findViewById(R.id.et_type)).setText("5000");
		((EditText) dialog.findViewById(R.id.et_memo)).setText("补仓");
		dialog.findViewById(R.id.btn_confirm).performClick();
		// The wait needs both the save request and its success toast, so the checks below read a
		// finished submission.
		waitFor(() -> lastRequest("uc_trader_save_op") != null && ShadowToast.getTextOfLatestToast().equals("申请已提交"));
		assertEquals("5000", lastRequest("uc_trader_save_op").get("op_val"));
		assertEquals("0", lastRequest("uc_trader_save_op").get("type"));
		// The first button applies as operation type 0, with the typed amount 5000 and the page's
		// account id 9.
		assertEquals("9", lastRequest("uc_trader_save_op").get("id"));

		activity.findViewById(R.id.fl_trade).findViewById(R.id.exi_item).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(TradersSubsidiaryActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("9", next.getStringExtra(TradersSubsidiaryActivity.extra_id));
		// The trade entry opens the operation list for this account with type 0.
		assertEquals("0", next.getStringExtra(TradersSubsidiaryActivity.extra_tp));
	}

	@Test
	public void accountDetailWithoutIdClosesAndAsksNothing() throws Exception
	{
		loginDemo();
		int before = sServer.requests().size();
		PeiziDetailActivity activity = start(PeiziDetailActivity.class, new Intent());
		// Without an id extra the page toasts and is already finishing by the time start returns.
		assertEquals("id为空", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		// Runs the main looper 25 times with 20 ms pauses, about half a second, so any request the
		// page might still fire would appear in the server's log.
		for (int i = 0; i < 25; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals(before, sServer.requests().size());
	}

	@Test
	public void operationListPagesAndCancelsAPendingOne() throws Exception
	{
		loginDemo();
		Intent intent = new Intent();
		intent.putExtra(TradersSubsidiaryActivity.extra_id, "4");
		intent.putExtra(TradersSubsidiaryActivity.extra_tp, "0");
		TradersSubsidiaryActivity activity = start(TradersSubsidiaryActivity.class, intent);
		PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.list);
		// Account 4's operation list: the first page has 10 rows and the second brings it to 12.
		waitFor(() -> adapter(list).getCount() == 10);
		pull(list, false);
		waitFor(() -> adapter(list).getCount() == 12);

		View last = row(list, 11);
		assertEquals("待审核", ((android.widget.TextView) last.findViewById(R.id.tv_op_status_format)).getText().toString());
		// Row 11 is the last of 12. A pending (待审核) operation shows a cancel button, while row 1's
		// stays gone.
		assertEquals(View.VISIBLE, last.findViewById(R.id.tv_cancel).getVisibility());
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_cancel).getVisibility());
		last.findViewById(R.id.tv_cancel).performClick();
		confirmCustomDialog();
		waitFor(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
		// The cancel request carries that operation's id, 511.
		assertEquals("511", lastRequest("uc_trader_cancel_op").get("id"));
		// the list is loaded again from its first page
		waitFor(() -> "1".equals(lastRequest("uc_trader_op_list").get("p")) && adapter(list).getCount() == 10);
	}
}
