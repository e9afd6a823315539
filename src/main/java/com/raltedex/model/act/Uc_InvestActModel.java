/*
 * Extends BaseActModel with a list of DealsActItemModel rows alongside a PageModel; both are held
 * by reference and are null until set, so callers must check them.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.DealsActItemModel;

import java.util.List;

public class Uc_InvestActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private List<DealsActItemModel> item;
	private PageModel page;

	public List<DealsActItemModel> getItem()
	{
		return item;
	}

	public void setItem(List<DealsActItemModel> item)
	{
		this.item = item;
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
