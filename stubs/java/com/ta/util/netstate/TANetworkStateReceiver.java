// Stand-in for the ThinkAndroid (com.ta.util.netstate) network-state receiver: an observer registry fed by
// CONNECTIVITY_ACTION broadcasts, written from this app's callers.
package com.ta.util.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

public class TANetworkStateReceiver extends BroadcastReceiver
{
	private static final List<TANetChangeObserver> sObservers = new ArrayList<TANetChangeObserver>();
	private static TANetworkStateReceiver sReceiver;

	public static void registerObserver(TANetChangeObserver observer)
	{
		if (!sObservers.contains(observer))
		{
			sObservers.add(observer);
		}
	}

	public static void registerNetworkStateReceiver(Context context)
	{
		if (sReceiver == null)
		{
			sReceiver = new TANetworkStateReceiver();
			context.getApplicationContext().registerReceiver(sReceiver,
					new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		TANetWorkUtil.netType type = TANetWorkUtil.getAPNType(context);
		for (TANetChangeObserver observer : new ArrayList<TANetChangeObserver>(sObservers))
		{
			if (type == TANetWorkUtil.netType.noneNet)
			{
				observer.onDisConnect();
			} else
			{
				observer.onConnect(type);
			}
		}
	}
}
