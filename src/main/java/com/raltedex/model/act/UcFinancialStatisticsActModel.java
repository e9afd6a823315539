/*
 * Holds a user's financial summary for one response: three amounts kept as strings, a page title
 * and a nested statistics object. Each is reached through a getter and setter pair that stores and
 * returns the reference as given, with no parsing or checks.
 */
package com.raltedex.model.act;

import com.raltedex.model.UserStatisticsActModel;

public class UcFinancialStatisticsActModel extends BaseActModel
{
	/**
	 * Fixed at 1, so serialized forms stay compatible for as long as the field layout stays the
	 * same.
	 */
	private static final long serialVersionUID = 1L;
	private String incharge_count; //累计充值金额
	private String carry_money; 	// 可提现金额
	private String true_repay_manage_money; 	//累计回报
	private String program_title;
	private UserStatisticsActModel user_statistics;

	public String getIncharge_count() {
		return incharge_count;
	}

	public void setIncharge_count(String incharge_count) {
		this.incharge_count = incharge_count;
	}


	public String getCarry_money()
	{
		return carry_money;
	}

	public void setCarry_money(String carry_money)
	{
		this.carry_money = carry_money;
	}
	
	public String getTrue_repay_manage_money()
	{
		return true_repay_manage_money;
	}

	public void setTrue_repay_manage_money(String true_repay_manage_money)
	{
		this.true_repay_manage_money = true_repay_manage_money;
	}

	public String getProgram_title() {
		return program_title;
	}

	public void setProgram_title(String program_title) 
	{
		this.program_title = program_title;
	}

	public UserStatisticsActModel getUser_statistics() {
		return user_statistics;
	}

	public void setUser_statistics(UserStatisticsActModel user_statistics) {
		this.user_statistics = user_statistics;
	}

}
