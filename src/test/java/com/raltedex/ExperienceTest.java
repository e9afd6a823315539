/*
 * Robolectric tests of experience money: the balance, interest claim and invest of
 * ExperienceActivity, and the newbie area opened from MainActivity's left menu with its product
 * list, invite tab and rules tab. Every wait goes through waitTimed, which advances the main
 * looper's clock as well as waiting. Confirm dialogs are found among the shown dialogs, checked
 * and pressed by confirm, and tap sends touch events so a view that is not clickable ignores it.
 * Requests are counted per act on the server's request list.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.application.App;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.p2p.R;

/** Experience money (ExperienceActivity) and the newbie experience area of the left menu. */
public class ExperienceTest extends TestHelper
{
	/** Each test starts from the stand-in's data file: claims and investments change its data. */
	@Before
	public void freshServer() throws Exception
	{
		// Stopping before starting lets the start load the data file again.
		stopServer();
		startServer();
	}

	@Test
	public void experienceShowsBalanceClaimsAndInvests()
	{
		loginDemo();
		ExperienceActivity act = start(ExperienceActivity.class);
		// Waits for the loaded balance; the other fields come from the same response, so they are
		// read right after.
		waitTimed(() -> "¥1000.0".equals(text(act, R.id.tv_learn_balance)));
		assertEquals("新手体验标", text(act, R.id.tv_name));
		assertEquals("12%", text(act, R.id.tv_rate));
		assertEquals("3天", text(act, R.id.tv_time_limit));
		assertEquals("¥100000.0", text(act, R.id.tv_load_money));
		assertEquals("预计收益:¥0.99", text(act, R.id.tv_uc_interest));
		assertEquals("¥1.5", text(act, R.id.tv_no_lead_interest));

		// 获取记录 tab: the rows of learn_send_list, begin date in its own column
		ViewGroup flContent = (ViewGroup) act.findViewById(R.id.fl_content);
		// The content frame holds the two tab fragments' views: child 0 the claim records, child 1
		// the investment records.
		ListView left = listOf(flContent.getChildAt(0));
		ListView right = listOf(flContent.getChildAt(1));
		assertTrue(left.isShown());
		// Two records come from learn_send_list before any claim.
		waitTimed(() -> rows(left).getCount() == 2);
		View row = rows(left).getView(0, null, left);
		assertEquals("1", text(row, R.id.tv_position));
		assertEquals("2015-06-01", text(row, R.id.tv_begin_date));
		assertEquals("888.00", text(row, R.id.tv_money));
		assertEquals("注册赠送", text(row, R.id.tv_type));

		// 领取
		act.findViewById(R.id.tv_get).performClick();
		// Claiming goes through a confirm dialog; nothing is sent until its confirm button is
		// pressed.
		confirm("亲!确定领取收益？");
		// After the claim the unclaimed interest drops to 0.0 and a third record is added.
		waitTimed(() -> "¥0.0".equals(text(act, R.id.tv_no_lead_interest)) && rows(left).getCount() == 3);
		assertEquals("¥4.00", text(act, R.id.tv_has_lead_interest));
		// The new claim record is listed first.
		assertEquals("领取收益", text(rows(left).getView(0, null, left), R.id.tv_type));

		// 投资记录 tab, then 立即使用
		act.findViewById(R.id.tab_right).performClick();
		// Runs the work the tab switch posted before visibility is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(right.isShown());
		assertFalse(left.isShown());
		// The investment list loads its one row only once its tab is shown.
		waitTimed(() -> rows(right).getCount() == 1);
		act.findViewById(R.id.tv_invest).performClick();
		confirm("亲!确定立即使用体验金？");
		// Investing the whole 1000.0 leaves the balance at 0.0 and adds a second investment row.
		waitTimed(() -> "¥0.0".equals(text(act, R.id.tv_learn_balance)) && rows(right).getCount() == 2);
		Map<String, String> invest = lastRequest("uc_learn_do_invest");
		assertEquals("1", invest.get("learn_id"));
		// The whole balance is sent as money, with learn_id 1.
		assertEquals("1000.0", invest.get("money"));
		View investRow = rows(right).getView(0, null, right);
		assertEquals("1000.00", text(investRow, R.id.tv_money));
		assertEquals("投资中", text(investRow, R.id.tv_state));
		// Once the balance is used, the invest button is no longer clickable.
		assertFalse(act.findViewById(R.id.tv_invest).isClickable());
	}

