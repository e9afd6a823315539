/*
 * Extends BaseActModel with a list of Uc_TransferActItemModel rows and a PageModel; both are held
 * by reference without copying and read null until set.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.Uc_TransferActItemModel;

import java.util.List;

public class Uc_TransferActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private List<Uc_TransferActItemModel> item;
	private PageModel page;

	public List<Uc_TransferActItemModel> getItem()
	{
		return item;
	}

	public void setItem(List<Uc_TransferActItemModel> item)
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
