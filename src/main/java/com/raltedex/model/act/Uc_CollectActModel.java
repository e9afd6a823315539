/*
 * Extends BaseActModel with a list of DealsActItemModel rows and, unlike the paged replies, no
 * PageModel, so it carries no paging data.
 */
package com.raltedex.model.act;

import com.raltedex.model.DealsActItemModel;

import java.util.List;

public class Uc_CollectActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private List<DealsActItemModel> item;

	public List<DealsActItemModel> getItem()
	{
		return item;
	}

	public void setItem(List<DealsActItemModel> item)
	{
		this.item = item;
	}
}
