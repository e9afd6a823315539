/*
 * Plain mutable bean that SDLibrary hands to the library's views. The shown readers treat 0 as
 * unset and fall back to their own default: SDBaseActivity does this for the title height, and
 * SDTabItemCorner for main colour, stroke width and corner radius.
 */
package com.raltedex.library.config;

/**
 * Look settings of the library's views: resource ids, except mStrokeWidth which is in px. 0 means unset.
 */
public class SDLibraryConfig
{
	/**
	 * This is a dimen id; SDTabItemCorner reads it with getDimension, so a fractional pixel radius
	 * is kept.
	 */
	private int mCornerRadiusResId;
	private int mGrayPressColorResId;
	private int mMainColorPressResId;
	/**
	 * This colour id replaces the main colour in SDTabItemCorner, which is used for its fill,
	 * stroke and text.
	 */
	private int mMainColorResId;
	private int mStrokeColorResId;
	/**
	 * These are raw pixels, not an id. SDTabItemCorner uses the value only when it is above 0 and
	 * otherwise draws a 1 px stroke.
	 */
	private int mStrokeWidth;
	private int mTitleColorResId;
	private int mTitleColorPressedResId;
	/**
	 * This is a dimen id that SDBaseActivity converts to whole pixels for the title bar height;
	 * while it is 0 the title wraps its content.
	 */
	private int mTitleHeightResId;

	public int getmCornerRadiusResId()
	{
		return mCornerRadiusResId;
	}

	public void setmCornerRadiusResId(int mCornerRadiusResId)
	{
		this.mCornerRadiusResId = mCornerRadiusResId;
	}

	public int getmGrayPressColorResId()
	{
		return mGrayPressColorResId;
	}

	public void setmGrayPressColorResId(int mGrayPressColorResId)
	{
		this.mGrayPressColorResId = mGrayPressColorResId;
	}

	public int getmMainColorPressResId()
	{
		return mMainColorPressResId;
	}

	public void setmMainColorPressResId(int mMainColorPressResId)
	{
		this.mMainColorPressResId = mMainColorPressResId;
	}

	public int getmMainColorResId()
	{
		return mMainColorResId;
	}

	public void setmMainColorResId(int mMainColorResId)
	{
		this.mMainColorResId = mMainColorResId;
	}

	public int getmStrokeColorResId()
	{
		return mStrokeColorResId;
	}

	public void setmStrokeColorResId(int mStrokeColorResId)
	{
		this.mStrokeColorResId = mStrokeColorResId;
	}

	public int getmStrokeWidth()
	{
		return mStrokeWidth;
	}

	public void setmStrokeWidth(int mStrokeWidth)
	{
		this.mStrokeWidth = mStrokeWidth;
	}

	public int getmTitleColorResId()
	{
		return mTitleColorResId;
	}

	public void setmTitleColorResId(int mTitleColorResId)
	{
		this.mTitleColorResId = mTitleColorResId;
	}

	public int getmTitleColorPressedResId()
	{
		return mTitleColorPressedResId;
	}

	public void setmTitleColorPressedResId(int mTitleColorPressedResId)
	{
		this.mTitleColorPressedResId = mTitleColorPressedResId;
	}

	public int getmTitleHeightResId()
	{
		return mTitleHeightResId;
	}

	public void setmTitleHeightResId(int mTitleHeightResId)
	{
		this.mTitleHeightResId = mTitleHeightResId;
	}
}
