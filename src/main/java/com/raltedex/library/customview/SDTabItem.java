/*
 * Tab view on SDViewBase holding one centred TextView. onNormal and onSelected set the text colour
 * from the attr, preferring a colour resource id over a direct colour value, and then call the
 * SDViewBase version.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Tab with a single centred TextView. The text colour and background come from the attr of the
 * current state.
 */
public class SDTabItem extends SDViewBase
{

	public TextView mTvTitle;

	public SDTabItem(Context context)
	{
		this(context, null);
	}

	public SDTabItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setGravity(Gravity.CENTER);
		mTvTitle = new TextView(getContext());
		mTvTitle.setGravity(Gravity.CENTER);
		addView(mTvTitle, getLayoutParamsWW());
		// The normal colours are applied now that mTvTitle exists; the null check in onNormal
		// covers any earlier call.
		onNormal();
	}

	public void setTabName(String name)
	{
		mTvTitle.setText(name);
	}

	public void setTabTextSizeSp(int sizeSp)
	{
		mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
	}

	@Override
	public void onNormal()
	{
		if (mTvTitle != null && mAttr != null)
		{
			// If both values are 0, the attr sets no colour and the current one is kept, so a
			// direct colour of 0 (transparent) cannot be chosen this way.
			if (mAttr.getmTextColorNormalResId() != 0)
			{
				mTvTitle.setTextColor(getResources().getColor(mAttr.getmTextColorNormalResId()));
			} else if (mAttr.getmTextColorNormal() != 0)
			{
				mTvTitle.setTextColor(mAttr.getmTextColorNormal());
			}
		}
		super.onNormal();
	}

	@Override
	public void onSelected()
	{
		if (mTvTitle != null && mAttr != null)
		{
			if (mAttr.getmTextColorSelectedResId() != 0)
			{
				// This follows the same rule as onNormal: the resource id wins, then the direct
				// colour, and if both are 0 the colour is left unchanged.
				mTvTitle.setTextColor(getResources().getColor(mAttr.getmTextColorSelectedResId()));
			} else if (mAttr.getmTextColorSelected() != 0)
			{
				mTvTitle.setTextColor(mAttr.getmTextColorSelected());
			}
		}
		super.onSelected();
	}
}
