// Stand-in for the com.sunday.eventbus manager: hands on to greenrobot EventBus 2.4.0, written from this app's callers.
package com.sunday.eventbus;

import de.greenrobot.event.EventBus;

public class SDEventManager
{
	public static void register(Object subscriber)
	{
		if (!EventBus.getDefault().isRegistered(subscriber))
		{
			EventBus.getDefault().register(subscriber);
		}
	}

	public static void unregister(Object subscriber)
	{
		EventBus.getDefault().unregister(subscriber);
	}

	public static void post(int tagInt)
	{
		post(tagInt, null);
	}

	public static void post(int tagInt, Object data)
	{
		EventBus.getDefault().post(new SDBaseEvent(data, tagInt));
	}
}
