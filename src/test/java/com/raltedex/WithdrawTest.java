/*
 * Tests withdrawals against the server sServer shared by the class, with the demo user logged in
 * before each test. WithdrawActivity lists bank cards, and picking one opens
 * ApplyWithdrawActivity. There the fee and the total update with the typed amount, and a valid
 * form sends uc_save_carry. Other tests delete and add cards, send a user without an id number to
 * ValidateIdActivity, withdraw through the custody tab when the user has a custody account, and
 * page, revoke and reapply entries in WithdrawLogActivity. Tests that need another user state
 * change the server's live uc_center reply and put the old values back in finally, because every
 * later test of the class reads the same server.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.p2p.R;
import com.raltedex.server.StandInServer;

/** Withdraw to a card, manage cards, withdraw through custody, withdraw log. */
public class WithdrawTest extends TestHelper
{
	/** The stand-in's live reply of a read act (for the states a test needs). */
	static JSONObject data(String act) throws Exception
	{
		// actData is private in StandInServer, so it is reached by reflection; changes to the
		// returned object show up in the server's later replies.
		Method m = StandInServer.class.getDeclaredMethod("actData", String.class);
		m.setAccessible(true);
		return (JSONObject) m.invoke(sServer, act);
	}

	/**
	 * Own copies of these helpers, because this class extends TestHelper and not
	 * AccountSecurityTestBase.
	 */
	static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void type(Activity activity, int id, String text)
	{
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Before
	public void setUp()
	{
		// Runs before every test, so each one starts logged in as demo; a failed login fails the
		// test here.
		loginDemo();
	}

	private WithdrawActivity startWithdraw(int cards)
	{
		WithdrawActivity activity = start(WithdrawActivity.class);
		ListView lsv = (ListView) activity.findViewById(R.id.act_withdraw_select_bank_card_lsv_bank_card);
		// Waits until the card request has filled the list with the expected number of cards;
		// populateItems then lays out the rows so getChildAt can find them.
		waitFor(() -> lsv.getAdapter().getCount() == cards);
		shadowOf(lsv).populateItems();
		return activity;
	}

	private ApplyWithdrawActivity startApplyWithdraw()
	{
		WithdrawActivity withdraw = startWithdraw(2);
		ListView lsv = (ListView) withdraw.findViewById(R.id.act_withdraw_select_bank_card_lsv_bank_card);
		// Clicks the first card; Robolectric does not start the next activity by itself, so the
		// test starts it from the recorded intent.
		lsv.performItemClick(lsv.getChildAt(0), 0, 0);
		Intent next = shadowOf(withdraw).getNextStartedActivity();
		assertEquals(ApplyWithdrawActivity.class.getName(), next.getComponent().getClassName());
		ApplyWithdrawActivity activity = start(ApplyWithdrawActivity.class, next);
		// The usable balance arrives by request; waiting for it means the screen's data has loaded
		// before the fee is checked.
		waitFor(() -> text(activity, R.id.tv_money_can_use).contains("12,580.00"));
		return activity;
	}

	@Test
	public void withdrawToBankCard() throws Exception
	{
		ApplyWithdrawActivity activity = startApplyWithdraw();
		assertEquals("6222020000001234", text(activity, R.id.tv_bank_card_number));
		assertEquals("中国工商银行", text(activity, R.id.tv_bank_name));

		type(activity, R.id.cet_money, "500");
		// The fee is worked out as the amount changes: 500 gives 2.00 and 2000 gives 10.00, and
		// the amount paid is the amount plus the fee, 2000 + 10 = 2010.00.
		assertEquals("手续费: ￥2.00", text(activity, R.id.tv_fee));
		type(activity, R.id.cet_money, "2000");
		assertEquals("手续费: ￥10.00", text(activity, R.id.tv_fee));
		assertEquals("实付金额: ￥2010.00", text(activity, R.id.tv_money_real_pay));

		type(activity, R.id.cet_pay_password, "123456");
		activity.findViewById(R.id.btn_apply_withdraw).performClick();
		waitFor(() -> activity.isFinishing());
		assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
		Map<String, String> request = lastRequest("uc_save_carry");
		// bid is the id of the card picked on the list.
		assertEquals("1", request.get("bid"));
		assertEquals("2000", request.get("amount"));
		// Checks the server's state after the withdrawal: the balance drops by the amount plus the
		// fee, 12580 - 2010 = 10570, and the newest log item is the 2000.00.
		assertEquals("10570.00", data("uc_center").getString("money"));
		assertEquals("2000.00", ((JSONObject) data("uc_carry_money_log").getJSONArray("item").get(0)).getString("money"));
	}

	@Test
	public void refusedAmountAndEmptyPayPassword()
	{
		ApplyWithdrawActivity activity = startApplyWithdraw();
		// Counted before the clicks; each refusal below is a toast shown at once, and the last
		// check shows no request went out.
		int before = sServer.requests().size();
		activity.findViewById(R.id.btn_apply_withdraw).performClick();
		assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
		// 99999 is above the usable balance of 12,580.00, so the balance check fails before the
		// password is checked.
		type(activity, R.id.cet_money, "99999");
		activity.findViewById(R.id.btn_apply_withdraw).performClick();
		assertEquals("提现金额不能大于可用余额", ShadowToast.getTextOfLatestToast());
		type(activity, R.id.cet_money, "100");
		activity.findViewById(R.id.btn_apply_withdraw).performClick();
		assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
		assertEquals(before, sServer.requests().size());
	}

	@Test
	public void manageBankCards()
	{
		WithdrawActivity activity = startWithdraw(2);
		ViewGroup right = (ViewGroup) activity.findViewById(R.id.title_ll_right);
		// The first view on the right of the title bar switches the list into delete mode, which
		// shows the delete bar.
		right.getChildAt(0).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.act_withdraw_select_bank_card_lin_bottom_delete).getVisibility());
		ListView lsv = (ListView) activity.findViewById(R.id.act_withdraw_select_bank_card_lsv_bank_card);
		// Ticks the second card, whose id 2 is then expected in the delete request.
		lsv.getChildAt(1).findViewById(R.id.item_lsv_withdraw_bank_check_state).performClick();
		activity.findViewById(R.id.act_withdraw_select_bank_card_txt_delete).performClick();
		// One of the two cards is left once the delete reply is handled.
		waitFor(() -> lsv.getAdapter().getCount() == 1);
		assertEquals("2", lastRequest("uc_del_bank").get("id"));

