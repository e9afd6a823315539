package com.raltedex.library.customview;

import com.raltedex.library.SDLibrary;
import com.raltedex.library.config.SDLibraryConfig;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Rounded segmented-control tab. By default: normal = white fill, main-colour stroke and text;
 * selected = main-colour fill, white text. The position rounds only the outer corners (FIRST left,
 * LAST right, MIDDLE none, unset all). Colours, stroke width and corner come from SDLibraryConfig.
 * A background or text colour set in the attr replaces the default.
 */
public class SDTabItemCorner extends SDTabItem
{

	private EnumTabPosition mPosition;
	private boolean mReverse;

	public SDTabItemCorner(Context context)
	{
		this(context, null);
	}

	public SDTabItemCorner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		onNormal();
	}

	public void setmPosition(EnumTabPosition position)
	{
		this.mPosition = position;
		renderCurrentState();
	}

	public EnumTabPosition getmPosition()
	{
		return mPosition;
	}

	/**
	 * Inverted look for tabs placed on the main-colour title bar: normal = transparent fill, white
	 * stroke and text; selected = white fill, main-colour text.
	 */
	public void reverseDefaultConfig()
	{
		mReverse = true;
		renderCurrentState();
	}

	public void setmWidth(int width)
	{
		getOrCreateParams().width = width;
		requestLayout();
	}

	public void setmHeight(int height)
	{
		getOrCreateParams().height = height;
		requestLayout();
	}

	private ViewGroup.LayoutParams getOrCreateParams()
	{
		ViewGroup.LayoutParams params = getLayoutParams();
		if (params == null)
		{
			params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			setLayoutParams(params);
		}
		return params;
	}

	private void renderCurrentState()
	{
		if (mIsSelected)
		{
			onSelected();
		} else
		{
			onNormal();
		}
	}

	@Override
	public void onNormal()
	{
		applyDefault(false);
		super.onNormal();
	}

	@Override
	public void onSelected()
	{
		applyDefault(true);
		super.onSelected();
	}

	private void applyDefault(boolean selected)
	{
		if (mTvTitle == null)
		{
			return;
		}
		int mainColor = Color.parseColor("#3B95D3");
		int strokeWidth = 1;
		float corner = 0;
		SDLibraryConfig config = SDLibrary.getInstance().getmConfig();
		if (config != null)
		{
			if (config.getmMainColorResId() != 0)
			{
				mainColor = getResources().getColor(config.getmMainColorResId());
			}
			if (config.getmStrokeWidth() > 0)
			{
				strokeWidth = config.getmStrokeWidth();
			}
			if (config.getmCornerRadiusResId() != 0)
			{
				corner = getResources().getDimension(config.getmCornerRadiusResId());
			}
		}

		int fillColor;
		int strokeColor;
		int textColor;
		if (!mReverse)
		{
			fillColor = selected ? mainColor : Color.WHITE;
			strokeColor = mainColor;
			textColor = selected ? Color.WHITE : mainColor;
		} else
		{
			fillColor = selected ? Color.WHITE : Color.TRANSPARENT;
			strokeColor = Color.WHITE;
			textColor = selected ? mainColor : Color.WHITE;
		}

		boolean hasBackground = selected ? mAttr.getmBackgroundDrawableSelectedResId() != 0 : mAttr.getmBackgroundDrawableNormalResId() != 0;
		if (!hasBackground)
		{
			float left = corner;
			float right = corner;
			if (mPosition == EnumTabPosition.FIRST)
			{
				right = 0;
			} else if (mPosition == EnumTabPosition.LAST)
			{
				left = 0;
			} else if (mPosition == EnumTabPosition.MIDDLE)
			{
				left = 0;
				right = 0;
			}
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(fillColor);
			drawable.setStroke(strokeWidth, strokeColor);
			drawable.setCornerRadii(new float[] { left, left, right, right, right, right, left, left });
			setBackgroundDrawable(drawable);
		}
		mTvTitle.setTextColor(textColor);
	}
}
