/*
 * Carries one GoodsInformationGoodModel, an img string and a list of GoodsInformationGoodsTypeAttr
 * entries, each through plain accessors with no checks or copying.
 */
package com.raltedex.model.act;

import com.raltedex.model.GoodsInformationGoodModel;
import com.raltedex.model.GoodsInformationGoodsTypeAttr;

import java.util.List;

public class GoodsInformationActModel extends BaseActModel{
	
	
	private GoodsInformationGoodModel goods;
	private String img;
	/**
	 * The attribute list is kept by reference: setGoods_type_attr stores the caller's list, and
	 * getGoods_type_attr returns that same object, or null.
	 */
	private List<GoodsInformationGoodsTypeAttr> goods_type_attr;
	
	public GoodsInformationGoodModel getGoods() {
		return goods;
	}
	public void setGoods(GoodsInformationGoodModel goods) {
		this.goods = goods;
	}
	public List<GoodsInformationGoodsTypeAttr> getGoods_type_attr() {
		return goods_type_attr;
	}
	public void setGoods_type_attr(
			List<GoodsInformationGoodsTypeAttr> goods_type_attr) {
		this.goods_type_attr = goods_type_attr;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	
	
}
