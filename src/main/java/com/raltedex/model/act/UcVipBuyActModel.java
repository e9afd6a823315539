/*
 * Gathers what a VIP purchase view needs: the list of VipModel options, a VipInfoModel, a
 * MaxVipModel, a NowVipGradeModel, an amount string and an id string. None of these values is
 * derived here; each setter stores what it is given.
 */
package com.raltedex.model.act;

import com.raltedex.model.MaxVipModel;
import com.raltedex.model.NowVipGradeModel;
import com.raltedex.model.VipInfoModel;
import com.raltedex.model.VipModel;

import java.util.List;

public class UcVipBuyActModel extends BaseActModel
{
	private List<VipModel > vip_list;
	private VipInfoModel vip_info;
	private MaxVipModel max_vip;
	/**
	 * The amount is kept as a String, so callers parse it before any calculation; no format is
	 * enforced here.
	 */
	private String money;
	private NowVipGradeModel now_vip_grade;
	private String vip_id;
	public String getVip_id() {
		return vip_id;
	}
	public void setVip_id(String vip_id) {
		this.vip_id = vip_id;
	}

	public NowVipGradeModel getNow_vip_grade() {
		return now_vip_grade;
	}
	public void setNow_vip_grade(NowVipGradeModel now_vip_grade) {
		this.now_vip_grade = now_vip_grade;
	}
	public String getMoney()
	{
		return money;
	}
	public void setMoney(String money)
	{
		this.money = money;
	}
	public MaxVipModel getMax_vip()
	{
		return max_vip;
	}
	public void setMax_vip(MaxVipModel max_vip)
	{
		this.max_vip = max_vip;
	}
	public VipInfoModel getVip_info()
	{
		return vip_info;
	}
	public void setVip_info(VipInfoModel vip_info)
	{
		this.vip_info = vip_info;
	}
	public List<VipModel> getVip_list()
	{
		return vip_list;
	}
	public void setVip_list(List<VipModel> vip_list)
	{
		this.vip_list = vip_list;
	}

}
