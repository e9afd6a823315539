/*
 * Carries one GoodsAddressUserAddressModel list by reference; the getter returns the exact list
 * last set, or null before any set.
 */
package com.raltedex.model.act;

import com.raltedex.model.GoodsAddressUserAddressModel;

import java.util.List;

public class GoodsAddressActModel extends BaseActModel{
	
	
	private List<GoodsAddressUserAddressModel> user_address; //地址models

	public List<GoodsAddressUserAddressModel> getUser_address() {
		return user_address;
	}

	public void setUser_address(List<GoodsAddressUserAddressModel> user_address) {
		this.user_address = user_address;
	}


}
