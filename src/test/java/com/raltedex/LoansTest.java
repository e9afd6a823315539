/*
 * Drives the loan screens through Robolectric against the server that sServer records, after
 * logging in as the demo user before each test. Each test starts an activity, waits until its list
 * rows appear, then clicks views and checks both the text shown and the fields of the last request
 * for a given act. Lists are read only through their on-screen children, so tests that need every
 * period at once use a tall screen. Started activities are taken one at a time with
 * getNextStartedActivity and, where the flow goes on, started by hand with that intent. The repay
 * test records event bus tags in mLastTag while it is registered.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.dialog.ReapyBorrowDetailListItemDialog;
import com.raltedex.dialog.InputPayPasswordDialog;
import com.raltedex.event.EnumEventTag;
import com.raltedex.library.customview.SDImageCheckBox;
import com.raltedex.p2p.R;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;

/** My loans, repaying a loan, a finished loan's detail, the loan agreement. */
public class LoansTest extends TestHelper
{
	/** A screen tall enough to show every period of a loan at once. */
	private static final String TALL_SCREEN = "h2000dp";

	@Before
	public void logIn()
	{
		// Runs before every test, so each one sees the demo user's loans and balance.
		loginDemo();
	}

	@Test
	public void myLoansListByStatusTabs()
	{
		MyBorrowActivity activity = start(MyBorrowActivity.class, new Intent());
		// The default tab's list is read only after its rows arrive, because rowWithText returns
		// null until the adapter has bound them.
		ListView all = shownList(activity, R.id.ptrlv_deals);
		waitFor(() -> rowWithText(all, "周转借款") != null);
		// The default tab asks uc_borrowed for status 0; the other tabs below send 2 and 5.
		assertEquals("0", lastRequest("uc_borrowed").get("status"));

		View failed = rowWithText(all, "旅游借款");
		assertEquals("流标", text(failed, R.id.tv_deal_status));
		// A failed loan has nothing to repay, so its row hides the repay-detail link.
		assertEquals(View.GONE, failed.findViewById(R.id.tv_repay_detail).getVisibility());
		View repaying = rowWithText(all, "周转借款");
		assertEquals("下一还款日", text(repaying, R.id.tv_publish_time_title));
		assertEquals("1,020.00", text(repaying, R.id.tv_current_eriod_repayment));
		assertEquals("2026-02-15", text(repaying, R.id.tv_publish_time));

		// the row scrolled in takes the recycled view of the 流标 row
		all.scrollListBy(450);
		View full = rowWithText(all, "设备借款");
		assertEquals(View.VISIBLE, full.findViewById(R.id.tv_repay_detail).getVisibility());
		all.scrollListBy(-450);

		// The row is looked up again after scrolling back, because the earlier View may now be
		// bound to another loan.
		repaying = rowWithText(all, "周转借款");
		repaying.findViewById(R.id.tv_project_detail).performClick();
		// Each click starts one activity, and getNextStartedActivity takes them in the order they
		// were started, so the three checks must follow the three clicks in turn.
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://www.app.example/deal?id=101", web.getStringExtra("extra_url"));
		repaying.findViewById(R.id.tv_check_your_agreement).performClick();
		assertEquals("http://www.app.example/agreement?id=101", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_url"));
		repaying.findViewById(R.id.tv_repay_detail).performClick();
		Intent repay = shadowOf(activity).getNextStartedActivity();
		assertEquals(RepayBorrowDetailActivity.class.getName(), repay.getComponent().getClassName());
		assertEquals("101", repay.getStringExtra("extra_deal_id"));

		activity.findViewById(R.id.act_my_borrow_tab_repaymenting).performClick();
		// Each tab has its own list under the same id, and shownList returns the one that is
		// visible.
		ListView repayments = shownList(activity, R.id.ptrlv_deals);
		waitFor(() -> rowWithText(repayments, "周转借款") != null);
		assertEquals("2", lastRequest("uc_borrowed").get("status"));
		repayments.scrollListBy(450);
		View last = rowWithText(repayments, "应急借款");
		assertEquals("还款日", text(last, R.id.tv_publish_time_title));
		assertEquals("2,040.00", text(last, R.id.tv_current_eriod_repayment));

		activity.findViewById(R.id.act_my_borrow_tab_fail).performClick();
		ListView fail = shownList(activity, R.id.ptrlv_deals);
		waitFor(() -> rowWithText(fail, "旅游借款") != null);
		assertEquals("5", lastRequest("uc_borrowed").get("status"));
		// The adapter count includes the pull list's header and footer views; subtracting them
		// leaves exactly one loan on the failed tab.
		assertEquals(1, fail.getAdapter().getCount() - fail.getHeaderViewsCount() - fail.getFooterViewsCount());
	}

	@Test
	public void repayListTabsOpenRepayAndFinishedDetail()
	{
		RepayBorrowListActivity activity = start(RepayBorrowListActivity.class, new Intent());
		assertNotNull(viewWithText(activity, "偿还贷款"));
		// The pending tab loads uc_refund with status 0 and the finished tab below loads it with
		// status 1.
		ListView pending = shownList(activity, R.id.frag_repay_borrow_list_lsv_content);
		waitFor(() -> rowWithText(pending, "周转借款") != null);
		assertEquals("0", lastRequest("uc_refund").get("status"));
		View row = rowWithText(pending, "周转借款");
		assertEquals("12.00%", text(row, R.id.item_repay_borrow_list_tv_rate));
		row.findViewById(R.id.item_repay_borrow_list_tv_repay).performClick();
		Intent repay = shadowOf(activity).getNextStartedActivity();
		assertEquals(RepayBorrowDetailActivity.class.getName(), repay.getComponent().getClassName());
		assertEquals("101", repay.getStringExtra("extra_deal_id"));

		activity.findViewById(R.id.act_repay_borrow_list_tab_repay_borrow_list_finish).performClick();
		ListView finished = shownList(activity, R.id.frag_repay_borrow_list_finish_lsv_content);
		waitFor(() -> rowWithText(finished, "装修借款") != null);
		assertEquals("1", lastRequest("uc_refund").get("status"));
		assertNull(rowWithText(finished, "周转借款"));
		View done = rowWithText(finished, "装修借款");
		// getPositionForView gives the adapter position, which counts header views, so the click
		// reaches the same item the row shows.
		int position = finished.getPositionForView(done);
		finished.performItemClick(done, position, finished.getItemIdAtPosition(position));
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(RepayBorrowFinishDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("102", detail.getStringExtra("extra_deal_id"));
	}

	@Test
	@Config(qualifiers = TALL_SCREEN)
	public void repayCheckedPeriodWithPayPassword() throws Exception
	{
		// Registered so that onEventMainThread can record the tag posted when the repayment
		// succeeds.
		SDEventManager.register(this);
		RepayBorrowListActivity lists = start(RepayBorrowListActivity.class, new Intent());
		ListView pending = shownList(lists, R.id.frag_repay_borrow_list_lsv_content);
		waitFor(() -> rowWithText(pending, "周转借款") != null);
		// Opening the finished tab first makes that list load now, so after the repayment both
		// tabs can be seen reloading.
		lists.findViewById(R.id.act_repay_borrow_list_tab_repay_borrow_list_finish).performClick();
		waitFor(() -> "1".equals(lastRequest("uc_refund").get("status")));
		// Read from the server before paying, so the drop of 1020 can be checked afterwards.
		double balance = balance();

		RepayBorrowDetailActivity activity = start(RepayBorrowDetailActivity.class,
				new Intent().putExtra("extra_deal_id", "101"));
		ListView periods = (ListView) activity.findViewById(R.id.lsv_repay_record);
		waitFor(() -> rowWithText(periods, "第1期") != null);
		assertEquals("周转借款", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
		assertEquals("101", lastRequest("uc_quick_refund").get("id"));
		// The first row with a visible check box is taken, and its period text is kept to find the
		// same row after a rebind.
		View row = checkableRow(periods);
		String number = text(row, R.id.txt_number);
		assertEquals("待还款", text(row, R.id.txt_status));
		SDImageCheckBox box = (SDImageCheckBox) row.findViewById(R.id.check_state);
		box.performClick();
		assertEquals("￥1020.00", ((TextView) activity.findViewById(R.id.txt_total_repay_money)).getText().toString());
		// a re-bind (as on scrolling) keeps the check
		((BaseAdapter) periods.getAdapter()).notifyDataSetChanged();
		assertTrue(((SDImageCheckBox) rowWithText(periods, number).findViewById(R.id.check_state)).isChecked());

		activity.findViewById(R.id.btn_confirm_repay).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof InputPayPasswordDialog && dialog.isShowing());
		((EditText) dialog.findViewById(R.id.et_password)).setText("123456");
		// Requests are counted from here, so countAfter sees only those that follow the confirm
		// click.
		int before = sServer.requests().size();
		dialog.findViewById(R.id.btn_confirm).performClick();
		waitFor(() -> "还款成功".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, String> sent = lastRequest("uc_do_quick_refund");
		assertEquals("101", sent.get("id"));
		// The period number is sent zero-based: the digits are stripped out of the row text, so a
		// row reading 第2期 yields 2 and the request must carry ids 1.
		assertEquals(String.valueOf(Integer.parseInt(number.replaceAll("\\D", "")) - 1), sent.get("ids"));
		assertEquals("123456", sent.get("paypassword"));
		assertEquals(EnumEventTag.REPAY_BORROW_SUCCESS.ordinal(), mLastTag);
		waitFor(() -> "已还款".equals(text(rowWithText(periods, number), R.id.txt_status)));
		// The server balance must fall by exactly the checked period's 1020.00, allowing for
		// double rounding.
		assertEquals(balance - 1020, balance(), 0.001);
		// the screen and both lists load again
		assertTrue(countAfter(before, "uc_quick_refund", null) >= 1);
		waitFor(() -> countAfter(before, "uc_refund", "0") >= 1 && countAfter(before, "uc_refund", "1") >= 1);
		lists.findViewById(R.id.act_repay_borrow_list_tab_repay_borrow_list).performClick();
		// Once the pending list has reloaded, 周转借款 shows 1,010.00 still to pay and 2,020.00 paid.
		waitFor(() -> "￥1,010.00".equals(text(rowWithText(pending, "周转借款"), R.id.item_repay_borrow_list_tv_need_money)));
		assertEquals("￥2,020.00", text(rowWithText(pending, "周转借款"), R.id.item_repay_borrow_list_tv_repay_money));

		// 应急借款's last period paid off, the loan moves to 已经结束 and its detail shows the paid periods
		rowWithText(pending, "应急借款").findViewById(R.id.item_repay_borrow_list_tv_repay).performClick();
		// The intent from the list's repay button is started by hand, so the second repayment runs
		// on a new detail screen for loan 106.
		RepayBorrowDetailActivity last = start(RepayBorrowDetailActivity.class, shadowOf(lists).getNextStartedActivity());
		ListView lastPeriods = (ListView) last.findViewById(R.id.lsv_repay_record);
		waitFor(() -> rowWithText(lastPeriods, "第2期") != null);
		checkableRow(lastPeriods).findViewById(R.id.check_state).performClick();
		last.findViewById(R.id.btn_confirm_repay).performClick();
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_password)).setText("123456");
		dialog.findViewById(R.id.btn_confirm).performClick();
		waitFor(() -> "已还款".equals(text(rowWithText(lastPeriods, "第2期"), R.id.txt_status)));
		// Paying the loan's second period sends its deal id 106.
		assertEquals("106", lastRequest("uc_do_quick_refund").get("id"));
		lists.findViewById(R.id.act_repay_borrow_list_tab_repay_borrow_list_finish).performClick();
		ListView finished = shownList(lists, R.id.frag_repay_borrow_list_finish_lsv_content);
		waitFor(() -> rowWithText(finished, "应急借款") != null);
		View done = rowWithText(finished, "应急借款");
		int position = finished.getPositionForView(done);
		finished.performItemClick(done, position, finished.getItemIdAtPosition(position));
		RepayBorrowFinishDetailActivity detail = start(RepayBorrowFinishDetailActivity.class, shadowOf(lists).getNextStartedActivity());
		ListView paid = (ListView) detail.findViewById(R.id.lsv_repay_record);
		waitFor(() -> rowWithText(paid, "第2期") != null);
		// In the finished detail the earlier period reads 准时还款 and the period just paid reads 已还款.
		assertEquals("准时还款", text(rowWithText(paid, "第1期"), R.id.txt_status));
		assertEquals("已还款", text(rowWithText(paid, "第2期"), R.id.txt_status));
		// The totals read 4,060.00 repaid, nothing left to pay, a 20.00 fee and 4,080.00 in all,
		// which is the repaid sum plus the fee.
		assertEquals("￥4,060.00", ((TextView) detail.findViewById(R.id.txt_repay_money)).getText().toString());
		assertEquals("￥0.00", ((TextView) detail.findViewById(R.id.txt_need_remain_repay_money)).getText().toString());
		assertEquals("￥20.00", ((TextView) detail.findViewById(R.id.tv_manage_fee)).getText().toString());
		assertEquals("￥4,080.00", ((TextView) detail.findViewById(R.id.tv_repay_money)).getText().toString());
		SDEventManager.unregister(this);
	}

	@Test
	@Config(qualifiers = TALL_SCREEN)
	public void repayRefusedWithoutCheckedPeriod()
	{
		RepayBorrowDetailActivity activity = start(RepayBorrowDetailActivity.class,
				new Intent().putExtra("extra_deal_id", "101"));
		ListView periods = (ListView) activity.findViewById(R.id.lsv_repay_record);
		waitFor(() -> rowWithText(periods, "第1期") != null);
		// The count is taken before the click; layout() below lets any queued work run, so a late
		// request would also show up in the comparison.
		int before = sServer.requests().size();
		activity.findViewById(R.id.btn_confirm_repay).performClick();
		assertEquals("请选择要还款的期数", ShadowToast.getTextOfLatestToast());
		// A toast alone must answer the click: the pay-password dialog must not open when no
		// period is checked.
		assertFalse(ShadowDialog.getLatestDialog() instanceof InputPayPasswordDialog);
		layout();
		assertEquals(before, sServer.requests().size());
	}

	@Test
	@Config(qualifiers = TALL_SCREEN)
	public void repayRefusedWithWrongPayPassword()
	{
		SDEventManager.register(this);
		RepayBorrowDetailActivity activity = start(RepayBorrowDetailActivity.class,
				new Intent().putExtra("extra_deal_id", "101"));
		ListView periods = (ListView) activity.findViewById(R.id.lsv_repay_record);
		waitFor(() -> rowWithText(periods, "第1期") != null);
		View row = checkableRow(periods);
		String number = text(row, R.id.txt_number);
		row.findViewById(R.id.check_state).performClick();
		activity.findViewById(R.id.btn_confirm_repay).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_password)).setText("000000");
		dialog.findViewById(R.id.btn_confirm).performClick();
		waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("000000", lastRequest("uc_do_quick_refund").get("paypassword"));
		// JUnit makes a new test instance for each test, so -1 here means no event was posted
		// since this test began.
		assertEquals(-1, mLastTag);
		// A refused payment leaves the period unpaid.
		assertEquals("待还款", text(rowWithText(periods, number), R.id.txt_status));
		SDEventManager.unregister(this);
	}

	@Test
	public void agreementShowsContractOfTheLoan()
	{
		RepayBorrowDetailActivity repay = start(RepayBorrowDetailActivity.class,
				new Intent().putExtra("extra_deal_id", "101"));
		// The agreement link passes the deal id as extra_id, not extra_deal_id.
		repay.findViewById(R.id.txt_agreement).performClick();
		Intent intent = shadowOf(repay).getNextStartedActivity();
		assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("101", intent.getStringExtra("extra_id"));

		AgreementActivity activity = start(AgreementActivity.class, intent);
		// The contract fragment is added to fl_content only after the deal_contract response
		// arrives, so its presence marks the load as done.
		waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
		assertEquals("101", lastRequest("deal_contract").get("id"));
		assertNotNull(viewWithText(activity, "电子协议"));
	}

	@Test
	public void agreementRefusesEmptyId()
	{
		// With an empty id the screen shows two toasts and adds no fragment.
		AgreementActivity activity = start(AgreementActivity.class, new Intent().putExtra("extra_id", ""));
		waitFor(() -> "借款编号为空".equals(ShadowToast.getTextOfLatestToast()));
		// getTextOfLatestToast sees only the last toast, so showedToast checks the other one,
		// which was shown earlier.
		assertTrue(ShadowToast.showedToast("id为空"));
		assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content));
	}

	@Test
	@Config(qualifiers = TALL_SCREEN)
	public void finishedLoanPeriodOpensInvestorsDialog() throws Exception
	{
		RepayBorrowFinishDetailActivity activity = start(RepayBorrowFinishDetailActivity.class,
				new Intent().putExtra("extra_deal_id", "102"));
		ListView periods = (ListView) activity.findViewById(R.id.lsv_repay_record);
		waitFor(() -> rowWithText(periods, "第2期") != null);
		assertEquals("102", lastRequest("uc_refund_detail").get("id"));
		assertEquals("装修借款", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
		assertEquals("￥40.00", ((TextView) activity.findViewById(R.id.tv_is_mortgage)).getText().toString());
		View first = rowWithText(periods, "第1期");
		// Loan 102's first period reads 提前还款.
		assertEquals("提前还款", text(first, R.id.txt_status));

		int position = periods.getPositionForView(first);
		periods.performItemClick(first, position, periods.getItemIdAtPosition(position));
		ReapyBorrowDetailListItemDialog dialog = null;
		// Every shown dialog is scanned and the last ReapyBorrowDetailListItemDialog is kept,
		// because other dialogs may also be open.
		for (Dialog d : ShadowDialog.getShownDialogs())
		{
			if (d instanceof ReapyBorrowDetailListItemDialog)
			{
				dialog = (ReapyBorrowDetailListItemDialog) d;
			}
		}
		assertTrue(dialog != null && dialog.isShowing());
		PullToRefreshListView list = (PullToRefreshListView) dialog.findViewById(R.id.list);
		ListView investors = list.getRefreshableView();
		waitFor(() -> rowWithText(investors, "wangwu") != null);
		// The investors list is paged: the first load sends l_key 0 and page p 1, and the page has
		// no zhaoliu row.
		Map<String, String> sent = lastRequest("uc_quick_refund_detail");
		assertEquals("102", sent.get("id"));
		assertEquals("0", sent.get("l_key"));
		assertEquals("1", sent.get("p"));
		assertEquals("￥508.34", text(rowWithText(investors, "lisi"), R.id.tv_principalAndInterest));
		assertNull(rowWithText(investors, "zhaoliu"));

		// Pulling up, with false, loads page 2, which adds zhaoliu; a further pull finds no more
		// pages and shows a toast.
		pull(list, false);
		waitFor(() -> rowWithText(investors, "zhaoliu") != null);
		assertEquals("2", lastRequest("uc_quick_refund_detail").get("p"));
		pull(list, false);
		assertEquals("没有更多数据了!", ShadowToast.getTextOfLatestToast());
	}

	// ------------------------------------------------------------------ helpers

	private int mLastTag = -1;

	/**
	 * Called for events posted through SDEventManager while this test is registered; it keeps only
	 * the tag number.
	 */
	public void onEventMainThread(SDBaseEvent event)
	{
		mLastTag = event.getTagInt();
	}

	/** The period row whose check box shows. */
	static View checkableRow(ListView list)
	{
		for (int i = 0; i < list.getChildCount(); i++)
		{
			View box = list.getChildAt(i).findViewById(R.id.check_state);
			if (box != null && box.getVisibility() == View.VISIBLE)
			{
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no checkable period");
	}

	/** Requests of an act (with this status, if given) received after the first n. */
	static int countAfter(int n, String act, String status)
	{
		int count = 0;
		List<Map<String, String>> requests = sServer.requests();
		for (Map<String, String> r : requests.subList(n, requests.size()))
		{
			if (act.equals(r.get("act")) && (status == null || status.equals(r.get("status"))))
			{
				count++;
			}
		}
		return count;
	}

	/** The demo user's balance as the stand-in holds it. */
	static double balance() throws Exception
	{
		HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server_api_url")).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write("act=uc_center&email=demo&pwd=123456".getBytes(StandardCharsets.UTF_8));
		String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return JSON.parseObject(body).getDoubleValue("money");
	}


	/**
	 * Runs the main looper's due tasks and moves its clock on by 50 ms, so pending layout and
	 * posted work finish before views are read.
	 */
	static void layout()
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** The shown list with this id (a PullToRefreshListView's own ListView). */
	static ListView shownList(Activity activity, int id)
	{
		layout();
		for (View v : views(activity.getWindow().getDecorView()))
		{
			if (v.getId() == id && v.isShown())
			{
				return v instanceof PullToRefreshListView ? ((PullToRefreshListView) v).getRefreshableView() : (ListView) v;
			}
		}
		throw new AssertionError("no shown list");
	}

	/**
	 * Depth-first, with the root first and then each child's whole subtree in child order.
	 */
	static List<View> views(View root)
	{
		List<View> out = new ArrayList<View>();
		out.add(root);
		if (root instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
			{
				out.addAll(views(((ViewGroup) root).getChildAt(i)));
			}
		}
		return out;
	}

	/** The list's row showing this text, or null. */
	static View rowWithText(ListView list, String text)
	{
		layout();
		for (int i = 0; i < list.getChildCount(); i++)
		{
			for (View v : views(list.getChildAt(i)))
			{
				if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
				{
					return list.getChildAt(i);
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first TextView in the window, in tree order, whose text is exactly this string,
	 * or null.
	 */
	static View viewWithText(Activity activity, String text)
	{
		for (View v : views(activity.getWindow().getDecorView()))
		{
			if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
			{
				return v;
			}
		}
		return null;
	}

	static String text(View row, int id)
	{
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
