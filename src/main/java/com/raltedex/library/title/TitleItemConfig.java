/*
 * Each setter stores its value and calls update(), which passes the whole config to the attached
 * item's bindConfig. With no item attached, values are only stored and are applied once setmItem
 * attaches one.
 */
package com.raltedex.library.title;

import android.view.View;

/**
 * Content of one right-side title item. Changes show at once on the item bound to it.
 */
public class TitleItemConfig
{
	private String mTextBot;
	private int mBackgroundResId;
	private int mVisibility = View.VISIBLE;

	private TitleItem mItem;

	public String getmTextBot()
	{
		return mTextBot;
	}

	public void setTextBot(String textBot)
	{
		this.mTextBot = textBot;
		update();
	}

	public int getmBackgroundResId()
	{
		return mBackgroundResId;
	}

	void setmBackgroundResId(int backgroundResId)
	{
		this.mBackgroundResId = backgroundResId;
		update();
	}

	public int getmVisibility()
	{
		return mVisibility;
	}

	public void setVisibility(int visibility)
	{
		this.mVisibility = visibility;
		update();
	}

	/**
	 * Package-private; it binds at once, so values set before attaching show on the item.
	 */
	void setmItem(TitleItem item)
	{
		this.mItem = item;
		update();
	}

	private void update()
	{
		if (mItem != null)
		{
			mItem.bindConfig(this);
		}
	}
}
