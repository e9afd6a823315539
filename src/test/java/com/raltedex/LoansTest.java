package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.p2p.R;

/** Issue 11: my loans, repaying a loan, a finished loan's detail, the loan agreement. */
public class LoansTest extends TestHelper
{
	@Before
	public void logIn()
	{
		loginDemo();
	}

	@Test
	public void myLoansListByStatusTabs()
	{
		MyBorrowActivity activity = start(MyBorrowActivity.class, new Intent());
		ListView all = shownList(activity, R.id.ptrlv_deals);
		waitFor(() -> rowWithText(all, "周转借款") != null);
		assertEquals("0", lastRequest("uc_borrowed").get("status"));

		View failed = rowWithText(all, "旅游借款");
		assertEquals("流标", text(failed, R.id.tv_deal_status));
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

		repaying = rowWithText(all, "周转借款");
		repaying.findViewById(R.id.tv_project_detail).performClick();
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://www.app.example/deal?id=101", web.getStringExtra("extra_url"));
		repaying.findViewById(R.id.tv_check_your_agreement).performClick();
		assertEquals("http://www.app.example/agreement?id=101", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_url"));
		repaying.findViewById(R.id.tv_repay_detail).performClick();
		Intent repay = shadowOf(activity).getNextStartedActivity();
		assertEquals(RepayBorrowDetailActivity.class.getName(), repay.getComponent().getClassName());
		assertEquals("101", repay.getStringExtra("extra_deal_id"));

		activity.findViewById(R.id.act_my_borrow_tab_fail).performClick();
		ListView fail = shownList(activity, R.id.ptrlv_deals);
		waitFor(() -> rowWithText(fail, "旅游借款") != null);
		assertEquals("5", lastRequest("uc_borrowed").get("status"));
		assertEquals(1, fail.getAdapter().getCount() - fail.getHeaderViewsCount() - fail.getFooterViewsCount());
	}

	@Test
	public void repayListTabsOpenRepayAndFinishedDetail()
	{
		RepayBorrowListActivity activity = start(RepayBorrowListActivity.class, new Intent());
		assertNotNull(viewWithText(activity, "偿还贷款"));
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
		int position = finished.getPositionForView(done);
		finished.performItemClick(done, position, finished.getItemIdAtPosition(position));
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(RepayBorrowFinishDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("102", detail.getStringExtra("extra_deal_id"));
	}

	// ------------------------------------------------------------------ helpers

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

	static void dump(ListView list)
	{
		System.out.println("list h=" + list.getHeight() + " children=" + list.getChildCount() + " count=" + list.getCount());
		for (int i = 0; i < list.getChildCount(); i++)
		{
			System.out.println(" child " + i + " top=" + list.getChildAt(i).getTop() + " h=" + list.getChildAt(i).getHeight());
		}
	}
}
