/*
 * Browses the points mall from the main screen's side menu and checks the goods list, its sorting,
 * filters and paging, and the goods detail screen's quantity control. Every wait goes through
 * waitRunning, which moves the main looper's clock on each time it polls, so layouts, pull-list
 * animations and loads can complete. Row text is read from views the adapter builds for a
 * position, so rows off screen can be checked too. Positions passed to the adapter include the
 * list's header views. The static helpers are also used by MallExchangeTest.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.p2p.R;

/** Browse the points mall, open a goods item and pick its quantity. */
public class MallTest extends TestHelper
{
	/**
	 * Like waitFor, but lets the main looper's clock run on, so that layout and the pull list's
	 * refresh animation (which starts its listener when it ends) happen as on a device.
	 */
	static void waitRunning(java.util.function.BooleanSupplier condition)
	{
		// Each poll moves the clock on by 100 ms before testing the condition, so timed work such
		// as animations can end while waitFor keeps polling.
		waitFor(() ->
		{
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
			return condition.getAsBoolean();
		});
	}


	/** The text of a view in row position of a list, as the list shows it. */
	static String rowText(ListView list, int position, int id)
	{
		// getView is given no view to reuse, so it builds a new row bound to that position,
		// whether or not it is on screen; the position counts header views.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Opens the filter dialog through the view v and picks the entry at position. */
	static void pickInDialog(View v, int position)
	{
		v.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView lv = (ListView) dialog.findViewById(R.id.lv_category);
		// The entry's position also serves as its item id in the click.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
	}

	static MainActivity openMall()
	{
		MainActivity main = start(MainActivity.class);
		main.findViewById(R.id.frag_sliding_menu_left_item_integral_mall).performClick();
		// Lets the fragment switch that the menu click posts run before the mall's views are
		// looked up.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return main;
	}

	static ListView goodsList(Activity activity)
	{
		// The pull list's inner ListView, whose adapter counts the pull list's header and footer
		// views.
		return ((PullToRefreshListView) activity.findViewById(R.id.ptrlv_content)).getRefreshableView();
	}

	@Test
	public void browseSortFilterAndPage()
	{
		MainActivity main = openMall();
		final ListView list = goodsList(main);
		// The first load brings 5 goods, so the adapter count is 5 plus the header and footer
		// views.
		waitRunning(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5 + list.getHeaderViewsCount() + list.getFooterViewsCount());
		ListAdapter adapter = list.getAdapter();
		int h = list.getHeaderViewsCount();
		assertEquals("电影票", rowText(list, h, R.id.tv_name));
		assertEquals("购买人数 : 35 人", rowText(list, h, R.id.tv_num_of_people));

		// pull up: page 2 brings the last two goods
		PullToRefreshListView ptr = (PullToRefreshListView) main.findViewById(R.id.ptrlv_content);
		pull(ptr, false);
		// Page 2 is requested and adds two goods, 7 in all; the last one is at h + 6.
		waitRunning(() -> "2".equals(lastRequest("integral_mall").get("p")));
		waitRunning(() -> goodsCount(list) == 7);
		assertEquals("雨伞", rowText(list, h + 6, R.id.tv_name));

		// sort tab 热门
		main.findViewById(R.id.tab_hot).performClick();
		// The 热门 tab sends sort 2 and starts again at page 1 with 5 goods.
		waitRunning(() -> "2".equals(lastRequest("integral_mall").get("sort")));
		waitRunning(() -> goodsCount(list) == 5 && "话费充值卡".equals(rowText(list, h, R.id.tv_name)));
		assertEquals("1", lastRequest("integral_mall").get("p"));

		// category 实物商品, then points range 101-500
		pickInDialog(main.findViewById(R.id.tv_all_category), 2);
		waitRunning(() -> "2".equals(lastRequest("integral_mall").get("cates")));
		waitRunning(() -> goodsCount(list) == 4);
		assertEquals("移动电源", rowText(list, h, R.id.tv_name));
		// Entry 2 of the points range dialog sends integral 2, keeps cates 2, goes back to page 1
		// and leaves 3 goods.
		pickInDialog(main.findViewById(R.id.tv_integral_range), 2);
		waitRunning(() -> "2".equals(lastRequest("integral_mall").get("integral")));
		waitRunning(() -> goodsCount(list) == 3);
		Map<String, String> last = lastRequest("integral_mall");
		assertEquals("2", last.get("cates"));
		assertEquals("1", last.get("p"));
		assertEquals("保温杯", rowText(list, h + 2, R.id.tv_name));
	}

	static int goodsCount(ListView list)
	{
		// Items less the header and footer views: only the goods rows.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	@Test
	public void goodsDetailQuantityAndAttributes()
	{
		MainActivity main = openMall();
		final ListView list = goodsList(main);
		waitRunning(() -> list.getAdapter() != null && goodsCount(list) == 5);
		int h = list.getHeaderViewsCount();
		// Position h + 1 is the second goods item, whose detail screen gets extra_id 2.
		list.performItemClick(list.getAdapter().getView(h + 1, null, list), h + 1, list.getAdapter().getItemId(h + 1));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(GoodsInformationActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("extra_id"));

		final GoodsInformationActivity goods = start(GoodsInformationActivity.class, next);
		waitRunning(() -> "移动电源".equals(text(goods, R.id.tv_name)));
		assertEquals("所属类别 : 实物商品", text(goods, R.id.tv_cate_name));
		assertEquals("所需积分 : 300", text(goods, R.id.tv_score));
		assertEquals("剩余数量 : 10", text(goods, R.id.tv_user_can_buy_number));
		View attr = ((android.view.ViewGroup) goods.findViewById(R.id.ll_goods_attribute)).getChildAt(0);
		assertEquals("颜色", ((TextView) attr.findViewById(R.id.tv_attribute)).getText().toString());
		assertEquals(2, ((android.view.ViewGroup) attr.findViewById(R.id.flowlayout)).getChildCount());

		// The quantity goes 1, 2, 3, then back to 2.
		goods.findViewById(R.id.ib_plus).performClick();
		goods.findViewById(R.id.ib_plus).performClick();
		goods.findViewById(R.id.ib_minus).performClick();
		assertEquals("2", text(goods, R.id.tv_number));
	}

	@Test
	public void plusPastStockRefused()
	{
		// The goods with id 1, opened without logging in.
		Intent intent = new Intent().putExtra("extra_id", "1");
		final GoodsInformationActivity goods = start(GoodsInformationActivity.class, intent);
		waitRunning(() -> "电影票".equals(text(goods, R.id.tv_name)));
		// Earlier toasts are cleared, so the toast read below can only be the one from the plus
		// click.
		ShadowToast.reset();
		goods.findViewById(R.id.ib_plus).performClick();
		assertEquals("超过可兑换数量", ShadowToast.getTextOfLatestToast());
		// The refused click leaves the quantity at 1.
		assertEquals("1", text(goods, R.id.tv_number));
	}

	static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
