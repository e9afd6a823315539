/*
 * Draws a full ring and, over it, an arc whose sweep follows the progress, with the percent text
 * centred inside. The setters store a value and call invalidate, and onDraw repaints everything
 * from the fields with one shared Paint.
 */
package com.raltedex.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.library.utils.SDViewUtil;

/**
 * A ring that fills clockwise with the progress (0-100) and shows the percent in its middle.
 */
public class RoundProgressBar extends View
{
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF mRect = new RectF();

	private int mCricleColor;
	private int mCricleProgressColor;
	private int mTextColor;
	private float mRoundWidth;
	private float mTextSize;
	private int mProgress;

	public RoundProgressBar(Context context)
	{
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setDefaultConfig();
	}

	public void setDefaultConfig()
	{
		mCricleColor = Color.LTGRAY;
		mCricleProgressColor = Color.rgb(0x2d, 0x8c, 0xf0);
		mTextColor = Color.DKGRAY;
		// Sizes are given in dp and turned into pixels here.
		mRoundWidth = SDViewUtil.dp2px(3);
		mTextSize = SDViewUtil.dp2px(12);
		invalidate();
	}

	public void setTextColor(int textColor)
	{
		this.mTextColor = textColor;
		invalidate();
	}

	public void setCricleProgressColor(int cricleProgressColor)
	{
		this.mCricleProgressColor = cricleProgressColor;
		invalidate();
	}

	public void setProgress(int progress)
	{
		// Progress is clamped to 0..100: 150 becomes 100 and -5 becomes 0.
		this.mProgress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	public int getProgress()
	{
		return mProgress;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		float half = mRoundWidth / 2;
		// The oval is inset by half the stroke width so the stroke stays inside the view; a 3 px
		// stroke insets each edge by 1.5 px.
		mRect.set(half, half, getWidth() - half, getHeight() - half);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(mRoundWidth);
		mPaint.setColor(mCricleColor);
		canvas.drawArc(mRect, 0, 360, false, mPaint);
		mPaint.setColor(mCricleProgressColor);
		// The arc starts at -90 degrees, the top, and sweeps clockwise 3.6 degrees per percent:
		// progress 25 sweeps 90 degrees, to the right side.
		canvas.drawArc(mRect, -90, 360 * mProgress / 100f, false, mPaint);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(mTextColor);
		mPaint.setTextSize(mTextSize);
		mPaint.setTextAlign(Paint.Align.CENTER);
		// ascent is negative, so subtracting the average of descent and ascent moves the baseline
		// down just enough to centre the text vertically.
		float y = getHeight() / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
		canvas.drawText(mProgress + "%", getWidth() / 2, y, mPaint);
	}
}
