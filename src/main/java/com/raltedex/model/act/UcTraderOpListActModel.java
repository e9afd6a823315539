/*
 * Holds one page of trader op entries along with its PageModel. The setters replace references
 * without copying, and both fields read null until set.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.Uc_trader_verify_detailOp_listModel;

import java.util.List;

public class UcTraderOpListActModel extends BaseActModel
{
	private PageModel page;
	private List<Uc_trader_verify_detailOp_listModel> op_list;
	public List<Uc_trader_verify_detailOp_listModel> getOp_list()
	{
		return op_list;
	}
	public void setOp_list(List<Uc_trader_verify_detailOp_listModel> op_list)
	{
		this.op_list = op_list;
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
