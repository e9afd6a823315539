/*
 * Holds one page of VIP purchase log entries and the PageModel describing that page. Each is
 * stored and returned by reference and is null until set.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.VipBuyLogModel;

import java.util.List;

public class UcVipBuyLogActModel extends BaseActModel
{
	private List<VipBuyLogModel> vip_buy_log_list;
	private PageModel page;
	public List<VipBuyLogModel> getVip_buy_log_list()
	{
		return vip_buy_log_list;
	}
	public void setVip_buy_log_list(List<VipBuyLogModel> vip_buy_log_list)
	{
		this.vip_buy_log_list = vip_buy_log_list;
	}
	public PageModel getPage()
	{
		return page;
	}
	public void setPage(PageModel page)
	{
		this.page = page;
	}
	
}
