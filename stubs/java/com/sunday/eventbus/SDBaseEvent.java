// Stand-in for the com.sunday.eventbus event object (wrapper over greenrobot EventBus 2.4.0), written from this app's callers.
package com.sunday.eventbus;

public class SDBaseEvent
{
	private Object mData;
	private int mTagInt;

	public SDBaseEvent(Object data, int tagInt)
	{
		this.mData = data;
		this.mTagInt = tagInt;
	}

	public Object getData()
	{
		return mData;
	}

	public int getTagInt()
	{
		return mTagInt;
	}
}
