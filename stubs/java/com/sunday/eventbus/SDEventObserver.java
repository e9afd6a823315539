// Stand-in for the com.sunday.eventbus observer interface (EventBus 2.4.0 method names), written from this app's callers.
package com.sunday.eventbus;

public interface SDEventObserver
{
	void onEvent(SDBaseEvent event);

	void onEventMainThread(SDBaseEvent event);

	void onEventBackgroundThread(SDBaseEvent event);

	void onEventAsync(SDBaseEvent event);
}
