/*
 * Runs the goods exchange flow from a goods detail screen through the confirm screen to the
 * doexchange request, plus the my-exchanges list. exchangeIntent sets the quantity and returns
 * whichever screen the exchange button opens: the confirm screen when logged in, the login screen
 * otherwise. Started activities do not pass results to each other here, so the address picker's
 * result is handed back to the confirm screen by hand. Checks use MallTest's helpers, which keep
 * the main looper's clock running so that loads and animations finish.
 */
package com.raltedex;

import static com.raltedex.MallTest.goodsCount;
import static com.raltedex.MallTest.text;
import static com.raltedex.MallTest.waitRunning;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.fragment.IntegralMallFragment;
import com.raltedex.p2p.R;

/** Exchange points for goods, and my exchanges. */
public class MallExchangeTest extends TestHelper
{
	/** From the goods detail of goods id, the 兑换 button: the intent it starts. */
	static Intent exchangeIntent(String id, int plus)
	{
		// Waits until the name shows, because the buttons act on the goods data loaded from the
		// server.
		final GoodsInformationActivity goods = start(GoodsInformationActivity.class, new Intent().putExtra("extra_id", id));
		waitRunning(() -> text(goods, R.id.tv_name).length() > 0);
		// The quantity starts at 1, so plus clicks give 1 + plus; exchangeIntent("2", 1) asks for
		// 2.
		for (int i = 0; i < plus; i++)
		{
			goods.findViewById(R.id.ib_plus).performClick();
		}
		goods.findViewById(R.id.btn_exchange).performClick();
		return shadowOf(goods).getNextStartedActivity();
	}

