/*
 * Tests of the user centre shown by MainActivity. The exit item reads as login or logout depending
 * on the logged-in user, and the account figures load when the screen resumes after login. Every
 * entry starts its screen, the number slots of the recharge and withdraw items start those
 * actions, and logout closes other open screens. Custody events reload the account. Clicks only
 * record intents, which nextStarted takes off the shadow's queue one at a time.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.raltedex.application.App;
import com.raltedex.customview.SDSimpleSetItem;
import com.raltedex.event.EnumEventTag;
import com.raltedex.model.act.Uc_CenterActModel;
import com.raltedex.p2p.R;
import com.sunday.eventbus.SDEventManager;

/** The user centre, MainActivity's default screen and the way into every job. */
public class UserCenterTest extends TestHelper
{
	/**
	 * Reads the title text of an SDSimpleSetItem, for example the exit item's login or logout
	 * label.
	 */
	private static String itemTitle(MainActivity activity, int id)
	{
		return ((SDSimpleSetItem) activity.findViewById(id)).mTvTitle.getText().toString();
	}

	/**
	 * Counts every uc_center request the server has recorded, so a rise shows that the account was
	 * reloaded.
	 */
	private static int ucCenterRequests()
	{
		int n = 0;
		for (java.util.Map<String, String> request : sServer.requests())
		{
			n += "uc_center".equals(request.get("act")) ? 1 : 0;
		}
		return n;
	}

	/**
	 * Takes the next recorded intent off the queue, so each click must be read before the
	 * following one, and returns null when none was started.
	 */
	private static String nextStarted(MainActivity activity)
	{
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void seeMyAccountAfterLogin()
	{
		// Built through a controller so the test can pause and resume it around the login.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		assertEquals("登录", itemTitle(activity, R.id.frag_personal_center_item_exit_account));
		activity.findViewById(R.id.frag_personal_center_item_exit_account).performClick();
		assertEquals(LoginActivity.class.getName(), nextStarted(activity));

		// Pausing and then resuming mimics the login screen covering the centre and closing again.
		controller.pause();
		loginDemo();
		// The label changes right after login, before the screen resumes.
		assertEquals("退出账号", itemTitle(activity, R.id.frag_personal_center_item_exit_account));
		// the screen loads when it shows again after the login screen closes
		controller.resume();
		waitFor(() -> "demo".equals(WithdrawTest.text(activity, R.id.frag_personal_center_txt_username)));
		assertEquals("VIP1", WithdrawTest.text(activity, R.id.frag_personal_center_txt_user_level));
		// Amounts show with the ￥ sign, thousands separators and two decimals, so 13580 shows as
		// ￥13,580.00.
		assertEquals("￥13,580.00", WithdrawTest.text(activity, R.id.item_user_center_money_tv_money_all));
		assertEquals("￥12,580.00", WithdrawTest.text(activity, R.id.item_user_center_money_tv_money_can_use));
		assertEquals("￥1,000.00", WithdrawTest.text(activity, R.id.item_user_center_money_tv_money_freeze));
		// The number slots hold two red packets and the verified identity state.
		assertEquals("2", ((SDSimpleSetItem) activity.findViewById(R.id.item_red_packet)).mTvTitleNumber.getText().toString());
		assertEquals("已认证", ((SDSimpleSetItem) activity.findViewById(R.id.item_identity)).mTvTitleNumber.getText().toString());
	}

	@Test
	public void everyEntryOpensItsScreen()
	{
		loginDemo();
		MainActivity activity = start(MainActivity.class);
		waitFor(() -> "demo".equals(WithdrawTest.text(activity, R.id.frag_personal_center_txt_username)));
		// Each pair is an item id and the screen its click must start; every item must also be
		// visible.
		Object[][] entries = { { R.id.frag_personal_center_item_recharge_log, RechargeLogActivity.class },
				{ R.id.frag_personal_center_item_withdraw_log, WithdrawLogActivity.class },
				{ R.id.frag_personal_center_item_recharge_withdraw, AccountLogActivity.class },
				{ R.id.item_vip_buy, VipBuyLogActivity.class },
				{ R.id.frag_personal_center_item_integral_mall, FinancialStatisticsActivity.class },
				{ R.id.item_experience, ExperienceActivity.class },
				{ R.id.frag_personal_center_item_my_invest, MyInvestActivity.class },
				{ R.id.frag_personal_center_item_bond_transfer, MyBondTransferActivity.class },
				{ R.id.frag_personal_center_item_my_interest_bid, MyInterestBidActivity.class },
				{ R.id.frag_personal_center_item_bid_recorder, BidRecorderActivity.class },
				{ R.id.frag_personal_center_item_repayment_loan, RepayBorrowListActivity.class },
				{ R.id.frag_personal_center_item_published_loan, MyBorrowActivity.class },
				{ R.id.frag_personal_center_item_peizi, MyPeiziActivity.class },
				{ R.id.frag_personal_center_item_stock_invest, StockInvestActivity.class },
				{ R.id.frag_personal_center_item_userinfo, UserInfoActivity.class },
				{ R.id.item_red_packet, RedPacketActivity.class },
				{ R.id.frag_personal_center_item_exchange, MyConversionActivity.class },
				{ R.id.frag_personal_center_item_modify_password, ModifyPasswordActivity.class },
				{ R.id.item_identity, UcCreditInfoActivity.class },
				{ R.id.frag_personal_center_item_set_address, UcAddressActivity.class },
				{ R.id.frag_personal_center_item_set_pay_password, SetPayPasswordActivity.class } };
		for (Object[] entry : entries)
		{
			View item = activity.findViewById((Integer) entry[0]);
			assertEquals(View.VISIBLE, item.getVisibility());
			item.performClick();
			assertEquals(((Class<?>) entry[1]).getName(), nextStarted(activity));
		}
		assertEquals("我的转让", itemTitle(activity, R.id.frag_personal_center_item_bond_transfer));
		// The user info screen gets the loaded centre model under extra_uc_centeractmodel, holding
		// user name demo.
		activity.findViewById(R.id.frag_personal_center_item_userinfo).performClick();
		Intent info = shadowOf(activity).getNextStartedActivity();
		assertEquals("demo", ((Uc_CenterActModel) info.getSerializableExtra("extra_uc_centeractmodel")).getUser_name());

		((SDSimpleSetItem) activity.findViewById(R.id.frag_personal_center_item_recharge_log)).mTvTitleNumber.performClick();
		// The recharge item's number slot starts RechargeActivity, not the log that the item
		// itself opens.
		assertEquals(RechargeActivity.class.getName(), nextStarted(activity));
		((SDSimpleSetItem) activity.findViewById(R.id.frag_personal_center_item_withdraw_log)).mTvTitleNumber.performClick();
		assertEquals(WithdrawActivity.class.getName(), nextStarted(activity));
	}

	@Test
	public void createCustodyLinkOpensValidationWhenTheIdIsMissing() throws Exception
	{
		WithdrawTest.data("uc_center").put("open_ips", "1");
		WithdrawTest.data("uc_center").put("idno", "");
		loginDemo();
		MainActivity activity = start(MainActivity.class);
		// The create link appears only once the centre data has loaded.
		waitFor(() -> activity.findViewById(R.id.frag_personal_center_txt_create_ips).getVisibility() == View.VISIBLE);
		activity.findViewById(R.id.frag_personal_center_txt_create_ips).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.dialog_custom_tv_confirm).performClick();
		// With no ID number, confirming the dialog starts ValidateIdActivity.
		assertEquals(ValidateIdActivity.class.getName(), nextStarted(activity));
		WithdrawTest.data("uc_center").put("open_ips", "0");
		WithdrawTest.data("uc_center").put("idno", "310101199001011234");
	}

