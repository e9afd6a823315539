/*
 * Tests the recharge screens for the demo user, who is logged in before every test. It covers
 * choosing an online method, an offline transfer or the custody page, paying with a bound card or
 * a new card through BaofooPayActivity, and paging the recharge log. Screens that hand off to
 * another activity are checked by the intent they start. When a result must come back,
 * runForResult runs the started activity on its own, and its result is fed to the first screen
 * with receiveResult. During the custody test the test object also listens on the event bus to see
 * which event the recharge screen posts.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baofoo.sdk.vip.BaofooPayActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.event.EnumEventTag;
import com.raltedex.model.BafrazappExtraModel;
import com.raltedex.p2p.R;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;

/** Recharge (online, offline, custody), bound-card and new-card payment, recharge log. */
public class RechargeTest extends TestHelper
{
	/**
	 * Holds the tag of the last event received, with -1 meaning none yet. It changes only while
	 * this object is registered with SDEventManager.
	 */
	private int mLastTag = -1;

	/**
	 * Receives posted events while this test is registered and keeps only the latest tag.
	 */
	public void onEventMainThread(SDBaseEvent event)
	{
		mLastTag = event.getTagInt();
	}

	@Before
	public void setUp()
	{
		// Runs before each test, so every screen opens with the demo user logged in.
		loginDemo();
	}

