package com.raltedex.library.utils;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SDViewBinder
{

	/**
	 * Null or empty content clears the view.
	 */
	public static void setTextView(TextView tv, CharSequence content)
	{
		setTextView(tv, content, "");
	}

	/**
	 * Null or empty content shows emptyTip instead.
	 */
	public static void setTextView(TextView tv, CharSequence content, CharSequence emptyTip)
	{
		if (tv == null)
		{
			return;
		}
		if (TextUtils.isEmpty(content))
		{
			tv.setText(emptyTip);
		} else
		{
			tv.setText(content);
		}
	}

	/**
	 * Empty content hides the view; otherwise the text is set and the view shown.
	 */
	public static void setTextViewsVisibility(TextView tv, CharSequence content)
	{
		if (TextUtils.isEmpty(content))
		{
			tv.setVisibility(View.GONE);
		} else
		{
			tv.setText(content);
			tv.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A resource id of 0 or less hides the view; otherwise the image is set and the view shown.
	 */
	public static void setImageViewsVisibility(ImageView iv, int resId)
	{
		if (resId <= 0)
		{
			iv.setVisibility(View.GONE);
		} else
		{
			iv.setImageResource(resId);
			iv.setVisibility(View.VISIBLE);
		}
	}

	public static void setImageView(ImageView iv, String url)
	{
		ImageLoader.getInstance().displayImage(url, iv);
	}
}
