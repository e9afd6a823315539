/*
 * Pairs one UserInfoModel with one ImageUcCredit, each held by reference through a plain getter
 * and setter and read as null until set.
 */
package com.raltedex.model.act;

import com.raltedex.model.ImageUcCredit;
import com.raltedex.model.UserInfoModel;

public class UcCreditActModel extends BaseActModel {

	private UserInfoModel user_info;

	private ImageUcCredit image;

	public UserInfoModel getUser_info() {
		return user_info;
	}

	public void setUser_info(UserInfoModel user_info) {
		this.user_info = user_info;
	}

	public ImageUcCredit getImage() {
		return image;
	}

	public void setImage(ImageUcCredit image) {
		this.image = image;
	}
}
