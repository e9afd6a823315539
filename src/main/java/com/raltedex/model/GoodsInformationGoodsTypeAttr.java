/*
 * A named group of GoodsInformationGoodsTypeAttrItem entries. The list stays null until set, and
 * the getter returns the same ArrayList, so callers change it in place.
 */
package com.raltedex.model;

import java.util.ArrayList;

public class GoodsInformationGoodsTypeAttr
{
	private String name;
	private ArrayList<GoodsInformationGoodsTypeAttrItem> list;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public ArrayList<GoodsInformationGoodsTypeAttrItem> getList()
	{
		return list;
	}

	public void setList(ArrayList<GoodsInformationGoodsTypeAttrItem> list)
	{
		this.list = list;
	}
}
