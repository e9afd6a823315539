// Stand-in for the ThinkAndroid (com.ta.util.netstate) network-change observer, written from this app's callers.
package com.ta.util.netstate;

public interface TANetChangeObserver
{
	void onConnect(TANetWorkUtil.netType type);

	void onDisConnect();
}
