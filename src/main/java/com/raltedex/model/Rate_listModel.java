/*
 * Describes one pricing band: inclusive ranges of lever, term and amount, up to four rate
 * fractions, a site_rate and penalty values. PeiziConfModel picks a band by those ranges and asks
 * it for its rate list. This class builds that list from the positive rates and can merge each one
 * with site_rate using decimal addition.
 */
package com.raltedex.model;

import android.text.TextUtils;

import com.raltedex.library.utils.SDCollectionUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Rate_listModel
{
	private int id;
	private int pid;
	private int min_lever;
	private int max_lever;
	private int min_month;
	private int max_month;// 也代表天
	private long min_money;
	private long max_money;

	private double site_rate;// 平台利息
	private double rate1;// 包含平台利息和管理费的
	private double rate2;// 包含平台利息和管理费的
	private double rate3;// 包含平台利息和管理费的
	private double rate4;// 包含平台利息和管理费的

	private double payoff_rate;// 违约费率
	private double invest_payoff_rate;// 保本线违约费率
	private String limit_info;// 保本线违约提示

	private int is_show_today;// 是否当天展示
	private int type;// 是否预约配资。1表示预约配资

	/**
	 * Returns null when limit_info is empty, and returns the text unchanged when it lacks the
	 * {payoff_format} placeholder. Otherwise every placeholder is replaced by payoff_rate times
	 * 100 joined to a percent sign. The number is printed by plain double-to-string conversion, so
	 * 0.5 becomes "50.0%".
	 */
	public String getLimit_infoFormat()
	{
		String format = null;
		if (!TextUtils.isEmpty(limit_info))
		{
			if (limit_info.contains("{payoff_format}"))
			{
				format = limit_info.replace("{payoff_format}", payoff_rate * 100
						+ "%");
			} else
			{
				format = limit_info;
			}
		}
		return format;
	}

	/**
	 * 按顺序取大于0的费率，合并展示时加上平台利息
	 * 
	 * @param merge_rate_show
	 * @return
	 */
	public List<Double> getListRate(int merge_rate_show)
	{
		// Keeps rate1 to rate4 in that order but drops any that are zero or negative, so the list
		// holds zero to four entries and positions shift when a middle rate is missing.
		List<Double> listRate = new ArrayList<Double>();
		if (rate1 > 0)
		{
			listRate.add(rate1);
		}
		if (rate2 > 0)
		{
			listRate.add(rate2);
		}
		if (rate3 > 0)
		{
			listRate.add(rate3);
		}
		if (rate4 > 0)
		{
			listRate.add(rate4);
		}

		// Merging adds site_rate to every kept rate. Example: rate1 0.01, rate2 0, rate3 0.015 and
		// site_rate 0.005 give [0.015, 0.02] when merge_rate_show is 1, and [0.01, 0.015] for any
		// other value.
		if (merge_rate_show == 1 && site_rate > 0
				&& !SDCollectionUtil.isEmpty(listRate))
		{
			for (int i = 0; i < listRate.size(); i++)
			{
				listRate.set(i, add(listRate.get(i), site_rate));
			}
		}

		return listRate;
	}

	/**
	 * 提供（相对）精确的加法运算。
	 * 
	 * @param v1
	 *            被加数
	 * @param v2
	 *            加数
	 * @return 两个参数的和
	 */
	public static double add(double v1, double v2)
	{
		// Going through Double.toString makes each BigDecimal hold the short decimal form of the
		// double, so 0.1 plus 0.2 comes out as 0.3 rather than 0.30000000000000004. A NaN or
		// infinite argument makes the BigDecimal constructor throw NumberFormatException.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.add(b2).doubleValue();

	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getPid()
	{
		return pid;
	}

	public void setPid(int pid)
	{
		this.pid = pid;
	}

	public int getMin_lever()
	{
		return min_lever;
	}

	public void setMin_lever(int min_lever)
	{
		this.min_lever = min_lever;
	}

	public int getMax_lever()
	{
		return max_lever;
	}

	public void setMax_lever(int max_lever)
	{
		this.max_lever = max_lever;
	}

	public int getMin_month()
	{
		return min_month;
	}

	public void setMin_month(int min_month)
	{
		this.min_month = min_month;
	}

	public int getMax_month()
	{
		return max_month;
	}

	public void setMax_month(int max_month)
	{
		this.max_month = max_month;
	}

	public long getMin_money()
	{
		return min_money;
	}

	public void setMin_money(long min_money)
	{
		this.min_money = min_money;
	}

	public long getMax_money()
	{
		return max_money;
	}

	public void setMax_money(long max_money)
	{
		this.max_money = max_money;
	}

	public double getSite_rate()
	{
		return site_rate;
	}

	public void setSite_rate(double site_rate)
	{
		this.site_rate = site_rate;
	}

	public double getRate1()
	{
		return rate1;
	}

	public void setRate1(double rate1)
	{
		this.rate1 = rate1;
	}

	public double getRate2()
	{
		return rate2;
	}

	public void setRate2(double rate2)
	{
		this.rate2 = rate2;
	}

	public double getRate3()
	{
		return rate3;
	}

	public void setRate3(double rate3)
	{
		this.rate3 = rate3;
	}

	public double getRate4()
	{
		return rate4;
	}

	public void setRate4(double rate4)
	{
		this.rate4 = rate4;
	}

	public double getPayoff_rate()
	{
		return payoff_rate;
	}

	public void setPayoff_rate(double payoff_rate)
	{
		this.payoff_rate = payoff_rate;
	}

	public double getInvest_payoff_rate()
	{
		return invest_payoff_rate;
	}

	public void setInvest_payoff_rate(double invest_payoff_rate)
	{
		this.invest_payoff_rate = invest_payoff_rate;
	}

	public String getLimit_info()
	{
		return limit_info;
	}

	public void setLimit_info(String limit_info)
	{
		this.limit_info = limit_info;
	}

	public int getIs_show_today()
	{
		return is_show_today;
	}

	public void setIs_show_today(int is_show_today)
	{
		this.is_show_today = is_show_today;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

}
