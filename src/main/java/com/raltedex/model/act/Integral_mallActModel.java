/*
 * Collects four lists of Integral_mall entry models, a program_title string and a PageModel into
 * one object, each exposed by a plain getter and setter. Every list is stored and returned by
 * reference, so a caller that changes a list after setting it also changes what this object
 * returns. No field is derived from another, and no call order is required.
 */
package com.raltedex.model.act;

import com.raltedex.model.Integral_mallActCates_urlModel;
import com.raltedex.model.Integral_mallActGoods_listModel;
import com.raltedex.model.Integral_mallActIntegral_urlModel;
import com.raltedex.model.Integral_mallActSort_urlModel;
import com.raltedex.model.PageModel;

import java.util.List;

public class Integral_mallActModel extends BaseActModel {
	/**
	 * serialVersionUID is fixed at 1L, keeping the serialized version stable if instances are
	 * serialized.
	 */
	private static final long serialVersionUID = 1L;

	private List<Integral_mallActGoods_listModel> goods_list; // 商品列表

	private List<Integral_mallActCates_urlModel> cates_url; // 分类列表

	private List<Integral_mallActIntegral_urlModel> integral_url; // 积分url
	private List<Integral_mallActSort_urlModel> sort_url; // 排序url
	private String program_title;

	/**
	 * The explicit null matches Java's default, so getPage returns null until setPage is called.
	 */
	private PageModel page = null;

	public List<Integral_mallActGoods_listModel> getGoods_list() {
		return goods_list;
	}

	public void setGoods_list(List<Integral_mallActGoods_listModel> goods_list) {
		this.goods_list = goods_list;
	}

	public List<Integral_mallActCates_urlModel> getCates_url() {
		return cates_url;
	}

	public void setCates_url(List<Integral_mallActCates_urlModel> cates_url) {
		this.cates_url = cates_url;
	}

	public List<Integral_mallActIntegral_urlModel> getIntegral_url() {
		return integral_url;
	}

	public void setIntegral_url(
			List<Integral_mallActIntegral_urlModel> integral_url) {
		this.integral_url = integral_url;
	}

	public List<Integral_mallActSort_urlModel> getSort_url() {
		return sort_url;
	}

	public void setSort_url(List<Integral_mallActSort_urlModel> sort_url) {
		this.sort_url = sort_url;
	}

	public String getProgram_title() {
		return program_title;
	}

	public void setProgram_title(String program_title) {
		this.program_title = program_title;
	}

	
	public PageModel getPage() {
		return page;
	}

	public void setPage(PageModel page) {
		this.page = page;
	}
	
	
}
