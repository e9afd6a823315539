/*
 * TextView used as a send-code button with a countdown run on the main looper. startTickWork saves
 * the current text, disables the button and posts mTickRunnable, which takes off one second and
 * reposts itself every 1000 ms. When the count reaches 0, stopTickWork restores the saved text and
 * re-enables the button. updateBackground picks the enabled or disabled background id from
 * isEnabled() whenever an id or the state changes.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * "Send validation code" button. A click only tells the listener; the caller starts the countdown
 * with startTickWork() once the server has accepted. During the countdown the button is disabled,
 * shows the seconds left and calls onTick() every second; at the end it is enabled again.
 */
public class SDSendValidateButton extends TextView
{

	/**
	 * Countdown length. The first tick shows 59, and the listener receives 60 onTick calls in all,
	 * the last one as the count reaches 0.
	 */
	private static final int TICK_SECONDS = 60;

	private int mBackgroundEnableResId;
	private int mBackgroundDisableResId;
	private SDSendValidateButtonListener mListener;
	private int mSecondsLeft;
	private CharSequence mTextNormal;
	/**
	 * The handler is bound to the main looper so the runnable can update the view.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	private Runnable mTickRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			// onTick runs before the text is updated, including on the final tick that ends the
			// countdown.
			mSecondsLeft--;
			if (mListener != null)
			{
				mListener.onTick();
			}
			if (mSecondsLeft > 0)
			{
				setText(mSecondsLeft + "秒后重新发送");
				mHandler.postDelayed(this, 1000);
			} else
			{
				stopTickWork();
			}
		}
	};

	public SDSendValidateButton(Context context)
	{
		this(context, null);
	}

	public SDSendValidateButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setClickable(true);
		setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					mListener.onClickSendValidateButton();
				}
			}
		});
	}

	public void setmBackgroundEnableResId(int resId)
	{
		this.mBackgroundEnableResId = resId;
		updateBackground();
	}

	public void setmBackgroundDisableResId(int resId)
	{
		this.mBackgroundDisableResId = resId;
		updateBackground();
	}

	public void setmListener(SDSendValidateButtonListener listener)
	{
		this.mListener = listener;
	}

	public void startTickWork()
	{
		// A count above 0 means a countdown is running. A second call then does nothing, so the
		// countdown text is never saved as the normal text.
		if (mSecondsLeft > 0)
		{
			return;
		}
		mTextNormal = getText();
		mSecondsLeft = TICK_SECONDS;
		// The button is disabled before updateBackground runs, because updateBackground chooses
		// the id from isEnabled().
		setEnabled(false);
		updateBackground();
		setText(mSecondsLeft + "秒后重新发送");
		mHandler.postDelayed(mTickRunnable, 1000);
	}

	private void stopTickWork()
	{
		// Any pending tick is dropped, and resetting the count to 0 lets startTickWork run again.
		mHandler.removeCallbacks(mTickRunnable);
		mSecondsLeft = 0;
		setText(mTextNormal);
		setEnabled(true);
		updateBackground();
	}

	private void updateBackground()
	{
		int resId = isEnabled() ? mBackgroundEnableResId : mBackgroundDisableResId;
		// An id of 0 means unset and leaves the current background in place.
		if (resId != 0)
		{
			setBackgroundResource(resId);
		}
	}

	public interface SDSendValidateButtonListener
	{
		public void onTick();

		public void onClickSendValidateButton();
	}
}
