package com.raltedex.library.drawable;

import com.raltedex.library.SDLibrary;
import com.raltedex.library.config.SDLibraryConfig;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Background with a white fill and a stroke whose width can differ per side: a stroke-coloured
 * layer under the fill layer, the fill inset by the side widths. The default stroke colour comes
 * from SDLibraryConfig. All setters chain.
 */
public class SDDrawable extends LayerDrawable
{

	private GradientDrawable mStroke;
	private GradientDrawable mFill;

	public SDDrawable()
	{
		super(new Drawable[] { new GradientDrawable(), new GradientDrawable() });
		mStroke = (GradientDrawable) getDrawable(0);
		mFill = (GradientDrawable) getDrawable(1);
		mFill.setColor(Color.WHITE);
		mStroke.setColor(getDefaultStrokeColor());
	}

	private static int getDefaultStrokeColor()
	{
		SDLibraryConfig config = SDLibrary.getInstance().getmConfig();
		if (config != null && config.getmStrokeColorResId() != 0 && SDLibrary.getInstance().getApplication() != null)
		{
			return SDLibrary.getInstance().getApplication().getResources().getColor(config.getmStrokeColorResId());
		}
		return Color.LTGRAY;
	}

	public SDDrawable strokeColor(int color)
	{
		mStroke.setColor(color);
		invalidateSelf();
		return this;
	}

	public SDDrawable strokeWidth(int left, int top, int right, int bottom)
	{
		setLayerInset(1, left, top, right, bottom);
		invalidateSelf();
		return this;
	}

	public SDDrawable corner(float leftTop, float rightTop, float rightBottom, float leftBottom)
	{
		float[] radii = new float[] { leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom };
		mStroke.setCornerRadii(radii);
		mFill.setCornerRadii(radii);
		invalidateSelf();
		return this;
	}
}
