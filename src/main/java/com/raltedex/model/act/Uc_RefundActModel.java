/*
 * Extends BaseActModel with a list of Uc_RefundActItemModel rows and a PageModel; both are kept by
 * reference with no copy made, and either is null until set.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.Uc_RefundActItemModel;

import java.util.List;

public class Uc_RefundActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private List<Uc_RefundActItemModel> item;
	private PageModel page;

	public List<Uc_RefundActItemModel> getItem()
	{
		return item;
	}

	public void setItem(List<Uc_RefundActItemModel> item)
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
