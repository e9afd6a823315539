/*
 * EditText that sets the platform delete icon as its right compound drawable only while the field
 * is focused, enabled and not empty. A touch that ends over that icon empties the field. A text
 * watcher and onFocusChanged both call updateClearIcon, which leaves the left, top and bottom
 * drawables as they were.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText that shows a clear icon at its right end while it has focus and text; tapping the icon
 * clears the text.
 */
public class ClearEditText extends EditText
{

	private Drawable mDrawableClear;

	public ClearEditText(Context context)
	{
		super(context);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	private void init()
	{
		// Bounds must be set because setCompoundDrawables draws with the drawable's existing
		// bounds, unlike the WithIntrinsicBounds variant.
		mDrawableClear = getResources().getDrawable(android.R.drawable.ic_input_delete);
		mDrawableClear.setBounds(0, 0, mDrawableClear.getIntrinsicWidth(), mDrawableClear.getIntrinsicHeight());
		addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				updateClearIcon();
			}
		});
		// The icon state is set once for the initial text, since the watcher only fires on later
		// changes.
		updateClearIcon();
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect)
	{
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		updateClearIcon();
	}

	private void updateClearIcon()
	{
		// This guards calls made before init() has loaded the icon.
		if (mDrawableClear == null)
		{
			return;
		}
		boolean show = hasFocus() && isEnabled() && getText().length() > 0;
		Drawable[] ds = getCompoundDrawables();
		setCompoundDrawables(ds[0], ds[1], show ? mDrawableClear : null, ds[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Index 2 is the right drawable, so the hit test only runs while the icon is shown.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null)
		{
			// The hit area runs from the icon's left edge, just inside the right padding, to the
			// view's right edge. For example, width 400, right padding 20 and icon width 32 give x
			// >= 348.
			if (event.getX() >= getWidth() - getPaddingRight() - mDrawableClear.getIntrinsicWidth())
			{
				// Clearing the text fires afterTextChanged, which hides the icon again. Returning
				// true keeps the EditText from also handling this touch.
				setText("");
				return true;
			}
		}
		return super.onTouchEvent(event);
	}
}