	@Test
	public void claimIsDisabledWhenNothingToClaim()
	{
		loginDemo();
		// The first activity claims the 1.5 so that a later one sees nothing to claim.
		ExperienceActivity first = start(ExperienceActivity.class);
		waitTimed(() -> "¥1.5".equals(text(first, R.id.tv_no_lead_interest)));
		tap(first.findViewById(R.id.tv_get));
		confirm("亲!确定领取收益？");
		waitTimed(() -> lastRequest("uc_learn_do_interest") != null);
		// Finishing the first activity keeps its views from matching the waits that follow.
		first.finish();

		// A new activity loads the data as it stands after the claim.
		ExperienceActivity act = start(ExperienceActivity.class);
		waitTimed(() -> "¥0.0".equals(text(act, R.id.tv_no_lead_interest)));
		View get = act.findViewById(R.id.tv_get);
		// The gray drawable marks the claim button as disabled; getCreatedFromResId tells which
		// drawable resource the background came from.
		assertEquals(R.drawable.layer_gray_corner, shadowOf(get.getBackground()).getCreatedFromResId());
		int before = sServer.requests().size();
		int dialogs = ShadowDialog.getShownDialogs().size();
		// The tap goes through touch handling, so a disabled button opens no dialog and sends no
		// request; both counts stay the same.
		tap(get);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		assertEquals(before, sServer.requests().size());
	}

	@Test
	public void newbieAreaFromMenuListsInvestsAndShowsPages()
	{
		loginDemo();
		MainActivity main = start(MainActivity.class);
		// Choosing the menu item shows the newbie area in the main activity.
		main.findViewById(R.id.item_newbie_experience_area).performClick();
		// tab_middle exists only once the newbie area's view is in place.
		waitTimed(() -> main.findViewById(R.id.tab_middle) != null);
		// Choosing an item closes the menu; the title bar's left button opens it again.
		assertFalse(main.getSlidingMenu().isMenuShowing());
		((ViewGroup) main.findViewById(R.id.title_ll_left)).getChildAt(0).performClick();
		assertTrue(main.getSlidingMenu().isMenuShowing());

		// 新手专享: products of learn_activity, page 1 fetched once
		PullToRefreshListView ptr = (PullToRefreshListView) main.findViewById(R.id.list);
		ListView list = ptr.getRefreshableView();
		// Three products come from learn_activity, one per state.
		waitTimed(() -> rows(list).getCount() == 3);
		// Idles once more so that any further load would have run; page 1 must still have been
		// fetched only once.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, count("learn_activity"));
		View row = rows(list).getView(0, null, list);
		assertEquals("新手体验标", text(row, R.id.tv_name));
		assertEquals("立即投资", text(row, R.id.tv_invest));
		// The second and third products show the not-started and ended labels.
		assertEquals("未开始", text(rows(list).getView(1, null, list), R.id.tv_invest));
		assertEquals("已结束", text(rows(list).getView(2, null, list), R.id.tv_invest));

		row.findViewById(R.id.tv_invest).performClick();
		confirm("亲!确定投资？");
		// The invest reloads the list, so a second learn_activity request without status is
		// expected.
		waitTimed(() -> lastRequest("uc_learn_do_invest") != null && count("learn_activity") == 2);
		// After the reload the first product's invest button is no longer clickable.
		waitTimed(() -> !rows(list).getView(0, null, list).findViewById(R.id.tv_invest).isClickable());
		assertEquals(3, rows(list).getCount());
		// The whole 1000.0 balance is invested.
		assertEquals("1000.0", lastRequest("uc_learn_do_invest").get("money"));

		// 邀请好友: status 1, long press copies the share text
		main.findViewById(R.id.tab_middle).performClick();
		// The invite tab sends learn_activity with status 1; waiting on tv_learn_invite shows that
		// its data arrived.
		waitTimed(() -> "200".equals(text(main, R.id.tv_learn_invite)));
		assertEquals("1", lastRequest("learn_activity").get("status"));
		assertEquals("2", text(main, R.id.tv_referral_user));
		String share = text(main, R.id.tv_content);
		assertTrue(share.endsWith("http://www.app.example/invite?u=demo"));
		// Copying is on long press; the clipboard must then hold the whole share text.
		main.findViewById(R.id.btn_copy).performLongClick();
		assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
		ClipboardManager cm = (ClipboardManager) App.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(share, cm.getPrimaryClip().getItemAt(0).getText().toString());

		// 活动规则: status 2
		main.findViewById(R.id.tab_right).performClick();
		// The rules tab sends status 2 and shows its title once loaded.
		waitTimed(() -> "活动规则".equals(text(main, R.id.tv_title)));
		assertEquals("2", lastRequest("learn_activity").get("status"));
		// The copy button lives only in the invite tab's view, which is no longer in the
		// hierarchy.
		assertNull(main.findViewById(R.id.btn_copy));
	}

