/*
 * Tests the stock margin-loan flow: the apply form reached from the main menu, the order-confirm
 * page that either pays from the balance or sends the user to the payment centre, and the payment
 * centre itself. Views are found through shown, which skips every hidden branch of the window,
 * rather than findViewById, which returns the first match whether visible or not. The confirm test
 * spends part of the demo balance, and the payment-centre test allows for that shared change.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.library.dialog.SDDialogMenu;
import com.raltedex.model.EwswinConfirmRequestParamsModel;
import com.raltedex.p2p.R;

/** Apply for margin financing, confirm the order, payment centre. */
public class PeiziApplyTest extends TestHelper
{
	/** The view with this id that is shown (it and all its parents visible), or null. */
	static View shown(View root, int id)
	{
		// An invisible or gone view hides its whole subtree, so the search stops here and never
		// returns a child of a hidden parent.
		if (root.getVisibility() != View.VISIBLE)
		{
			return null;
		}
		// The search is depth-first with parents before children, so the first visible match in
		// child order wins.
		if (root.getId() == id)
		{
			return root;
		}
		if (root instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++)
			{
				View v = shown(group.getChildAt(i), id);
				if (v != null)
				{
					return v;
				}
			}
		}
		return null;
	}

	static View shown(Activity activity, int id)
	{
		// Searches from the decor view, so views anywhere in the activity's window are found,
		// fragments included.
		return shown(activity.getWindow().getDecorView(), id);
	}

	static String text(Activity activity, int id)
	{
		// Throws NullPointerException when no visible view has the id, and ClassCastException when
		// the view is not a TextView.
		return ((TextView) shown(activity, id)).getText().toString();
	}

	/** Opens 我要借钱 from the left menu and waits for the day tab's config. */
	private MainActivity openStock()
	{
		loginDemo();
		MainActivity activity = start(MainActivity.class);
		activity.findViewById(R.id.frag_sliding_menu_left_item_stock).performClick();
		// Waits for a non-null hint on the amount field, which the checks below expect to hold the
		// configured amount range.
		waitFor(() -> shown(activity, R.id.et_money) != null && ((EditText) shown(activity, R.id.et_money)).getHint() != null);
		return activity;
	}

	private void typeMoney(Activity activity, String money)
	{
		((EditText) shown(activity, R.id.et_money)).setText(money);
	}

	@Test
	public void applyOnDayTabOpensStockPay()
	{
		MainActivity activity = openStock();
		ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.ll_tabs);
		// Three tabs: day, week and month. Children 1 and 2 are clicked later as week and month.
		assertEquals(3, tabs.getChildCount());
		assertEquals("2000元 - 1000000元", ((EditText) shown(activity, R.id.et_money)).getHint().toString());
		assertEquals("《股票配资协议》", text(activity, R.id.tv_contract_url));

		// 2000 falls in a rate tier that offers three levers, with rate 0.12 and site rate 3.0.
		typeMoney(activity, "2000");
		assertEquals(3, ((ViewGroup) shown(activity, R.id.ll_level_array)).getChildCount());
		assertEquals("0.12", text(activity, R.id.tv_selected_rate));
		assertEquals("3.0", text(activity, R.id.tv_site_rate));
		((CheckBox) shown(activity, R.id.cb_agree)).setChecked(true);
		shown(activity, R.id.btn_submit).performClick();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(StockPayActivity.class.getName(), next.getComponent().getClassName());
		// The form hands its choices to StockPayActivity as one serialised model: 2000 borrowed,
		// lever 3, rate 11, config 101 and a time limit of 2.
		EwswinConfirmRequestParamsModel model = (EwswinConfirmRequestParamsModel) next.getSerializableExtra("extra_model");
		assertEquals(2000, model.getBorrow_money(), 0);
		assertEquals(3, model.getLever());
		assertEquals(11, model.getRate_id());
		assertEquals(101, model.getConf_id());
		assertEquals(2, model.getTime_limit_num());

		// an amount that no rate tier holds leaves no rates to pick, and no order to submit
		typeMoney(activity, "600000");
		shown(activity, R.id.ll_select_rate).performClick();
		// With no rates the rate picker opens no menu dialog, and the submit below starts nothing.
		assertFalse(ShadowDialog.getLatestDialog() instanceof SDDialogMenu);
		shown(activity, R.id.btn_submit).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());

		// the week entry (type 1) shows its own tab, billed per day
		tabs.getChildAt(1).performClick();
		waitFor(() -> "7".equals(text(activity, R.id.tv_selected_time)));
		// the month entry merges the fees into its rates and shows the merged row
		tabs.getChildAt(2).performClick();
		waitFor(() -> "1".equals(text(activity, R.id.tv_selected_time)));
		assertEquals("管理费", text(activity, R.id.tv_merge_rate_show));
	}

	@Test
	public void entryWithoutConfigShowsNoLevers() throws Exception
	{
		// Runs the block with the server data changed so that config entry 1 has no peizi_conf.
		withData(data -> data.getJSONObject("acts").getJSONObject("ewswin").getJSONObject("confs").getJSONObject("1").remove("peizi_conf"), () ->
		{
			loginDemo();
			MainActivity activity = start(MainActivity.class);
			activity.findViewById(R.id.frag_sliding_menu_left_item_stock).performClick();
			// With no config there is no amount hint to wait on, so the wait is on the contract
			// link text instead, after which the lever row is empty.
			waitFor(() -> shown(activity, R.id.tv_contract_url) != null && text(activity, R.id.tv_contract_url).length() > 0);
			assertEquals(0, ((ViewGroup) shown(activity, R.id.ll_level_array)).getChildCount());
		});
	}

	@Test
	public void illegalAmountOrNoTickIsRefused()
	{
		MainActivity activity = openStock();
		typeMoney(activity, "2000");
		// 2000 first sets up the tiers. 500 then falls below the 2000 minimum, so submit is
		// refused with the enter-amount toast even with the box ticked.
		typeMoney(activity, "500");
		((CheckBox) shown(activity, R.id.cb_agree)).setChecked(true);
		shown(activity, R.id.btn_submit).performClick();
		assertEquals("亲!请输入金额!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		typeMoney(activity, "3000");
		((CheckBox) shown(activity, R.id.cb_agree)).setChecked(false);
		shown(activity, R.id.btn_submit).performClick();
		assertEquals("亲!请阅读协议!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	private StockPayActivity startStockPay(double money)
	{
		// Uses the same values the form produced for 2000 on the day tab, plus order id 1 and
		// is_today 1, so the confirm page can be opened directly.
		EwswinConfirmRequestParamsModel model = new EwswinConfirmRequestParamsModel();
		model.setId(1);
		model.setConf_id(101);
		model.setLever(3);
		model.setBorrow_money(money);
		model.setRate_id(11);
		model.setTime_limit_num(2);
		model.setIs_today(1);
		Intent intent = new Intent();
		intent.putExtra(StockPayActivity.extra_model, model);
		StockPayActivity activity = start(StockPayActivity.class, intent);
		// The total line fills only once the ewswin_confirm answer has been shown.
		waitFor(() -> text(activity, R.id.tv_total_money).length() > 0);
		return activity;
	}

	/**
	 * The confirm action is the first child of the title bar's right area.
	 */
	private void confirm(Activity activity)
	{
		((ViewGroup) activity.findViewById(R.id.title_ll_right)).getChildAt(0).performClick();
	}

	@Test
	public void confirmOrderPaysOrSendsToPaymentCentre()
	{
		loginDemo();
		StockPayActivity activity = startStockPay(2000);
		assertEquals("11", lastRequest("ewswin_confirm").get("rate_id"));
		assertEquals("8000.00元", text(activity, R.id.tv_total_money));
		assertEquals("7.20元/日", text(activity, R.id.tv_rate_money));
		assertEquals("2032.40元", text(activity, R.id.tv_total_win_money));
		// is_today 1 is shown as 今天 (today).
		assertEquals("今天", text(activity, R.id.tv_is_today));

		int before = sServer.requests().size();
		confirm(activity);
		waitFor(() -> activity.isFinishing());
		// Confirming with enough balance sends order_confirm, finishes the page and opens the
		// account list.
		assertTrue(sServer.requests().size() > before);
		assertEquals("11", lastRequest("order_confirm").get("rate_id"));
		assertEquals("申请成功，请等待审核", ShadowToast.getTextOfLatestToast());
		assertEquals(MyPeiziActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		MainActivity centre = start(MainActivity.class);
		waitFor(() -> centre.findViewById(R.id.item_user_center_money_tv_money_can_use) != null);
		// The user centre shows the balance after paying the 2032.40 total: 12580.00 − 2032.40 =
		// 10547.60.
		assertEquals("￥10,547.60", WithdrawTest.text(centre, R.id.item_user_center_money_tv_money_can_use));

		// balance now 10547.60: an order of 20000 is too much
		StockPayActivity big = startStockPay(20000);
		confirm(big);
		// When the total owed exceeds the balance, the page stays open and starts the payment
		// centre with the amount owed. For a 20000 order that is 20324.00, ten times the 2032.40
		// of the 2000 order.
		waitFor(() -> shadowOf(big).peekNextStartedActivity() != null);
		Intent next = shadowOf(big).getNextStartedActivity();
		assertEquals(PeiZiPayMentActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("20324.00", next.getStringExtra(PeiZiPayMentActivity.EXTRA_TOTAL_MONEY));
		assertTrue(!big.isFinishing());
	}

	@Test
	public void paymentCentreShowsWhatIsOwed()
	{
		loginDemo();
		Intent intent = new Intent();
		intent.putExtra(PeiZiPayMentActivity.EXTRA_TOTAL_MONEY, "20324.00");
		PeiZiPayMentActivity activity = start(PeiZiPayMentActivity.class, intent);
		// tv_money fills once the peizi_payment answer arrives, while the total is echoed from the
		// extra.
		waitFor(() -> text(activity, R.id.tv_money).length() > 0);
		assertEquals("20324.00", text(activity, R.id.tv_total_money));
		// the balance: 12580.00 less whatever another test of this class has paid
		assertTrue(text(activity, R.id.tv_money).matches("1\\d{4}\\.\\d{2}"));
		// The amount passed in is sent on to peizi_payment as total_money.
		assertEquals("20324.00", lastRequest("peizi_payment").get("total_money"));

		activity.findViewById(R.id.tv_recharge).performClick();
		assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.btn_submit).performClick();
		// Submit closes the payment centre.
		assertTrue(activity.isFinishing());
	}
}
