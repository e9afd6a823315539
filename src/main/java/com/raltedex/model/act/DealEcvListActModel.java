/*
 * Carries one ItemDealEcvListModel list, kept by reference: the getter returns the exact list
 * given to the setter.
 */
package com.raltedex.model.act;

import com.raltedex.model.ItemDealEcvListModel;

import java.util.List;

public class DealEcvListActModel extends BaseActModel {

	private List<ItemDealEcvListModel> ecv_list;

	public List<ItemDealEcvListModel> getEcv_list() {
		return ecv_list;
	}

	public void setEcv_list(List<ItemDealEcvListModel> ecv_list) {
		this.ecv_list = ecv_list;
	}
}
