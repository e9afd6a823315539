/*
 * Holds one financing configuration and answers lookups against its banded tables. The
 * amount-and-lever search runs through rate_list to pick a Rate_listModel band, and that band
 * gives its rates as fractions; getListRatePenny then turns such a list into percentages. A
 * separate amount search over lever_list returns a band's lever options and records the band's
 * position in lastMoneyIndex, which getLastMoneyIndex reads afterwards. Each search scans its list
 * in order and takes the first band that contains the inputs, so band order decides overlaps. The
 * remaining members only store values and return them unchanged.
 */
package com.raltedex.model;

import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDNumberUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 配资配置列表项
 * 
 */
public class PeiziConfModel
{
	private String brief;// 配资类型说明
	/**
	 * Passed straight to each band's getListRate; only the value 1 makes site_rate get added to
	 * every returned rate.
	 */
	private int merge_rate_show;// 是否将利息和管理费合并展示 1 表示合并展示
	private String pre_deposit_info;// 预存保证金的第一格说明
	private String invest_commission_rate;// 配资佣金比例
	private int min_day;// 股票交易允许的最小天数
	private int max_day;// 股票交易允许的最大天数
	private String min_money_format;// 投资额min_money格式化后
	private String max_money_format;// 投资额max_money格式化后
	private String money_limit_info;// 投资额的限制说明
	private String contract_title;// 合同项目名称
	private int contract_id;// 填充create_stock_contract接口中的id字段对应的值
	private List<Lever_coefficient_listModel> lever_coefficient_list;// 配置信息
	/**
	 * Scanned in order by getListRate and getRate_listModel, matching inclusive bounds on money
	 * and lever, and on term as well when isDisplayFormat is true.
	 */
	private List<Rate_listModel> rate_list;// 利息和管理费用
	private List<Money_arrayModel> money_array;// 投资额
	private String name;// 配置名称
	private int type;// 配置类型
	private List<Integer> day_list;
	private List<Integer> month_list;
	/**
	 * Scanned in order by getListLeverArrayModel using only each band's inclusive min_money and
	 * max_money.
	 */
	private List<Lever_ListModel> lever_list;// 杠杆和管理费
	private int is_holiday_fee;// 是否收节假日费用 1表示收，用于展示
	private long min_money;// 最小投资额
	private long max_money;// 最大投资额
	private int rate_type;// 计算收费的方式
	private int is_effect;
	private int sort;// 排序

	/**
	 * 按金额、杠杆和期限（仅按月时校验）查找费率列表
	 * 
	 * @return
	 */
	public List<Double> getListRate(double money, int level,
			int interestDayOrMonth, boolean isDisplayFormat)
	{
		// Stays null, and is returned as null, when any input is zero or negative, when rate_list
		// is empty, or when no band matches.
		List<Double> listRate = null;
		if (money > 0 && level > 0 && interestDayOrMonth > 0
				&& !SDCollectionUtil.isEmpty(rate_list))
		{
			for (Rate_listModel item : rate_list)
			{
				// Both bounds are inclusive, so an amount equal to one band's max and the next
				// band's min lands in the earlier band.
				if (money >= item.getMin_money() && money <= item.getMax_money())
				{
					if (level >= item.getMin_lever()
							&& level <= item.getMax_lever())
					{
						// Only when isDisplayFormat is true is the term checked against
						// min_month..max_month. Otherwise the first band matching money and lever
						// wins whatever the term, though the term must still be above zero.
						// Example: band A has money 1000-50000, lever 1-5 and months 1-3, and band
						// B has the same money and lever with months 4-12. For money 20000, lever
						// 3 and term 6, true picks B and false picks A.
						if (isDisplayFormat)
						{
							if (interestDayOrMonth >= item.getMin_month()
									&& interestDayOrMonth <= item
											.getMax_month())
							{
								listRate = item.getListRate(merge_rate_show);
								break;
							}
						} else
						{
							listRate = item.getListRate(merge_rate_show);
							break;
						}
					}
				}
			}
		}
		return listRate;
	}

