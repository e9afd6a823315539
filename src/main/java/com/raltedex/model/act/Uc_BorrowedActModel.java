/*
 * Adds a list of DealsActItemModel rows and a PageModel to the BaseActModel reply fields, both
 * stored by reference.
 */
package com.raltedex.model.act;

import com.raltedex.model.DealsActItemModel;
import com.raltedex.model.PageModel;
import java.util.List;

/**
 * Reply of uc_borrowed: one page of the user's loans (我的借款).
 */
public class Uc_BorrowedActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private List<DealsActItemModel> item;
	/**
	 * Stays null until set, as does the item list, so readers must check both.
	 */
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
