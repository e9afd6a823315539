/*
 * Holder for one goods type attribute option, linking an option id and name to its attribute id
 * and goods id, together with a score and a checked marker.
 */
package com.raltedex.model;

public class GoodsInformationGoodsTypeAttrItem {
	/**
	 * Every field, ids and score included, is a String that is neither parsed nor validated here,
	 * and each stays null until it is set.
	 */
	private String id;
	private String name;
	private String goods_type_attr_id;
	private String score;
	private String goods_id;
	/**
	 * The checked marker is text, so callers must compare strings instead of testing a boolean.
	 */
	private String is_checked;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGoods_type_attr_id() {
		return goods_type_attr_id;
	}

	public void setGoods_type_attr_id(String goods_type_attr_id) {
		this.goods_type_attr_id = goods_type_attr_id;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getIs_checked() {
		return is_checked;
	}

	public void setIs_checked(String is_checked) {
		this.is_checked = is_checked;
	}

}