	@Test
	public void logOutAfterConfirm()
	{
		loginDemo();
		MainActivity activity = start(MainActivity.class);
		// A second screen is open so the test can check that logging out finishes it while
		// MainActivity stays.
		LoginActivity other = start(LoginActivity.class);
		activity.findViewById(R.id.frag_personal_center_item_exit_account).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.dialog_custom_tv_confirm).performClick();
		// The logout completes when the item reads login again, and the local user is then
		// cleared.
		waitFor(() -> "登录".equals(itemTitle(activity, R.id.frag_personal_center_item_exit_account)));
		assertNull(App.getApplication().getmLocalUser());
		assertTrue(other.isFinishing());
		assertTrue(!activity.isFinishing());
	}

	@Test
	public void custodyEventsReloadTheAccount()
	{
		loginDemo();
		MainActivity activity = start(MainActivity.class);
		waitFor(() -> "demo".equals(WithdrawTest.text(activity, R.id.frag_personal_center_txt_username)));
		// Each posted custody event causes one more uc_center request, so the second wait needs
		// before + 1.
		int before = ucCenterRequests();
		SDEventManager.post(EnumEventTag.IPS_RECHARGE_SUCCESS.ordinal());
		waitFor(() -> ucCenterRequests() > before);
		SDEventManager.post(EnumEventTag.VALIDATE_IDNO_SUCCESS.ordinal());
		waitFor(() -> ucCenterRequests() > before + 1);
	}
}