	/**
	 * Runs the same ordered search as getListRate but returns the matched band itself, or null
	 * under the same conditions; the two searches must stay alike so a band and its rates agree.
	 */
	public Rate_listModel getRate_listModel(double money, int level,
			int interestDayOrMonth, boolean isDisplayFormat)
	{
		if (money > 0 && level > 0 && interestDayOrMonth > 0
				&& !SDCollectionUtil.isEmpty(rate_list))
		{
			for (Rate_listModel item : rate_list)
			{
				if (money >= item.getMin_money() && money <= item.getMax_money())
				{
					if (level >= item.getMin_lever()
							&& level <= item.getMax_lever())
					{
						if (isDisplayFormat)
						{
							if (interestDayOrMonth >= item.getMin_month()
									&& interestDayOrMonth <= item
											.getMax_month())
							{
								return item;
							}
						} else
						{
							return item;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * 百分制，比如12%
	 * 
	 * @param listRate
	 * @return
	 */
	public List<Double> getListRatePenny(List<Double> listRate)
	{
		// A new list is built on every call and returned even when the input is empty, in which
		// case it stays empty.
		List<Double> listRatePenny = new ArrayList<Double>();
		if (!SDCollectionUtil.isEmpty(listRate))
		{
			for (int i = 0; i < listRate.size(); i++)
			{
				// Scales a fraction to a percentage and rounds it with SDNumberUtil.round at 2
				// places, so a rate of 0.0125 shows as 1.25.
				double rate = listRate.get(i) * 100;
				rate = SDNumberUtil.round(rate, 2);
				listRatePenny.add(rate);

			}
		}
		return listRatePenny;
	}

	/**
	 * Index in lever_list of the band last matched by getListLeverArrayModel. It starts at 0 and
	 * is left unchanged when a search finds nothing, so after a failed lookup it still holds the
	 * earlier index.
	 */
	private int lastMoneyIndex = 0;

	/**
	 * Reflects a band only after getListLeverArrayModel has matched one; before any match it reads
	 * 0.
	 */
	public int getLastMoneyIndex()
	{
		return lastMoneyIndex;
	}

	/**
	 * Returns the lever options of the first lever_list band whose inclusive money range holds the
	 * amount, and records that band's index. It returns null when money is not above zero, when
	 * the list is empty or when no band holds the amount. Example: with bands 1000-9999 and
	 * 10000-99999, money 10000 gives the second band and sets lastMoneyIndex to 1.
	 */
	public List<LeverArrayModel> getListLeverArrayModel(double money)
	{
		if (money > 0 && !SDCollectionUtil.isEmpty(lever_list))
		{
			for (int i = 0; i < lever_list.size(); i++)
			{
				Lever_ListModel item = lever_list.get(i);
				long max = item.getMax_money();
				long min = item.getMin_money();
				if (money >= min && money <= max)
				{
					lastMoneyIndex = i;
					return item.getLever_array();
				}
			}
		}
		return null;
	}

	/**
	 * 金额是否合法
	 * 
	 * @param money
	 * @return
	 */
	public boolean isMoneyLegal(double money)
	{
		// Inclusive on both ends and independent of the banded tables, so an amount equal to
		// min_money or max_money is legal.
		return money >= min_money && money <= max_money;
	}

	public List<Integer> getMonth_list()
	{
		return month_list;
	}

	public void setMonth_list(List<Integer> month_list)
	{
		this.month_list = month_list;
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

	/**
	 * 填充create_stock_contract接口中的id字段对应的值<br>
	 * 配资时对应接口：create_stock_contract 中id字段
	 * 
	 * @return
	 */
	public int getContract_id()
	{
		return contract_id;
	}

	public void setContract_id(int contract_id)
	{
		this.contract_id = contract_id;
	}

	public String getManage_money()
	{
		return manage_money;
	}

	public void setManage_money(String manage_money)
	{
		this.manage_money = manage_money;
	}

	private String manage_money;// 管理费,格式化

	public int getIs_holiday_fee()
	{
		return is_holiday_fee;
	}

	public void setIs_holiday_fee(int is_holiday_fee)
	{
		this.is_holiday_fee = is_holiday_fee;
	}

	public int getRate_type()
	{
		return rate_type;
	}

	public void setRate_type(int rate_type)
	{
		this.rate_type = rate_type;
	}

	public int getIs_effect()
	{
		return is_effect;
	}

	public void setIs_effect(int is_effect)
	{
		this.is_effect = is_effect;
	}

	public int getSort()
	{
		return sort;
	}

	public void setSort(int sort)
	{
		this.sort = sort;
	}

	/**
	 * 配资类型说明
	 * 
	 * @return
	 */
	public String getBrief()
	{
		return brief;
	}

	public void setBrief(String brief)
	{
		this.brief = brief;
	}

	public int getMerge_rate_show()
	{
		return merge_rate_show;
	}

	public void setMerge_rate_show(int merge_rate_show)
	{
		this.merge_rate_show = merge_rate_show;
	}

	/**
	 * 预存保证金的第一格说明
	 * 
	 * @return
	 */
	public String getPre_deposit_info()
	{
		return pre_deposit_info;
	}

	public void setPre_deposit_info(String pre_deposit_info)
	{
		this.pre_deposit_info = pre_deposit_info;
	}

	/**
	 * 配资佣金比例
	 * 
	 * @return
	 */
	public String getInvest_commission_rate()
	{
		return invest_commission_rate;
	}

	public void setInvest_commission_rate(String invest_commission_rate)
	{
		this.invest_commission_rate = invest_commission_rate;
	}

	/**
	 * 股票交易允许的最小天数
	 * 
	 * @return
	 */
	public int getMin_day()
	{
		return min_day;
	}

	public void setMin_day(int min_day)
	{
		this.min_day = min_day;
	}

	/**
	 * 股票交易允许的最大天数
	 * 
	 * @return
	 */
	public int getMax_day()
	{
		return max_day;
	}

	public void setMax_day(int max_day)
	{
		this.max_day = max_day;
	}

	public String getMin_money_format()
	{
		return min_money_format;
	}

	public void setMin_money_format(String min_money_format)
	{
		this.min_money_format = min_money_format;
	}

	public String getMax_money_format()
	{
		return max_money_format;
	}

	public void setMax_money_format(String max_money_format)
	{
		this.max_money_format = max_money_format;
	}

	public String getMoney_limit_info()
	{
		return money_limit_info;
	}

	public void setMoney_limit_info(String money_limit_info)
	{
		this.money_limit_info = money_limit_info;
	}

	public String getContract_title()
	{
		return contract_title;
	}

	public void setContract_title(String contract_title)
	{
		this.contract_title = contract_title;
	}

	public List<Lever_coefficient_listModel> getLever_coefficient_list()
	{
		return lever_coefficient_list;
	}

	public void setLever_coefficient_list(
			List<Lever_coefficient_listModel> lever_coefficient_list)
	{
		this.lever_coefficient_list = lever_coefficient_list;
	}

	public List<Rate_listModel> getRate_list()
	{
		return rate_list;
	}

	public void setRate_list(List<Rate_listModel> rate_list)
	{
		this.rate_list = rate_list;
	}

	public List<Money_arrayModel> getMoney_array()
	{
		return money_array;
	}

	public void setMoney_array(List<Money_arrayModel> money_array)
	{
		this.money_array = money_array;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public List<Integer> getDay_list()
	{
		return day_list;
	}

	public void setDay_list(List<Integer> day_list)
	{
		this.day_list = day_list;
	}

	public List<Lever_ListModel> getLever_list()
	{
		return lever_list;
	}

	public void setLever_list(List<Lever_ListModel> lever_list)
	{
		this.lever_list = lever_list;
	}
}
