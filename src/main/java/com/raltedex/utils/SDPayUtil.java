package com.raltedex.utils;

/**
 * 付款、提现URL拼接
 */
public class SDPayUtil
{

	/**
	 * 充值
	 * 
	 * @param userId
	 * @param bankCode
	 * @param money
	 */
	public static String getIpsRechargeUrl(String userId, String bankCode, String money)
	{

		String baseUrl = "http://www.p2p-site.example/index.php?ctl=collocation&act=DoDpTrade&user_type=0&from=app&user_id=";

		StringBuilder sb = new StringBuilder();
		sb.append(baseUrl).append(userId);
		sb.append("&pTrdBnkCode=").append(bankCode);
		sb.append("&pTrdAmt=").append(money);

		return sb.toString();

	}

	/**
	 * 提现
	 * 
	 * @param userId
	 * @param amount
	 */
	public static String getIpsWithdrawUrl(String userId, String amount)
	{
		String basUrl = "http://www.p2p-site.example/index.php?ctl=collocation&act=DoDpTrade&user_type=0&from=app&user_id=";

		StringBuilder sb = new StringBuilder();
		sb.append(basUrl).append(userId);
		sb.append("&pTrdAmt=").append(amount);

		return sb.toString();

	}
}
