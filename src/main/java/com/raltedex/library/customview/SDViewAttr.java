/*
 * Holds eight int settings for a two-state view, with plain getters and setters and no checks: raw
 * text colours, text colour resource ids, and background and image resource ids, each for the
 * normal and the selected state. SDViewBase reads the background ids in onNormal and onSelected
 * and the image ids in its ImageView helpers, and skips any that is 0.
 */
package com.raltedex.library.customview;

/**
 * Look of an SDViewBase in its normal and selected states. A value of 0 means "not set": the view
 * keeps its own look for it. Where both a raw colour and a colour resource are set, the resource
 * wins.
 */
public class SDViewAttr
{

	/**
	 * Text colours held as colour values, not resource ids; the two ...ResId fields after them
	 * hold resource ids for the same two states.
	 */
	private int mTextColorNormal;
	private int mTextColorSelected;
	private int mTextColorNormalResId;
	private int mTextColorSelectedResId;
	/**
	 * Ids that SDViewBase.onNormal and onSelected pass to setBackgroundResource; 0 leaves the
	 * current background in place.
	 */
	private int mBackgroundDrawableNormalResId;
	private int mBackgroundDrawableSelectedResId;
	/**
	 * Ids that SDViewBase.setImageViewNormal and setImageViewSelected put on an ImageView; 0
	 * leaves that ImageView's image unchanged.
	 */
	private int mImageNormalResId;
	private int mImageSelectedResId;

	public int getmTextColorNormal()
	{
		return mTextColorNormal;
	}

	public void setmTextColorNormal(int mTextColorNormal)
	{
		this.mTextColorNormal = mTextColorNormal;
	}

	public int getmTextColorSelected()
	{
		return mTextColorSelected;
	}

	public void setmTextColorSelected(int mTextColorSelected)
	{
		this.mTextColorSelected = mTextColorSelected;
	}

	public int getmTextColorNormalResId()
	{
		return mTextColorNormalResId;
	}

	public void setmTextColorNormalResId(int mTextColorNormalResId)
	{
		this.mTextColorNormalResId = mTextColorNormalResId;
	}

	public int getmTextColorSelectedResId()
	{
		return mTextColorSelectedResId;
	}

	public void setmTextColorSelectedResId(int mTextColorSelectedResId)
	{
		this.mTextColorSelectedResId = mTextColorSelectedResId;
	}

	public int getmBackgroundDrawableNormalResId()
	{
		return mBackgroundDrawableNormalResId;
	}

	public void setmBackgroundDrawableNormalResId(int mBackgroundDrawableNormalResId)
	{
		this.mBackgroundDrawableNormalResId = mBackgroundDrawableNormalResId;
	}

	public int getmBackgroundDrawableSelectedResId()
	{
		return mBackgroundDrawableSelectedResId;
	}

	public void setmBackgroundDrawableSelectedResId(int mBackgroundDrawableSelectedResId)
	{
		this.mBackgroundDrawableSelectedResId = mBackgroundDrawableSelectedResId;
	}

	public int getmImageNormalResId()
	{
		return mImageNormalResId;
	}

	public void setmImageNormalResId(int mImageNormalResId)
	{
		this.mImageNormalResId = mImageNormalResId;
	}

	public int getmImageSelectedResId()
	{
		return mImageSelectedResId;
	}

	public void setmImageSelectedResId(int mImageSelectedResId)
	{
		this.mImageSelectedResId = mImageSelectedResId;
	}
}