	/** Opens the recharge screen as the user centre's 充值 badge does and waits for uc_incharge. */
	private RechargeActivity openRecharge()
	{
		int before = sServer.requests().size();
		RechargeActivity activity = start(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
		// The size check needs a request newer than the screen's start. Together with a filled
		// online list, it shows that the uc_incharge answer has been applied.
		waitFor(() -> sServer.requests().size() > before && lastRequest("uc_incharge") != null
				&& ((ListView) activity.findViewById(R.id.frag_pay_online_lsv_content)).getCount() > 0);
		return activity;
	}

	/**
	 * Sets the field's text directly, without sending key events.
	 */
	private static void type(Activity activity, int id, String text)
	{
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Starts the activity the way Android would for the intent, closes it as its user does, and returns its result. */
	private static Intent runForResult(Class<? extends Activity> clazz, Intent intent, int[] resultCode)
	{
		// setup() drives the activity through create, start, resume and visible. A page that
		// finishes itself straight away skips the back click.
		ActivityController<? extends Activity> c = Robolectric.buildActivity(clazz, intent).setup();
		Activity a = c.get();
		if (!a.isFinishing())
		{
			// the page's own way out: the back item at the left of its title bar
			((android.view.ViewGroup) a.findViewById(R.id.title_ll_left)).getChildAt(0).performClick();
		}
		// Either way the page must be finishing, so its result code and intent are final.
		assertTrue(a.isFinishing());
		// The code is passed back through the array because the method already returns the result
		// intent.
		resultCode[0] = shadowOf(a).getResultCode();
		Intent data = shadowOf(a).getResultIntent();
		// Tears the activity down after reading its result, so it does not linger into later
		// checks.
		c.pause().stop().destroy();
		return data;
	}

	/** Rows of a pull-to-refresh list, without its loading header and footer. */
	private static int rows(ListView list)
	{
		// A list with 10 data rows plus a loading header and footer reports getCount() 12, and
		// this gives 10.
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}


	@Test
	public void onlineBfrzappOpensBankListWithAmount()
	{
		RechargeActivity activity = openRecharge();
		ListView online = (ListView) activity.findViewById(R.id.frag_pay_online_lsv_content);
		// The first online method is Bfrzapp, and the custody tab is visible.
		View row = online.getAdapter().getView(0, null, online);
		assertEquals("Bfrzapp", ((TextView) row.findViewById(R.id.item_lsv_pay_online_method_txt_method_name)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.act_recharge_tab_pay_ips).getVisibility());

		type(activity, R.id.act_recharge_edt_money_recharge, "100");
		// With an online method and an amount, recharge opens the bank list, carrying payment id
		// 5, the amount as typed and the method's class name.
		activity.findViewById(R.id.act_recharge_btn_recharge).performClick();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(BfrzappActivity.class.getName(), next.getComponent().getClassName());
		BafrazappExtraModel extra = (BafrazappExtraModel) next.getSerializableExtra(BfrzappActivity.EXTRA_MODEL);
		assertEquals("5", extra.payment_id);
		assertEquals("100", extra.money);
		assertEquals("Bfrzapp", extra.classname);
	}

	@Test
	public void emptyAmountIsRefused()
	{
		RechargeActivity activity = openRecharge();
		// An empty amount is refused with a toast before any request is sent or screen started.
		int before = sServer.requests().size();
		activity.findViewById(R.id.act_recharge_btn_recharge).performClick();
		assertEquals("请输入充值金额!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(before, sServer.requests().size());
	}

	@Test
	public void offlineRechargeSavesOrderWithMessage()
	{
		RechargeActivity activity = openRecharge();
		activity.findViewById(R.id.act_recharge_tab_pay_offline).performClick();
		// Runs pending main-thread work so the offline page is in place before its message field
		// is typed into.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		type(activity, R.id.frag_pay_offline_et_leave_msg, "转账单号 A001");
		type(activity, R.id.act_recharge_edt_money_recharge, "300");
		activity.findViewById(R.id.act_recharge_btn_recharge).performClick();

		waitFor(() -> activity.isFinishing());
		Map<String, String> req = lastRequest("uc_save_incharge");
		// The offline order carries the amount, bank id 1 and the message as memo. The screen then
		// finishes with a pending-review toast.
		assertEquals("300", req.get("money"));
		assertEquals("1", req.get("bank_id"));
		assertEquals("转账单号 A001", req.get("memo"));
		assertEquals("线下充值单已提交,请等待审核", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void custodyRechargeOpensPageAndAsksOnReturn()
	{
		// Registers so that mLastTag records the event the screen posts once the custody recharge
		// is confirmed.
		SDEventManager.register(this);
		RechargeActivity activity = openRecharge();
		activity.findViewById(R.id.act_recharge_tab_pay_ips).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		type(activity, R.id.act_recharge_edt_money_recharge, "200");
		activity.findViewById(R.id.act_recharge_btn_recharge).performClick();

		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppWebViewActivity.class.getName(), web.getComponent().getClassName());
		String url = web.getStringExtra("extra_url");
		// The custody page is a web page whose url names the DoDpTrade action and ends with the
		// bank code and the amount 200.
		assertTrue(url, url.contains("act=DoDpTrade") && url.endsWith("&pTrdBnkCode=00004&pTrdAmt=200"));

		// the user closes the custody page; its result goes back to the recharge screen
		int[] code = new int[1];
		// runForResult closes the web page by its back item and reports RESULT_OK.
		Intent data = runForResult(AppWebViewActivity.class, web, code);
		assertEquals(Activity.RESULT_OK, code[0]);
		// Handing the result back makes the recharge screen ask whether the user has already paid.
		shadowOf(activity).receiveResult(web, code[0], data);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("是否已经充值?", ((TextView) dialog.findViewById(R.id.dialog_confirm_tv_content)).getText().toString());
		dialog.findViewById(R.id.dialog_custom_tv_confirm).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Confirming posts IPS_RECHARGE_SUCCESS, compared by ordinal because getTagInt gives an
		// int, and opens MainActivity.
		assertEquals(EnumEventTag.IPS_RECHARGE_SUCCESS.ordinal(), mLastTag);
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		SDEventManager.unregister(this);
	}

	private BfrzappActivity openBankList()
	{
		// This is the same extra the recharge screen builds for Bfrzapp and 100.
		BafrazappExtraModel extra = new BafrazappExtraModel();
		extra.payment_id = "5";
		extra.money = "100";
		extra.classname = "Bfrzapp";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BfrzappActivity.class);
		intent.putExtra(BfrzappActivity.EXTRA_MODEL, extra);
		BfrzappActivity activity = start(BfrzappActivity.class, intent);
		// The list is ready once pay_display has answered and the bound-card list has a row.
		waitFor(() -> lastRequest("pay_display") != null && ((ListView) activity.findViewById(R.id.list)).getCount() > 0);
		return activity;
	}

	@Test
	public void boundCardPaymentShowsUnpaidAnswer()
	{
		BfrzappActivity activity = openBankList();
		assertEquals("Bfrzapp", lastRequest("pay_display").get("class_name"));
		ListView list = (ListView) activity.findViewById(R.id.list);
		View row = list.getAdapter().getView(0, null, list);
		// Bound cards are shown with the middle of the number masked.
		assertEquals("银行卡号:  6222********1234", ((TextView) row.findViewById(R.id.tv_bankcard)).getText().toString());

		// Tapping a bound card saves a recharge order naming that card (old_bank_id 11) and then
		// starts BaofooPayActivity with a token beginning BF.
		list.performItemClick(row, 0, 0);
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Map<String, String> req = lastRequest("uc_save_incharge");
		assertEquals("11", req.get("old_bank_id"));
		assertEquals("5", req.get("payment_id"));
		assertEquals("100", req.get("money"));

		Intent pay = shadowOf(activity).getNextStartedActivity();
		assertEquals(BaofooPayActivity.class.getName(), pay.getComponent().getClassName());
		assertTrue(pay.getStringExtra("PAY_TOKEN").startsWith("BF"));
		int[] code = new int[1];
		// With no result set for the pay screen in this test, the bank list toasts 支付未完成 (payment
		// not finished) and stays open.
		Intent data = runForResult(BaofooPayActivity.class, pay, code);
		shadowOf(activity).receiveResult(pay, code[0], data);

		assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void newCardPaymentChecksFieldsAndPays()
	{
		BfrzappActivity list = openBankList();
		list.findViewById(R.id.use_bank_card).performClick();
		// The use-new-card button starts the new-card screen, and that intent is started here by
		// hand.
		Intent intent = shadowOf(list).getNextStartedActivity();
		BfrzappUseNewBankCardActivity activity = start(BfrzappUseNewBankCardActivity.class, intent);
		assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

		View submit = activity.findViewById(R.id.btn_submit);
		// Submit checks bank type, card number and phone in that order, with one toast per missing
		// field.
		submit.performClick();
		assertEquals("请选择银行卡类型", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.ll_select_bank).performClick();
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertNotNull(pop);
		ListView banks = (ListView) pop.getContentView().findViewById(R.id.pop_lsv_lsv_content);
		// Position 1 of the bank popup is 建设银行, which is sent as bank code CCB.
		banks.performItemClick(null, 1, 1);
		assertEquals("建设银行", ((TextView) activity.findViewById(R.id.tv_select_bank)).getText().toString());

		submit.performClick();
		assertEquals("请填写银行卡号", ShadowToast.getTextOfLatestToast());
		type(activity, R.id.et_bank_card, "6217000000000002");
		submit.performClick();
		assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
		type(activity, R.id.et_mobile, "13800000000");
		submit.performClick();

		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Map<String, String> req = lastRequest("uc_save_incharge");
		assertEquals("CCB", req.get("bankcode"));
		assertEquals("6217000000000002", req.get("bankcard"));
		assertEquals("13800000000", req.get("mobile"));

		Intent pay = shadowOf(activity).getNextStartedActivity();
		// Sets the result the pay screen will return, code 1 with its message. The new-card screen
		// toasts that message and finishes.
		BaofooPayActivity.setNextResult("1", "支付成功");
		int[] code = new int[1];
		Intent data = runForResult(BaofooPayActivity.class, pay, code);
		shadowOf(activity).receiveResult(pay, code[0], data);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rechargeLogPagesAndOpensRecharge() throws Exception
	{
		RechargeLogActivity activity = start(RechargeLogActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeLogActivity.class));
		PullToRefreshListView ptr = (PullToRefreshListView) activity.findViewById(R.id.ptrlv_log);
		ListView list = ptr.getRefreshableView();
		// Waits for the first page of 10 rows and for the refresh to end.
		waitFor(() -> rows(list) >= 10 && !ptr.isRefreshing());
		assertEquals(10, rows(list));
		assertEquals("1", lastRequest("uc_incharge_log").get("p"));

		pull(ptr, false);
		waitFor(() -> rows(list) > 10 && !ptr.isRefreshing());
		// The second pull asks for page 2.
		assertEquals("2", lastRequest("uc_incharge_log").get("p"));
		// the oldest order of the log (other tests of this class may have added newer ones)
		View row = list.getAdapter().getView(list.getHeaderViewsCount() + rows(list) - 1, null, list);
		// getView positions count the header, so the last data row is at header count + rows − 1.
		assertEquals("￥100.00", ((TextView) row.findViewById(R.id.item_lsv_recharge_log_txt_log_money)).getText().toString());
		assertEquals("已支付", ((TextView) row.findViewById(R.id.item_lsv_recharge_log_txt_lock_or_withdraw_money)).getText().toString());
		int before = sServer.requests().size();
		pull(ptr, false);
		// After the last page, a further pull only toasts that there is no more data and sends no
		// request.
		assertEquals("没有更多数据了!", ShadowToast.getTextOfLatestToast());
		assertEquals(before, sServer.requests().size());

		activity.findViewById(R.id.btn_recharge).performClick();
		// The log's recharge button opens the recharge screen.
		assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