	@Test
	public void exchangeWithPickedAddress()
	{
		loginDemo();
		Intent intent = exchangeIntent("2", 1);
		assertEquals(ConfirmTheChangeActivity.class.getName(), intent.getComponent().getClassName());
		final ConfirmTheChangeActivity confirm = start(ConfirmTheChangeActivity.class, intent);
		waitRunning(() -> "移动电源".equals(text(confirm, R.id.tv_goods_name)));
		assertEquals("2", text(confirm, R.id.tv_number));
		// 600 points is 2 units of goods 2 at 300 points each.
		assertEquals("600", text(confirm, R.id.tv_score));

		// pick the address
		confirm.findViewById(R.id.act_confirm_the_change_iv_address).performClick();
		// The picker is started for a result, so it is taken with getNextStartedActivityForResult
		// and not getNextStartedActivity.
		ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
		assertEquals(UcAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
		final UcAddressActivity address = start(UcAddressActivity.class, pick.intent);
		final ListView lv = (ListView) address.findViewById(R.id.list);
		waitRunning(() -> lv.getAdapter().getCount() == 1);
		// The view for the single address is built from the adapter and clicked as item 0; the
		// picker then sets its result and finishes.
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		assertTrue(address.isFinishing());
		// The picker's result code and intent are handed to the confirm screen by hand, which then
		// fills in and shows the address block.
		shadowOf(confirm).receiveResult(pick.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
		assertEquals(View.VISIBLE, confirm.findViewById(R.id.act_confirm_the_change_include).getVisibility());
		assertEquals("张三", text(confirm, R.id.tv_name));

		confirm.findViewById(R.id.act_confirm_the_change_btn_exchange).performClick();
		waitRunning(() -> confirm.isFinishing());
		assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
		Map<String, String> sent = lastRequest("doexchange");
		// The picked address's id is sent along with the goods id and quantity.
		assertEquals("1", sent.get("address_id"));
		assertEquals("2", sent.get("goods_id"));
		assertEquals("2", sent.get("number"));
	}

	@Test
	public void deliveryGoodsWithoutAddressRefused()
	{
		loginDemo();
		final ConfirmTheChangeActivity confirm = start(ConfirmTheChangeActivity.class, exchangeIntent("3", 0));
		waitRunning(() -> "保温杯".equals(text(confirm, R.id.tv_goods_name)));
		assertEquals(View.VISIBLE, confirm.findViewById(R.id.act_confirm_the_change_iv_address).getVisibility());
		assertEquals(View.GONE, confirm.findViewById(R.id.act_confirm_the_change_include).getVisibility());
		// The count is taken before the click, so the check below proves no request went out.
		int before = sServer.requests().size();
		confirm.findViewById(R.id.act_confirm_the_change_btn_exchange).performClick();
		assertEquals("亲!请选择收货地址!", ShadowToast.getTextOfLatestToast());
		assertEquals(before, sServer.requests().size());
	}

	@Test
	public void goodsWithoutDeliveryNeedsNoAddress()
	{
		loginDemo();
		final ConfirmTheChangeActivity confirm = start(ConfirmTheChangeActivity.class, exchangeIntent("4", 0));
		waitRunning(() -> "话费充值卡".equals(text(confirm, R.id.tv_goods_name)));
		assertEquals(View.GONE, confirm.findViewById(R.id.act_confirm_the_change_iv_address).getVisibility());
		assertEquals(View.GONE, confirm.findViewById(R.id.act_confirm_the_change_include).getVisibility());
		confirm.findViewById(R.id.act_confirm_the_change_btn_exchange).performClick();
		waitRunning(() -> confirm.isFinishing());
		// Goods with no delivery hide both address views and send no address_id at all.
		assertNull(lastRequest("doexchange").get("address_id"));
	}

	@Test
	public void loggedOutExchangeOpensLogin()
	{
		// Without loginDemo the exchange button opens the login screen instead of the confirm
		// screen.
		Intent intent = exchangeIntent("1", 0);
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void myExchangesPageAndDeliveryPanel()
	{
		loginDemo();
		MainActivity main = MallTest.openMall();
		View mall = main.getSupportFragmentManager().findFragmentByTag(IntegralMallFragment.class.getName()).getView();
		ViewGroup right = (ViewGroup) mall.findViewById(R.id.title_ll_right);
		// The first view in the mall title's right area opens my exchanges.
		right.getChildAt(0).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(MyConversionActivity.class.getName(), intent.getComponent().getClassName());

		MyConversionActivity act = start(MyConversionActivity.class, intent);
		PullToRefreshListView ptr = (PullToRefreshListView) act.findViewById(R.id.act_my_conversion_lsv_deals);
		final ListView list = ptr.getRefreshableView();
		// The first page holds 10 orders; pulling up loads page 2, which adds one.
		waitRunning(() -> goodsCount(list) == 10);
		MallTest.pull(ptr, false);
		waitRunning(() -> goodsCount(list) == 11);
		assertEquals("2", lastRequest("uc_goods_order").get("p"));

		View row = list.getChildAt(list.getHeaderViewsCount());
		assertEquals("订单号:20150002", ((android.widget.TextView) row.findViewById(R.id.tv_order_sn)).getText().toString());
		assertEquals(View.GONE, row.findViewById(R.id.ll_delivery).getVisibility());
		row.findViewById(R.id.ll_arrows).performClick();
		// The arrows open the delivery panel, and it shows the delivery number once it becomes
		// visible.
		waitRunning(() -> row.findViewById(R.id.ll_delivery).getVisibility() == View.VISIBLE);
		assertEquals("SF1000001", ((android.widget.TextView) row.findViewById(R.id.tv_delivery_sn)).getText().toString());

		// the row folds its panel; bound again to the order once it is opened elsewhere, it shows it whole
		View panel = row.findViewById(R.id.ll_delivery);
		// The panel opens by growing its height, which ends as WRAP_CONTENT once the animation is
		// over.
		waitRunning(() -> panel.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT);
		row.findViewById(R.id.ll_arrows).performClick();
		waitRunning(() -> panel.getVisibility() == View.GONE);
		// A fresh row for the same order opens the panel again, so the open state belongs to the
		// order and not to any one view.
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.ll_arrows).performClick();
		// Binding that order back into the first row must show the panel at full height at once,
		// with no animation.
		list.getAdapter().getView(list.getHeaderViewsCount(), row, list);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, panel.getLayoutParams().height);
	}
}
