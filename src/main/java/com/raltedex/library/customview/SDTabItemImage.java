/*
 * A tab item that shows one centered image and switches it between the normal and selected looks
 * supplied by SDViewBase.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class SDTabItemImage extends SDViewBase
{

	public ImageView mIvTitle = null;

	public SDTabItemImage(Context context)
	{
		this(context, null);
	}

	public SDTabItemImage(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	private void init()
	{
		setGravity(Gravity.CENTER);
		// The image view keeps its aspect ratio and is scaled down only when it does not fit.
		mIvTitle = new ImageView(getContext());
		mIvTitle.setScaleType(ScaleType.CENTER_INSIDE);
		addView(mIvTitle, getLayoutParamsWW());
		// Applies the normal look at once, so a new tab starts out unselected.
		onNormal();
	}

	@Override
	public void onNormal()
	{
		setImageViewNormal(mIvTitle);
		super.onNormal();
	}

	@Override
	public void onSelected()
	{
		setImageViewSelected(mIvTitle);
		super.onSelected();
	}
}
