/*
 * Bundles three parts for a trader verify view: a list of status link entries, a list of trader
 * entries and the PageModel for paging. Accessors store and return each reference unchanged, so an
 * unset part reads as null.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.StatusUrlModel;
import com.raltedex.model.TraderListModel;

import java.util.List;

public class UcTraderVerifyActModel extends BaseActModel
{
	private List<StatusUrlModel> status_url;
	private List<TraderListModel> trader_list;
	private PageModel page;
	public List<StatusUrlModel> getStatus_url() {
		return status_url;
	}
	public void setStatus_url(List<StatusUrlModel> status_url) {
		this.status_url = status_url;
	}
	public List<TraderListModel> getTrader_list() {
		return trader_list;
	}
	public void setTrader_list(List<TraderListModel> trader_list) {
		this.trader_list = trader_list;
	}
	public PageModel getPage() {
		return page;
	}
	public void setPage(PageModel page) {
		this.page = page;
	}	
	
	
}
