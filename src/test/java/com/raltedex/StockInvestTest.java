package com.raltedex;

import static com.raltedex.PeiziApplyTest.shown;
import static com.raltedex.PeiziApplyTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.content.Intent;
import android.view.ViewGroup;

import com.raltedex.p2p.R;

/** Issue 6: investing in margin orders (investor side). */
public class StockInvestTest extends TestHelper
{
	@Test
	public void investedOrderDetail()
	{
		loginDemo();
		Intent intent = new Intent();
		intent.putExtra(PeiziInvestDetailActivity.EXTRA_ID, "301");
		PeiziInvestDetailActivity detail = start(PeiziInvestDetailActivity.class, intent);
		waitFor(() -> shown(detail, R.id.tv_order_sn) != null);
		assertEquals("PZ20150301", text(detail, R.id.tv_order_sn));
		assertEquals("zhang3", text(detail, R.id.tv_user_name));
		assertEquals("操盘中", text(detail, R.id.tv_status_format2));
		assertEquals(3, ((ViewGroup) detail.findViewById(R.id.fl_history).findViewById(R.id.ll_content)).getChildCount());
		detail.findViewById(R.id.fl_trade).findViewById(R.id.exi_item).performClick();
		Intent trades = shadowOf(detail).getNextStartedActivity();
		assertEquals(TradersSubsidiaryActivity.class.getName(), trades.getComponent().getClassName());
		assertEquals("301", trades.getStringExtra(TradersSubsidiaryActivity.extra_id));
		assertEquals("1", trades.getStringExtra(TradersSubsidiaryActivity.extra_tp));
	}
}