		activity.findViewById(R.id.act_withdraw_select_bank_card_rla_add_bank_card).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());
		AddBankCardActivity add = start(AddBankCardActivity.class, next);
		// Waits for the holder name to load before a bank is chosen.
		waitFor(() -> text(add, R.id.tv_account_name).equals("开户名: 张三"));
		add.findViewById(R.id.ll_select_bank).performClick();
		ListView banks = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.pop_lsv_lsv_content);
		// Picks the third bank in the pop-up; the request is then expected to carry bank_id 3.
		banks.performItemClick(null, 2, 2);
		assertEquals("中国建设银行", text(add, R.id.tv_select_bank));
		type(add, R.id.cet_open_account_bank, "上海徐汇支行");
		type(add, R.id.cet_bank_card_number, "6217000000009999");
		add.findViewById(R.id.btn_add).performClick();
		waitFor(() -> add.isFinishing());
		assertEquals("3", lastRequest("uc_save_bank").get("bank_id"));

		// After one card was deleted and one added, the list holds 2 cards again, with the new one
		// second.
		WithdrawActivity again = startWithdraw(2);
		ListView lsvAgain = (ListView) again.findViewById(R.id.act_withdraw_select_bank_card_lsv_bank_card);
		assertEquals("6217000000009999", text(lsvAgain.getChildAt(1).findViewById(R.id.item_lsv_withdraw_bank_txt_bank_card_number)));
	}

	static String text(View view)
	{
		return ((TextView) view).getText().toString();
	}

	@Test
	public void deleteWithEmptySelectionRefused()
	{
		WithdrawActivity activity = startWithdraw(2);
		((ViewGroup) activity.findViewById(R.id.title_ll_right)).getChildAt(0).performClick();
		// In delete mode with nothing ticked, the delete click must toast and send nothing.
		int before = sServer.requests().size();
		activity.findViewById(R.id.act_withdraw_select_bank_card_txt_delete).performClick();
		assertEquals("请选择要删除的银行卡!", ShadowToast.getTextOfLatestToast());
		assertEquals(before, sServer.requests().size());
	}

	@Test
	public void addCardWithEmptyFieldsRefused()
	{
		WithdrawActivity withdraw = startWithdraw(2);
		withdraw.findViewById(R.id.act_withdraw_select_bank_card_rla_add_bank_card).performClick();
		AddBankCardActivity add = start(AddBankCardActivity.class, shadowOf(withdraw).getNextStartedActivity());
		// Waits for the account name, the sign that the screen's data has loaded, before counting
		// requests.
		waitFor(() -> text(add, R.id.tv_account_name).length() > 0);
		int before = sServer.requests().size();
		add.findViewById(R.id.btn_add).performClick();
		// Each click fills in only the field the previous check stopped at: first the bank, then
		// the branch, then the card number.
		assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
		add.findViewById(R.id.ll_select_bank).performClick();
		((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.pop_lsv_lsv_content)).performItemClick(null, 0, 0);
		add.findViewById(R.id.btn_add).performClick();
		assertEquals("请输入开户行网点", ShadowToast.getTextOfLatestToast());
		type(add, R.id.cet_open_account_bank, "上海分行");
		add.findViewById(R.id.btn_add).performClick();
		assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
		assertEquals(before, sServer.requests().size());
	}

	@Test
	public void unverifiedUserIsSentToValidateId() throws Exception
	{
		// Blanking idno in the server's reply makes the user look unverified; finally restores it
		// for the other tests.
		JSONObject uc = data("uc_center");
		String idno = uc.getString("idno");
		uc.put("idno", "");
		try
		{
			WithdrawActivity activity = startWithdraw(2);
			activity.findViewById(R.id.act_withdraw_select_bank_card_rla_add_bank_card).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals("你需要先进行身份验证后才可以继续，是否现在验证？", text(dialog.findViewById(R.id.dialog_confirm_tv_content)));
			// Confirming the dialog is expected to start ValidateIdActivity.
			dialog.findViewById(R.id.dialog_custom_tv_confirm).performClick();
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(ValidateIdActivity.class.getName(), next.getComponent().getClassName());
		} finally
		{
			uc.put("idno", idno);
		}
	}

	@Test
	public void withdrawThroughCustody() throws Exception
	{
		// Gives the user a custody account in the server's reply, so the withdraw screen shows its
		// tabs.
		JSONObject uc = data("uc_center");
		uc.put("open_ips", "1");
		uc.put("ips_acct_no", "IPS0001");
		try
		{
			WithdrawActivity activity = startWithdraw(2);
			waitFor(() -> activity.findViewById(R.id.act_withdraw_ll_tabs).getVisibility() == View.VISIBLE);
			activity.findViewById(R.id.act_withdraw_tab_ips).performClick();
			// The custody balance comes by request, so this waits for it before typing the amount.
			waitFor(() -> text(activity, R.id.frag_withdraw_ips_tv_money_left_ips).contains("3,000.00"));
			type(activity, R.id.frag_withdraw_ips_et_money_withdraw, "100");
			activity.findViewById(R.id.frag_withdraw_ips_btn_withdraw).performClick();

			ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
			assertEquals(WithdrawActivity.REQUEST_CODE_WITHDRAW_IPS, page.requestCode);
			assertEquals(AppWebViewActivity.class.getName(), page.intent.getComponent().getClassName());
			// A custody withdrawal goes through a web page whose URL ends with the typed amount as
			// pTrdAmt.
			assertTrue(page.intent.getStringExtra("extra_url").endsWith("act=DoDwTrade&from=app&pTrdAmt=100"));

			// Delivers RESULT_OK as the page would on closing; the screen is then expected to ask
			// with a dialog whether the withdrawal was made.
			shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, null);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertNotNull(dialog);
			assertEquals("是否已经提现?", text(dialog.findViewById(R.id.dialog_confirm_tv_content)));
		} finally
		{
			// Puts back the state without custody for the other tests.
			uc.put("open_ips", "0");
			uc.put("ips_acct_no", "");
		}
	}

	@Test
	public void withdrawLogPagesRevokesAndReapplies()
	{
		WithdrawLogActivity activity = start(WithdrawLogActivity.class);
		PullToRefreshListView ptr = (PullToRefreshListView) activity.findViewById(R.id.ptrlv_log);
		ListView lsv = ptr.getRefreshableView();
		// the log asks for its first page on open; a pull down as well could answer after page 2 and replace it
		waitFor(() -> rows(lsv) == 10);
		// a row that showed a failure cause shows none when bound to a record without one
		android.widget.Adapter adapter = ((HeaderViewListAdapter) lsv.getAdapter()).getWrappedAdapter();
		View row = null;
		// Builds rows from the start of the adapter until one shows the failure cause text being
		// looked for.
		for (int i = 0; row == null || !"银行卡信息有误".equals(((TextView) row.findViewById(R.id.tv_failure_cause)).getText().toString()); i++)
		{
			row = adapter.getView(i, null, lsv);
		}
		// Passing the found row as convertView for position 0 makes the adapter reuse it for a
		// record without a cause.
		assertEquals("", ((TextView) adapter.getView(0, row, lsv).findViewById(R.id.tv_failure_cause)).getText().toString());
		// A pull up asks for page 2; more than 10 rows shows it arrived.
		pull(ptr, false);
		waitFor(() -> rows(lsv) > 10);
		assertEquals("2", lastRequest("uc_carry_money_log").get("p"));

		// Counts only drawn rows whose button is the revoke label; revoking one is expected to
		// lower the count by one.
		int pending = rowButtons(lsv, "撤销申请");
		clickRowButton(lsv, "撤销申请");
		waitFor(() -> rowButtons(lsv, "撤销申请") == pending - 1);
		// The revoke request carries status 0.
		assertEquals("0", lastRequest("uc_carry_revoke_apply").get("status"));
		// Reapplying the revoked entry is expected to leave no apply button and bring the revoke
		// count back to where it started.
		clickRowButton(lsv, "申请提现");
		waitFor(() -> rowButtons(lsv, "申请提现") == 0);
		assertEquals(pending, rowButtons(lsv, "撤销申请"));

		activity.findViewById(R.id.btn_withdraw).performClick();
		assertEquals(WithdrawActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// After the reapply and the withdraw click, the latest uc_carry_revoke_apply request
		// carries status 4, where the revoke sent 0.
		assertEquals("4", lastRequest("uc_carry_revoke_apply").get("status"));
	}


	static int rows(ListView lsv)
	{
		// Counts the records of the adapter wrapped inside the list's header adapter, so the
		// header and footer views are left out.
		return ((HeaderViewListAdapter) lsv.getAdapter()).getWrappedAdapter().getCount();
	}

	/** The number of rows whose button reads label. */
	private static int rowButtons(ListView lsv, String label)
	{
		// populateItems lays out the rows so that getChildAt sees them; only drawn rows are
		// counted.
		shadowOf(lsv).populateItems();
		int n = 0;
		for (int i = 0; i < lsv.getChildCount(); i++)
		{
			// Skips rows that have no such button or where it is hidden.
			TextView btn = (TextView) lsv.getChildAt(i).findViewById(R.id.tv_btn);
			if (btn != null && btn.getVisibility() == View.VISIBLE && label.equals(btn.getText().toString()))
			{
				n++;
			}
		}
		return n;
	}

	/** Clicks the button of the first row whose button reads label. */
	private static void clickRowButton(ListView lsv, String label)
	{
		shadowOf(lsv).populateItems();
		for (int i = 0; i < lsv.getChildCount(); i++)
		{
			TextView btn = (TextView) lsv.getChildAt(i).findViewById(R.id.tv_btn);
			if (btn != null && btn.getVisibility() == View.VISIBLE && label.equals(btn.getText().toString()))
			{
				btn.performClick();
				return;
			}
		}
		// Fails the test when no drawn row has a visible button with the label.
		throw new AssertionError("no row button " + label);
	}
}
