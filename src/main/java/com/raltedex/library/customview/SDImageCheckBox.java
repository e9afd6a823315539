/*
 * Check box built on SDViewBase: a centred ImageView whose image onNormal and onSelected switch,
 * with isChecked reporting SDViewBase's mIsSelected. A user click flips the state through
 * setCheckState and then calls the listener, while a direct setCheckState call does not.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

/**
 * Check box drawn with the attr's normal / selected images. setCheckState only shows a state; a
 * user click toggles it and tells the listener.
 */
public class SDImageCheckBox extends SDViewBase
{

	public ImageView mIvImage;
	private SDCheckBoxListener mListener;

	public SDImageCheckBox(Context context)
	{
		this(context, null);
	}

	public SDImageCheckBox(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setGravity(Gravity.CENTER);
		mIvImage = new ImageView(getContext());
		addView(mIvImage, getLayoutParamsWW());
		setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The new value is computed from the current state before it changes, so the
				// listener receives the value that was just applied.
				boolean checked = !mIsSelected;
				setCheckState(checked);
				if (mListener != null)
				{
					mListener.onChecked(checked);
				}
			}
		});
		// The box starts unchecked and shows the normal image.
		onNormal();
	}

	public void setmListener(SDCheckBoxListener listener)
	{
		this.mListener = listener;
	}

	public boolean isChecked()
	{
		return mIsSelected;
	}

	public void setCheckState(boolean checked)
	{
		if (checked)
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
		setImageViewNormal(mIvImage);
		super.onNormal();
	}

	@Override
	public void onSelected()
	{
		setImageViewSelected(mIvImage);
		super.onSelected();
	}

	public interface SDCheckBoxListener
	{
		public void onChecked(boolean isChecked);
	}
}
