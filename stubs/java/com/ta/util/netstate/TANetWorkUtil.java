// Stand-in for the ThinkAndroid (com.ta.util.netstate) network utility: the netType enum and the check the receiver needs.
package com.ta.util.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class TANetWorkUtil
{
	public enum netType
	{
		wifi, CMNET, CMWAP, noneNet
	}

	public static netType getAPNType(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected())
		{
			return netType.noneNet;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI)
		{
			return netType.wifi;
		}
		String extra = info.getExtraInfo();
		if (extra != null && extra.toLowerCase().equals("cmnet"))
		{
			return netType.CMNET;
		}
		// Connected non-wifi, non-mobile types give CMWAP here; ThinkAndroid returns noneNet for
		// them.
		return netType.CMWAP;
	}
}
