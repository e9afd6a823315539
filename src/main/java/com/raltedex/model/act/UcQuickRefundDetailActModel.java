/*
 * Extends BaseActModel with a PageModel and a list of LoadUser entries; both references are stored
 * and returned as given, so a list that was never set stays null and callers must check it.
 */
package com.raltedex.model.act;

import com.raltedex.model.LoadUser;
import com.raltedex.model.PageModel;

import java.util.List;

public class UcQuickRefundDetailActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private PageModel page;
	private List<LoadUser> load_user;

	public PageModel getPage()
	{
		return page;
	}

	public void setPage(PageModel page)
	{
		this.page = page;
	}

	public List<LoadUser> getLoad_user()
	{
		return load_user;
	}

	public void setLoad_user(List<LoadUser> load_user)
	{
		this.load_user = load_user;
	}
}
