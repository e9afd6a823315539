// Stand-in for the ThinkAndroid (com.ta.util.netstate) network-state receiver: an observer registry fed by
// the CONNECTIVITY_CHANGE broadcasts it is declared for in the manifest, written from this app's callers.
package com.ta.util.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class TANetworkStateReceiver extends BroadcastReceiver
{
	private static final List<TANetChangeObserver> sObservers = new ArrayList<TANetChangeObserver>();

	public static void registerObserver(TANetChangeObserver observer)
	{
		if (!sObservers.contains(observer))
		{
			sObservers.add(observer);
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
