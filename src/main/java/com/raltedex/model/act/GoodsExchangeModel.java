/*
 * Bundles one GoodsInformationGoodModel, one GoodsAddressUserAddressModel and a few text and int
 * values, each set and read through plain accessors with no checks.
 */
package com.raltedex.model.act;

import com.raltedex.model.GoodsAddressUserAddressModel;
import com.raltedex.model.GoodsInformationGoodModel;

public class GoodsExchangeModel extends BaseActModel{
	
	/**
	 * serialVersionUID is fixed at 1L, so if instances are serialized the version number stays the
	 * same while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * is_address is an int, so it reads 0 until set. The class does not tie its value to whether
	 * user_address is null.
	 */
	private int is_address; //是否存在地址
	private String number;
	private String needscore;
	private String program_title;
	
	private GoodsInformationGoodModel goods;//商品
	private GoodsAddressUserAddressModel user_address;
	
	public int getIs_address() {
		return is_address;
	}
	public void setIs_address(int is_address) {
		this.is_address = is_address;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getNeedscore() {
		return needscore;
	}
	public void setNeedscore(String needscore) {
		this.needscore = needscore;
	}
	public String getProgram_title() {
		return program_title;
	}
	public void setProgram_title(String program_title) {
		this.program_title = program_title;
	}
	public GoodsInformationGoodModel getGoods() {
		return goods;
	}
	public void setGoods(GoodsInformationGoodModel goods) {
		this.goods = goods;
	}
	public GoodsAddressUserAddressModel getUser_address() {
		return user_address;
	}
	public void setUser_address(GoodsAddressUserAddressModel user_address) {
		this.user_address = user_address;
	}

}
