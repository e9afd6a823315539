/*
 * Holds build-wide constants: a debug switch, the server API address assembled from three parts,
 * and an AES key string.
 */
package com.raltedex.constant;

public class ApkConstant {

	public static final boolean DEBUG = true;
	// 服务器域名
	public static final String SERVER_API_URL_PRE = "https://";
	public static final String SERVER_API_URL_MID = "www.p2p-server.example";
	public static final String SERVER_API_URL_END = "/mapi/index.php";

	// 服务器http请求地址
	public static final String SERVER_API_URL = SERVER_API_URL_PRE + SERVER_API_URL_MID + SERVER_API_URL_END;

	public static final String AES_KEY = "YOUR_AES_KEY_16B";

}
