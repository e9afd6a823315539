package com.raltedex.model;

/**
 * Paging state of a list screen, and the "page":{"page":N,"page_total":M} object of a response.
 * Pages count from 1.
 */
public class PageModel
{
	private int page = 1;
	private int page_total;

	public int getPage()
	{
		return page;
	}

	public void setPage(int page)
	{
		this.page = page;
	}

	public int getPage_total()
	{
		return page_total;
	}

	public void setPage_total(int page_total)
	{
		this.page_total = page_total;
	}

	public void resetPage()
	{
		page = 1;
	}

	/** Moves to the next page; false (and no change) when the last page is already loaded. */
	public boolean increment()
	{
		if (page < page_total)
		{
			page++;
			return true;
		}
		return false;
	}

	/** Takes page and page_total from the server's page; does nothing for null. */
	public void update(PageModel serverPage)
	{
		if (serverPage != null)
		{
			page = serverPage.getPage();
			page_total = serverPage.getPage_total();
		}
	}
}
