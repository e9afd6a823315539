/*
 * Carries a goods-order listing: the requesting user id, an order number, the list of order
 * entries, a page title and a PageModel for paging. All of them are set and read through plain
 * accessors.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.UcGoodsOrderActOrder_infoModel;

import java.util.List;

public class UcGoodsOrderActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;
	private String user_id;
	private String order_sn;
	private List<UcGoodsOrderActOrder_infoModel> order_info;
	private String program_title;
	/**
	 * The explicit null is the same as the default, so callers must check for null before reading
	 * paging data.
	 */
	private PageModel page = null;
	
	public PageModel getPage()
	{
		return page;
	}

	public void setPage(PageModel page)
	{
		this.page = page;
	}

	/**
	 * This static accessor only exposes the serialization version constant and touches no instance
	 * state.
	 */
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}

	public String getUser_id()
	{
		return user_id;
	}

	public void setUser_id(String user_id)
	{
		this.user_id = user_id;
	}

	public String getOrder_sn()
	{
		return order_sn;
	}

	public void setOrder_sn(String order_sn)
	{
		this.order_sn = order_sn;
	}

	public List<UcGoodsOrderActOrder_infoModel> getOrder_info()
	{
		return order_info;
	}

	public void setOrder_info(List<UcGoodsOrderActOrder_infoModel> order_info)
	{
		this.order_info = order_info;
	}

	public String getProgram_title() {
		return program_title;
	}

	public void setProgram_title(String program_title) {
		this.program_title = program_title;
	}
	

}
