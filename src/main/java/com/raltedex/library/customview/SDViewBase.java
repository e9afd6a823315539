/*
 * Tracks a normal/selected flag for a LinearLayout and, on each switch, applies the matching
 * background from its SDViewAttr and tells an optional SDViewBaseListener. onNormal and onSelected
 * each set the flag first, then the background, then call the listener. toggleSelected picks one
 * of the two from the current flag. Subclasses use the protected helpers to size their children
 * and to set an ImageView's image for a state.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Base of the library's two-state views (normal / selected). The constructors do not render any
 * state: subclasses call onNormal() once their children exist. The view never changes state on
 * touch by itself.
 */
public class SDViewBase extends LinearLayout
{

	/**
	 * Starts as an empty SDViewAttr, so every id is 0 and the state methods change no background
	 * until ids are set; setmAttr may put null here, which the null checks below allow.
	 */
	protected SDViewAttr mAttr = new SDViewAttr();
	protected boolean mIsSelected;
	protected SDViewBaseListener mListenerState;

	public SDViewBase(Context context)
	{
		super(context);
	}

	public SDViewBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SDViewAttr getmAttr()
	{
		return mAttr;
	}

	public void setmAttr(SDViewAttr attr)
	{
		this.mAttr = attr;
	}

	public void setmListenerState(SDViewBaseListener listenerState)
	{
		this.mListenerState = listenerState;
	}

	public void onNormal()
	{
		mIsSelected = false;
		if (mAttr != null && mAttr.getmBackgroundDrawableNormalResId() != 0)
		{
			setBackgroundResource(mAttr.getmBackgroundDrawableNormalResId());
		}
		if (mListenerState != null)
		{
			mListenerState.onNormal_SDViewBase();
		}
	}

	public void onSelected()
	{
		mIsSelected = true;
		if (mAttr != null && mAttr.getmBackgroundDrawableSelectedResId() != 0)
		{
			setBackgroundResource(mAttr.getmBackgroundDrawableSelectedResId());
		}
		if (mListenerState != null)
		{
			mListenerState.onSelected_SDViewBase();
		}
	}

	/**
	 * mIsSelected starts false, so the first toggle on a fresh view calls onSelected.
	 */
	public void toggleSelected()
	{
		if (mIsSelected)
		{
			onNormal();
		} else
		{
			onSelected();
		}
	}

	protected LinearLayout.LayoutParams getLayoutParamsWW()
	{
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	protected void setImageViewNormal(ImageView iv)
	{
		if (iv != null && mAttr != null && mAttr.getmImageNormalResId() != 0)
		{
			iv.setImageResource(mAttr.getmImageNormalResId());
		}
	}

	protected void setImageViewSelected(ImageView iv)
	{
		if (iv != null && mAttr != null && mAttr.getmImageSelectedResId() != 0)
		{
			iv.setImageResource(mAttr.getmImageSelectedResId());
		}
	}

	public interface SDViewBaseListener
	{
		public void onNormal_SDViewBase();

		public void onSelected_SDViewBase();

		public void onPressed_SDViewBase();

		public void onFocus_SDViewBase();
	}

	public enum EnumTabPosition
	{
		FIRST, MIDDLE, LAST
	}
}
