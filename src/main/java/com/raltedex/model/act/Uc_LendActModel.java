/*
 * Extends BaseActModel with a list of Uc_LendActItemModel rows and a PageModel; both are stored by
 * reference and stay null until set, so readers must check them first.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.Uc_LendActItemModel;

import java.util.List;

public class Uc_LendActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private List<Uc_LendActItemModel> item;
	private PageModel page;

	public List<Uc_LendActItemModel> getItem()
	{
		return item;
	}

	public void setItem(List<Uc_LendActItemModel> item)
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
