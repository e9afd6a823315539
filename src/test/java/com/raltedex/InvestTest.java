/*
 * Robolectric tests of a logged-in user's investment screens: my investments by status tab with
 * the repayment detail screen, bid records with paging, followed bids with deletion, red packets,
 * and the bond transfer and purchase tabs. Each test logs in first. Lists are read through their
 * wrapped adapter, and tabbed screens through shownList, which picks the visible fragment's list
 * in a container. The expected values follow the server's data and the parameters of the latest
 * request of an act, such as status, p, load_id and id.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.customview.RoundProgressBar;
import com.raltedex.fragment.MyBondTransferFragment;
import com.raltedex.p2p.R;

/** My investments and their repayments, bid records, followed bids, red packets, bond transfers. */
public class InvestTest extends TestHelper
{
	/**
	 * Runs before each test, so every screen opens with the demo session.
	 */
	@Before
	public void login()
	{
		loginDemo();
	}

	/** The list's own adapter (without the pull list's header/footer). */
	private static Adapter adapterOf(ListView lv)
	{
		// A ListView without header or footer returns its adapter unchanged.
		Adapter a = lv.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/**
	 * Reads the adapter of the ListView inside the pull list.
	 */
	private static Adapter adapterOf(PullToRefreshListView ptr)
	{
		return adapterOf(ptr.getRefreshableView());
	}

	/**
	 * Builds the row straight from the adapter with no recycled view, so it works for rows that
	 * are not laid out on screen.
	 */
	private static View row(ListView lv, int position)
	{
		return adapterOf(lv).getView(position, null, lv);
	}

	/**
	 * Finds the text view by id within this row or window and returns its text as a String.
	 */
	private static String text(View parent, int id)
	{
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The pull list shown (not hidden) inside a fragment container. */
	private static PullToRefreshListView shownList(Activity act, int containerId, int listId)
	{
		ViewGroup container = act.findViewById(containerId);
		// Returns the first visible child that holds the list; hidden tab fragments are skipped.
		// It returns null until such a child exists, so every wait checks for null before reading
		// the adapter.
		for (int i = 0; i < container.getChildCount(); i++)
		{
			View child = container.getChildAt(i);
			if (child.getVisibility() == View.VISIBLE && child.findViewById(listId) != null)
			{
				return child.findViewById(listId);
			}
		}
		return null;
	}


	/**
	 * Opens MyInvestActivity, waits for the first tab's five deals, then switches to the repaying
	 * tab, which sends uc_invest with status 2 and shows one deal.
	 */
	private static MyInvestActivity openRepaymentingTab()
	{
		MyInvestActivity act = start(MyInvestActivity.class, new Intent());
		waitFor(() -> shownList(act, R.id.ll_content, R.id.ptrlv_deals) != null
				&& adapterOf(shownList(act, R.id.ll_content, R.id.ptrlv_deals)).getCount() == 5);
		act.findViewById(R.id.act_my_invest_tab_repaymenting).performClick();
		// Both parts are needed: the status shows that the new request was sent, and the count
		// that its row has replaced the five.
		waitFor(() -> "2".equals(lastRequest("uc_invest").get("status"))
				&& adapterOf(shownList(act, R.id.ll_content, R.id.ptrlv_deals)).getCount() == 1);
		return act;
	}

	@Test
	public void myInvestTabsFilterByStatusAndOpenProject()
	{
		MyInvestActivity act = openRepaymentingTab();
		PullToRefreshListView list = shownList(act, R.id.ll_content, R.id.ptrlv_deals);
		// Waits until the deal's row is on screen before it is read.
		waitForRowOnScreen(list, R.id.tv_deal_name, "车贷周转A1");
		View row = row(list.getRefreshableView(), 0);
		assertEquals("车贷周转A1", text(row, R.id.tv_deal_name));
		assertEquals("还款中", text(row, R.id.tv_deal_status));
		assertEquals("￥5,000.00", text(row, R.id.tv_amount));
		assertEquals("6个月", text(row, R.id.tv_time_limit));
		// The repaying deal shows full progress, 100.
		assertEquals(100, ((RoundProgressBar) row.findViewById(R.id.pgb_progress)).getProgress());
		// The repayment detail link is shown for this deal.
		assertEquals(View.VISIBLE, row.findViewById(R.id.tv_repay_detail).getVisibility());

		// The project link opens the web view with the deal's page in extra_url.
		row.findViewById(R.id.tv_project_detail).performClick();
		Intent next = shadowOf(act).getNextStartedActivity();
		assertEquals(AppWebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://127.0.0.1/deal/101", next.getStringExtra("extra_url"));
	}

	@Test
	public void repayDetailShowsTotalsPeriodsAndContract()
	{
		MyInvestActivity invest = openRepaymentingTab();
		PullToRefreshListView list = shownList(invest, R.id.ll_content, R.id.ptrlv_deals);
		// The repayment detail link starts RepayDetailActivity; its intent is taken and checked
		// before it is run.
		row(list.getRefreshableView(), 0).findViewById(R.id.tv_repay_detail).performClick();
		Intent intent = shadowOf(invest).getNextStartedActivity();
		assertEquals(RepayDetailActivity.class.getName(), intent.getComponent().getClassName());

		// Starts the detail screen with that same intent, so its extras reach it.
		RepayDetailActivity act = start(RepayDetailActivity.class, intent);
		// tv_check_contract exists only once the detail fragment's view is in place.
		waitFor(() -> act.findViewById(R.id.tv_check_contract) != null);
		// The deal's load id is sent as load_id.
		assertEquals("501", lastRequest("uc_invest_refdetail").get("load_id"));
		assertEquals("车贷周转A1", text(act.getWindow().getDecorView(), R.id.tv_name));
		assertEquals("￥5000.00", text(act.getWindow().getDecorView(), R.id.tv_money));
		assertEquals("6个月", text(act.getWindow().getDecorView(), R.id.tv_repay_time));
		assertEquals("等额本息", text(act.getWindow().getDecorView(), R.id.tv_loantype));
		assertEquals("￥1725.30", text(act.getWindow().getDecorView(), R.id.tv_has_repay_money));
		// the periods are laid out 300 ms after the fragment shows
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// Three periods are laid out; the third is still to repay.
		LinearLayout periods = act.findViewById(R.id.ll_repay_content);
		assertEquals(3, periods.getChildCount());
		assertEquals("第3期", text(periods.getChildAt(2), R.id.tv_period_number));
		assertEquals("待还", text(periods.getChildAt(2), R.id.tv_state));

		// With an agreement link, the contract button opens the web view with the agreement page.
		act.findViewById(R.id.tv_check_contract).performClick();
		Intent next = shadowOf(act).getNextStartedActivity();
		assertEquals(AppWebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://127.0.0.1/agree/101", next.getStringExtra("extra_url"));
	}

	@Test
	public void repayDetailWithoutAgreementToasts()
	{
		MyInvestActivity invest = start(MyInvestActivity.class, new Intent());
		waitFor(() -> shownList(invest, R.id.ll_content, R.id.ptrlv_deals) != null);
		// The repaid tab sends uc_invest with status 3; its one deal has no agreement link.
		invest.findViewById(R.id.act_my_invest_tab_repaymented).performClick();
		waitFor(() -> "3".equals(lastRequest("uc_invest").get("status"))
				&& adapterOf(shownList(invest, R.id.ll_content, R.id.ptrlv_deals)).getCount() == 1);
		row(shownList(invest, R.id.ll_content, R.id.ptrlv_deals).getRefreshableView(), 0).findViewById(R.id.tv_repay_detail).performClick();
		RepayDetailActivity act = start(RepayDetailActivity.class, shadowOf(invest).getNextStartedActivity());
		waitFor(() -> act.findViewById(R.id.tv_check_contract) != null);

		// Without a link the button only toasts and starts no activity.
		act.findViewById(R.id.tv_check_contract).performClick();
		assertEquals("未找到协议链接", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(act).getNextStartedActivity());
	}

	@Test
	public void bidRecordsListed() throws Exception
	{
		BidRecorderActivity act = start(BidRecorderActivity.class, new Intent());
		PullToRefreshListView list = act.findViewById(R.id.ptrlv_deals);
		// The first page of bid records has five rows.
		waitFor(() -> adapterOf(list).getCount() == 5);
		View row = row(list.getRefreshableView(), 0);
		assertEquals("车贷周转A1", text(row, R.id.tv_deals_name));
		assertEquals("还款中", text(row, R.id.tv_deals_status));
		assertEquals("￥1,000.00", text(row, R.id.tv_bid_money));
		assertEquals("8.00%", text(row, R.id.tv_rate));
		assertEquals("3个月", text(row, R.id.tv_time_limit));

		// Pulling with false loads the next page: p is sent as 2 and the rows grow from 5 to 7.
		pull(list, false);
		waitFor(() -> adapterOf(list).getCount() == 7);
		assertEquals("2", lastRequest("uc_lend").get("p"));
	}

	@Test
	public void bidRecordsLastPageToasts() throws Exception
	{
		BidRecorderActivity act = start(BidRecorderActivity.class, new Intent());
		PullToRefreshListView list = act.findViewById(R.id.ptrlv_deals);
		waitFor(() -> adapterOf(list).getCount() == 5);
		pull(list, false);
		waitFor(() -> adapterOf(list).getCount() == 7);
		// After 7 rows the last page has been reached: a further pull only toasts, and the request
		// count stays the same.
		int before = sServer.requests().size();
		pull(list, false);
		assertEquals("没有更多数据了!", ShadowToast.getTextOfLatestToast());
		assertEquals(before, sServer.requests().size());
	}

	@Test
	public void followedBidsDeleteChecked()
	{
		MyInterestBidActivity act = start(MyInterestBidActivity.class, new Intent());
		ListView list = act.findViewById(R.id.act_my_interest_bid_lsv_bids);
		// Three followed bids are listed, starting with 装修贷B2.
		waitFor(() -> adapterOf(list).getCount() == 3);
		assertEquals("装修贷B2", text(row(list, 0), R.id.tv_deal_name));

		// Checks rows 0 and 2; their ids are sent joined by a comma in list order, "102,107", and
		// one row remains.
		row(list, 0).findViewById(R.id.icb_bid_state).performClick();
		row(list, 2).findViewById(R.id.icb_bid_state).performClick();
		act.findViewById(R.id.act_my_interest_bid_txt_delete).performClick();
		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && adapterOf(list).getCount() == 1);
		assertEquals("102,107", lastRequest("uc_del_collect").get("id"));
		assertEquals("车贷周转F6", text(row(list, 0), R.id.tv_deal_name));
	}

	@Test
	public void followedBidsEmptySelectionRefused()
	{
		MyInterestBidActivity act = start(MyInterestBidActivity.class, new Intent());
		ListView list = act.findViewById(R.id.act_my_interest_bid_lsv_bids);
		waitFor(() -> adapterOf(list).getCount() > 0);
		int before = sServer.requests().size();
		// With nothing checked, delete only toasts and sends no request.
		act.findViewById(R.id.act_my_interest_bid_txt_delete).performClick();
		assertEquals("请选择要删除的标", ShadowToast.getTextOfLatestToast());
		assertEquals(before, sServer.requests().size());
	}

	@Test
	public void redPacketsListed()
	{
		RedPacketActivity act = start(RedPacketActivity.class, new Intent());
		PullToRefreshListView list = act.findViewById(R.id.ptrlv_log);
		// Two red packets are listed; the first shows its amount, use limit and validity period.
		waitFor(() -> adapterOf(list).getCount() == 2);
		View row = row(list.getRefreshableView(), 0);
		assertEquals("￥20.00", text(row, R.id.tv_money));
		assertEquals("满1000元可用", text(row, R.id.tv_use_limit));
		assertEquals("2015-05-01 至 2015-08-01", text(row, R.id.tv_limit_time));
	}

	@Test
	public void bondTransfersAndPurchasesTabs()
	{
		MyBondTransferActivity act = start(MyBondTransferActivity.class, new Intent());
		// The transfers tab loads first and sends uc_transfer with status 0.
		waitFor(() -> shownList(act, R.id.fl_content, R.id.frag_my_bond_transfer_ptrlv_content) != null
				&& adapterOf(shownList(act, R.id.fl_content, R.id.frag_my_bond_transfer_ptrlv_content)).getCount() == 2);
		assertEquals("0", lastRequest("uc_transfer").get("status"));
		View row = row(shownList(act, R.id.fl_content, R.id.frag_my_bond_transfer_ptrlv_content).getRefreshableView(), 0);
		assertEquals("车贷周转A1", text(row, R.id.item_my_bond_transfer_tv_name));
		// The period column shows two numbers joined by a slash, here "3/12".
		assertEquals("3/12", text(row, R.id.item_my_bond_transfer_tv_month_and_repay_time));
		assertEquals("转让中", text(row, R.id.item_my_bond_transfer_tv_status));

		// the second tab of the title bar: 购买记录
		View tabRight = findTab(act.getWindow().getDecorView(), "购买记录");
		// The purchases tab sends status 1; the wait also needs its list to be the visible one,
		// holding one row.
		tabRight.performClick();
		waitFor(() -> "1".equals(lastRequest("uc_transfer").get("status"))
				&& shownList(act, R.id.fl_content, R.id.frag_my_bond_transfer_ptrlv_content) != null
				&& adapterOf(shownList(act, R.id.fl_content, R.id.frag_my_bond_transfer_ptrlv_content)).getCount() == 1);
		View bought = row(shownList(act, R.id.fl_content, R.id.frag_my_bond_transfer_ptrlv_content).getRefreshableView(), 0);
		assertEquals("装修贷H8", text(bought, R.id.item_my_bond_transfer_tv_name));
		// the first tab's list is hidden
		assertEquals(View.GONE, act.getSupportFragmentManager().findFragmentByTag(MyBondTransferFragment.class.getName()).getView().getVisibility());
	}

	/** The tab view (a clickable SDViewBase) holding a text view with this text. */
	private static View findTab(View v, String name)
	{
		// Matches only SDTabItemCorner views; the text search covers the tab's descendants, so the
		// tab itself is returned rather than its inner TextView.
		if (v instanceof com.raltedex.library.customview.SDTabItemCorner)
		{
			ArrayList<View> found = new ArrayList<View>();
			v.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
			if (!found.isEmpty())
			{
				return v;
			}
		}
		// Searches depth first and returns the first match; null when no tab shows the text.
		if (v instanceof ViewGroup)
		{
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
			{
				View r = findTab(g.getChildAt(i), name);
				if (r != null)
				{
					return r;
				}
			}
		}
		return null;
	}
}
