package com.raltedex.library.customview;

import android.view.View;

/**
 * Keeps one item of a group of SDViewBase selected. The index decides which item is selected;
 * clicks can be switched off without stopping selection from code.
 */
public class SDViewNavigatorManager
{

	private SDViewBase[] mItems;
	private int mSelectIndex = -1;
	private boolean mClickAble = true;
	private SDViewNavigatorManagerListener mListener;

	/**
	 * Replaces the items (null slots allowed), installs the click listeners and puts every item in
	 * the normal state.
	 */
	public void setItems(SDViewBase[] items)
	{
		mItems = items;
		mSelectIndex = -1;
		if (items == null)
		{
			return;
		}
		for (int i = 0; i < items.length; i++)
		{
			SDViewBase item = items[i];
			if (item != null)
			{
				final int index = i;
				item.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (mClickAble)
						{
							setSelectIndex(index, v, true);
						}
					}
				});
				item.onNormal();
			}
		}
	}

	public void setmListener(SDViewNavigatorManagerListener listener)
	{
		this.mListener = listener;
	}

	public void setmClickAble(boolean clickAble)
	{
		this.mClickAble = clickAble;
	}

	public int getmSelectIndex()
	{
		return mSelectIndex;
	}

	public void setSelectIndex(int index, View v, boolean notify)
	{
		if (mItems == null || index < 0 || index >= mItems.length)
		{
			return;
		}
		for (int i = 0; i < mItems.length; i++)
		{
			SDViewBase item = mItems[i];
			if (item != null && i != index)
			{
				item.onNormal();
			}
		}
		if (mItems[index] != null)
		{
			mItems[index].onSelected();
		}
		mSelectIndex = index;
		if (notify && mListener != null)
		{
			mListener.onItemClick(v != null ? v : mItems[index], index);
		}
	}

	/**
	 * Puts every item in the normal state, with no callback.
	 */
	public void clearSelected()
	{
		mSelectIndex = -1;
		if (mItems == null)
		{
			return;
		}
		for (SDViewBase item : mItems)
		{
			if (item != null)
			{
				item.onNormal();
			}
		}
	}

	public interface SDViewNavigatorManagerListener
	{
		public void onItemClick(View v, int index);
	}
}