	// ------------------------------------------------------------------ helpers

	/**
	 * As TestHelper.waitFor, but lets the clock run (100 ms a step) as it does for a user: the pull-to-refresh
	 * list starts its first load only when its scroll animation ends.
	 */
	private static void waitTimed(BooleanSupplier condition)
	{
		// A 10 s deadline in nanoseconds: 10_000_000_000 ns.
		long end = System.nanoTime() + 10_000_000_000L;
		while (true)
		{
			// Advances the looper's clock by 100 ms and runs whatever falls due, so animations and
			// delayed posts progress.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.getAsBoolean())
			{
				return;
			}
			// The deadline is tested only after a failed check, so a condition met in the last
			// step still passes.
			if (System.nanoTime() > end)
			{
				throw new AssertionError("condition not reached in time");
			}
			try
			{
				// A short real sleep gives work on other threads time to finish and post its
				// results to the looper.
				Thread.sleep(20);
			} catch (InterruptedException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	private static String text(Object parent, int id)
	{
		// Accepts a View or an Activity; any other object fails the cast.
		View v = parent instanceof View ? ((View) parent).findViewById(id) : ((android.app.Activity) parent).findViewById(id);
		return ((TextView) v).getText().toString();
	}

	private static ListView listOf(View fragmentView)
	{
		// Each tab fragment holds its pull list under R.id.list; the plain ListView inside is
		// returned.
		return ((PullToRefreshListView) fragmentView.findViewById(R.id.list)).getRefreshableView();
	}

	/** The list's own adapter (the pull-to-refresh list wraps it with its header and footer). */
	private static Adapter rows(ListView list)
	{
		Adapter a = list.getAdapter();
		// A ListView without header or footer returns its adapter unchanged.
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/**
	 * Counts requests of this act that carry no status parameter; in these tests those are the
	 * product list loads, while the invite and rules tabs send a status.
	 */
	private static int count(String act)
	{
		int n = 0;
		for (Map<String, String> r : sServer.requests())
		{
			if (act.equals(r.get("act")) && !r.containsKey("status"))
			{
				n++;
			}
		}
		return n;
	}

	/** Checks the text of the shown confirm dialog and presses its confirm button. */
	private static void confirm(String content)
	{
		// Idles first so a dialog shown by posted work is already in the shown list.
		shadowOf(Looper.getMainLooper()).idle();
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		Dialog dialog = null;
		// The shown list keeps every dialog of the test, so the last one that is an
		// SDDialogConfirm and still showing is used; if none is showing, dialog stays null and the
		// lookup below throws.
		for (Dialog d : dialogs)
		{
			if (d instanceof SDDialogConfirm && d.isShowing())
			{
				dialog = d;
			}
		}
		assertEquals(content, ((TextView) dialog.findViewById(R.id.dialog_confirm_tv_content)).getText().toString());
		dialog.findViewById(R.id.dialog_custom_tv_confirm).performClick();
	}

	/** A finger's tap: goes through the view's touch handling, so a view that is not clickable ignores it. */
	private static void tap(View v)
	{
		// Both events share the down time t; the up comes 50 ms later, at point (1, 1) inside the
		// view.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		// Runs the click that the up event posts, so its effects can be checked at once.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
