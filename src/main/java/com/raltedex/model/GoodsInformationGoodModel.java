/*
 * Plain holder for one goods item's display data: image, name, category, score, purchase counts,
 * description and a delivery flag, stored and returned unchanged by its accessors.
 */
package com.raltedex.model;

/**
 * This class does not implement Serializable, so it cannot be passed anywhere a Serializable value
 * is required.
 */
public class GoodsInformationGoodModel {

	private String img;
	private String name;
	private String cate_name;
	/**
	 * score is an int here, while GoodsInformationGoodsTypeAttrItem keeps score as a String, so
	 * values moving between them need conversion.
	 */
	private int score;
	/**
	 * The purchase count fields and the bought-limit text are strings, so any numeric comparison
	 * has to parse them first.
	 */
	private String user_can_buy_number;
	private String invented_number;
	private String max_bought_format;
	private String description;
	/**
	 * An int flag with no interpretation in this class; it defaults to 0 when never set.
	 */
	private int is_delivery;
	
	
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCate_name() {
		return cate_name;
	}
	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public String getUser_can_buy_number() {
		return user_can_buy_number;
	}
	public void setUser_can_buy_number(String user_can_buy_number) {
		this.user_can_buy_number = user_can_buy_number;
	}
	public String getInvented_number() {
		return invented_number;
	}
	public void setInvented_number(String invented_number) {
		this.invented_number = invented_number;
	}
	public String getMax_bought_format() {
		return max_bought_format;
	}
	public void setMax_bought_format(String max_bought_format) {
		this.max_bought_format = max_bought_format;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getIs_delivery() {
		return is_delivery;
	}
	public void setIs_delivery(int is_delivery) {
		this.is_delivery = is_delivery;
	}
	
	
}
