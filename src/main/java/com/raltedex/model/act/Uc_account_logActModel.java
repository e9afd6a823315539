/*
 * Extends BaseActModel with a list of Uc_account_logActItemModel rows and a PageModel; neither is
 * copied, so a change to a returned list is seen by every holder of this reply.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.Uc_account_logActItemModel;

import java.util.List;

public class Uc_account_logActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private List<Uc_account_logActItemModel> item;
	private PageModel page;

	public List<Uc_account_logActItemModel> getItem()
	{
		return item;
	}

	public void setItem(List<Uc_account_logActItemModel> item)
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
