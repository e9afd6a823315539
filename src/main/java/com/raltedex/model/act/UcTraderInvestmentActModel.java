/*
 * Pairs a page of trader entries with the PageModel that describes its paging. Both are stored by
 * reference, come back unchanged from their getters and are null until set.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.Uc_trader_verify_detailVoModel;

import java.util.List;

public class UcTraderInvestmentActModel extends BaseActModel
{
	private PageModel page;
	private List<Uc_trader_verify_detailVoModel> trader_list;
	public PageModel getPage()
	{
		return page;
	}
	public void setPage(PageModel page)
	{
		this.page = page;
	}
	public List<Uc_trader_verify_detailVoModel> getTrader_list()
	{
		return trader_list;
	}
	public void setTrader_list(List<Uc_trader_verify_detailVoModel> trader_list)
	{
		this.trader_list = trader_list;
	}
	
}
