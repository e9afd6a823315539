/*
 * Builds the recharge and withdrawal page URLs by adding the URL-encoded user id, bank code and
 * amount to fixed query strings.
 */
package com.raltedex.utils;

import android.net.Uri;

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

		String baseUrl = "https://www.p2p-site.example/index.php?ctl=collocation&act=DoDpTrade&user_type=0&from=app&user_id=";

		StringBuilder sb = new StringBuilder();
		// Uri.encode percent-encodes each value, so an input that holds "&" or "=" cannot add
		// extra query parameters; "100.50" stays unchanged.
		sb.append(baseUrl).append(Uri.encode(userId));
		sb.append("&pTrdBnkCode=").append(Uri.encode(bankCode));
		sb.append("&pTrdAmt=").append(Uri.encode(money));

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
		// Unlike the recharge URL, this one takes no bank code, only the user id and the amount.
		String basUrl = "https://www.p2p-site.example/index.php?ctl=collocation&act=DoDwTrade&user_type=0&from=app&user_id=";

		StringBuilder sb = new StringBuilder();
		sb.append(basUrl).append(Uri.encode(userId));
		sb.append("&pTrdAmt=").append(Uri.encode(amount));

		return sb.toString();

	}
}
