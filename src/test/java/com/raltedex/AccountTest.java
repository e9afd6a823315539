/*
 * Robolectric tests of the account screens: the four log tabs of AccountLogActivity, the details
 * screen fed a model through its intent, and the financial statistics screen. Tests that need a
 * session call loginDemo first, then compare the shown text with the server's data and read the
 * parameters of the latest request of an act through lastRequest.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.fragment.CreditFundsLogFragment;
import com.raltedex.fragment.FrozenLogFragment;
import com.raltedex.fragment.IntegralLogFragment;
import com.raltedex.fragment.MoneyLogFragment;
import com.raltedex.model.act.Uc_CenterActModel;
import com.raltedex.p2p.R;

/** Account logs, account details, financial statistics. */
public class AccountTest extends TestHelper
{
	/**
	 * Local copy of the text helper, since this class extends TestHelper and not
	 * AccountSecurityTestBase.
	 */
	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Shows the tab's log, pulls it down and returns the first row's amount and balance. */
	private static String firstRow(AccountLogActivity activity, int tab, Class<?> fragment)
	{
		// Each tab attaches its fragment under the fragment's class name as tag, so the wait below
		// looks it up by that name.
		activity.findViewById(tab).performClick();
		// Both the fragment and its view must exist before the list inside can be found; the view
		// is created after the tab click has been handled.
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(fragment.getName()) != null
				&& activity.getSupportFragmentManager().findFragmentByTag(fragment.getName()).getView() != null);
		PullToRefreshListView ptr = (PullToRefreshListView) activity.getSupportFragmentManager()
				.findFragmentByTag(fragment.getName()).getView().findViewById(R.id.ptrlv_log);
		ListView lsv = ptr.getRefreshableView();
		// Pulls the list through WithdrawTest's helper, then waits until its adapter has rows.
		WithdrawTest.pull(ptr, true);
		waitFor(() -> WithdrawTest.rows(lsv) > 0);
		// The pull list wraps its adapter in a HeaderViewListAdapter; the row is built from the
		// wrapped adapter, so position 0 is the first log entry and not a header.
		View row = ((android.widget.HeaderViewListAdapter) lsv.getAdapter()).getWrappedAdapter().getView(0, null, lsv);
		// Joins type, amount and balance with single spaces, as in "充值 12000.00 13000.00".
		return WithdrawTest.text(row.findViewById(R.id.tv_type)) + " " + WithdrawTest.text(row.findViewById(R.id.tv_amount)) + " "
				+ WithdrawTest.text(row.findViewById(R.id.tv_left_money));
	}

	/**
	 * Each tab sends uc_account_log with its own status: money 0, frozen 1, credit 2, score 3. The
	 * status is checked right after each tab's row, while that tab's request is still the latest.
	 */
	@Test
	public void accountLogTabs()
	{
		loginDemo();
		AccountLogActivity activity = start(AccountLogActivity.class);
		assertEquals("充值 12000.00 13000.00", firstRow(activity, R.id.tab_money_log, MoneyLogFragment.class));
		assertEquals("0", lastRequest("uc_account_log").get("status"));
		assertEquals("投标冻结 1000.00 2000.00", firstRow(activity, R.id.tab_frozen_money_log, FrozenLogFragment.class));
		assertEquals("1", lastRequest("uc_account_log").get("status"));
		assertEquals("实名认证 20.00 1020.00", firstRow(activity, R.id.tab_credit_score_log, CreditFundsLogFragment.class));
		assertEquals("2", lastRequest("uc_account_log").get("status"));
		assertEquals("签到 10.00 1010.00", firstRow(activity, R.id.tab_score_log, IntegralLogFragment.class));
		assertEquals("3", lastRequest("uc_account_log").get("status"));
	}

	@Test
	public void accountDetailsShowTheHandedModel()
	{
		// The model is built from JSON and handed through the intent extra; this test does not log
		// in, so every value shown comes from this model.
		Uc_CenterActModel model = JSON.parseObject("{\"total_money_format\":\"￥13,580.00\",\"money_format\":\"￥12,580.00\","
				+ "\"lock_money_format\":\"￥1,000.00\",\"vip_grade\":\"VIP1\",\"score\":\"860\",\"point\":\"120\",\"quota\":\"5000.00\","
				+ "\"open_ips\":\"1\",\"ips_acct_no\":\"IPS0001\",\"ips_balance_format\":\"￥300.00\"}", Uc_CenterActModel.class);
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserInfoActivity.class);
		intent.putExtra(UserInfoActivity.EXTRA_UC_CENTERACTMODEL, model);
		UserInfoActivity activity = start(UserInfoActivity.class, intent);
		assertEquals("￥13,580.00", text(activity, R.id.tv_total_money_format));
		assertEquals("￥1,000.00", text(activity, R.id.tv_lock_money_format));
		assertEquals("VIP1", text(activity, R.id.tv_vip_grade));
		assertEquals("5000.00", text(activity, R.id.tv_quota));
		assertEquals("￥300.00", text(activity, R.id.tv_ips_balance_format));
		// With open_ips "1" the IPS account block is shown and tv_ipsAcct stays hidden.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ipsAcct).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.tv_ipsAcct).getVisibility());
	}

	@Test
	public void financialStatistics()
	{
		loginDemo();
		FinancialStatisticsActivity activity = start(FinancialStatisticsActivity.class);
		// The text is empty until the statistics response has been shown, so waiting on its length
		// avoids reading too early.
		waitFor(() -> text(activity, R.id.act_financial_statistics_tv_total_loan).length() > 0);
		// The total uses the half-width yen sign while the earned field uses the full-width one;
		// each expectation keeps the sign that field shows.
		assertEquals("¥50000.00", text(activity, R.id.act_financial_statistics_tv_total_loan));
		assertEquals("2笔", text(activity, R.id.act_financial_statistics_tv_borrowing_num));
		assertEquals("￥1500.00", text(activity, R.id.act_financial_statistics_tv_has_earned_principal_interest));
		assertEquals("20000.00", text(activity, R.id.act_financial_statistics_tv_investment_rental));
		assertEquals("uc_financial_statistics", lastRequest("uc_financial_statistics").get("act"));
	}
}
