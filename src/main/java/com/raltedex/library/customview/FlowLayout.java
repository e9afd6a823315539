/*
 * ViewGroup that places its visible children in rows, left to right. It wraps to a new row when
 * the next child would pass the available width or when the child sets layout_newLine. onMeasure
 * works out every child's offset and stores it in the child's LayoutParams x and y. onLayout only
 * adds padding and margins to those stored offsets, so it relies on a measure pass having run
 * first.
 */
package com.raltedex.library.customview;

import com.raltedex.p2p.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children left to right and wraps to a new line when a row is full. Honours the
 * styleable attrs horizontalSpacing / verticalSpacing and, per child, layout_newLine,
 * layout_horizontalSpacing and layout_verticalSpacing. Children keep their own width and height.
 */
public class FlowLayout extends ViewGroup
{

	private int mHorizontalSpacing;
	private int mVerticalSpacing;

	public FlowLayout(Context context)
	{
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
		// Both layout-wide spacings default to 0 px when the attribute is absent.
		mHorizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_horizontalSpacing, 0);
		mVerticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_verticalSpacing, 0);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		// With an UNSPECIFIED width there is no limit, so only layout_newLine starts a new row.
		boolean wrap = widthMode != MeasureSpec.UNSPECIFIED;

		int x = 0;
		int y = 0;
		int lineHeight = 0;
		int usedWidth = 0;
		int lineSpacing = 0;
		boolean lineEmpty = true;

		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
			{
				continue;
			}
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			// measureChildWithMargins subtracts this layout's padding and the child's margins but
			// no used width, so each child may be as wide as a full row.
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			// A child spacing of -1, the default, means unset and falls back to the layout-wide
			// value; 0 or more overrides it.
			int hSpacing = lp.horizontalSpacing >= 0 ? lp.horizontalSpacing : mHorizontalSpacing;
			int vSpacing = lp.verticalSpacing >= 0 ? lp.verticalSpacing : mVerticalSpacing;

			// The first child of a row never wraps, so a child wider than maxWidth gets a row of
			// its own. For example, with maxWidth 300, x at 250 and a child 80 wide, 330 > 300
			// starts a new row.
			if (!lineEmpty && (lp.newLine || (wrap && x + cw > maxWidth)))
			{
				// The gap below a row is the largest vertical spacing among that row's children.
				y += lineHeight + lineSpacing;
				x = 0;
				lineHeight = 0;
				lineSpacing = 0;
			}
			lp.x = x;
			lp.y = y;
			x += cw;
			// usedWidth is taken before the spacing is added, so spacing after a row's last child
			// does not widen the layout. For example, children 100 and 80 wide with spacing 10 sit
			// at x 0 and 110, and usedWidth is 190.
			usedWidth = Math.max(usedWidth, x);
			x += hSpacing;
			lineHeight = Math.max(lineHeight, ch);
			lineSpacing = Math.max(lineSpacing, vSpacing);
			lineEmpty = false;
		}

		int width = usedWidth + getPaddingLeft() + getPaddingRight();
		// The last row adds its height but none of its vertical spacing.
		int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
		// resolveSize takes the exact size under EXACTLY and caps the computed size at the given
		// size under AT_MOST.
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
			{
				continue;
			}
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			// lp.x and lp.y are offsets inside the padding from the last onMeasure; the margins
			// are added here because the stored offsets include the space for them.
			int left = getPaddingLeft() + lp.x + lp.leftMargin;
			int top = getPaddingTop() + lp.y + lp.topMargin;
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p)
	{
		return p instanceof LayoutParams;
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams()
	{
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs)
	{
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p)
	{
		// Converting from margin params keeps the margins, while newLine stays false and both
		// spacings stay -1 (unset).
		if (p instanceof MarginLayoutParams)
		{
			return new LayoutParams((MarginLayoutParams) p);
		}
		return new LayoutParams(p);
	}

	public static class LayoutParams extends ViewGroup.MarginLayoutParams
	{
		/**
		 * These are offsets inside the padding, written by onMeasure and read by onLayout.
		 */
		int x;
		int y;
		public boolean newLine;
		/**
		 * -1 means unset; the styleable read below also defaults to -1.
		 */
		public int horizontalSpacing = -1;
		public int verticalSpacing = -1;

		public LayoutParams(Context context, AttributeSet attrs)
		{
			super(context, attrs);
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout_LayoutParams);
			newLine = a.getBoolean(R.styleable.FlowLayout_LayoutParams_layout_newLine, false);
			horizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_LayoutParams_layout_horizontalSpacing, -1);
			verticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_LayoutParams_layout_verticalSpacing, -1);
			a.recycle();
		}

		public LayoutParams(int width, int height)
		{
			super(width, height);
		}

		public LayoutParams(MarginLayoutParams source)
		{
			super(source);
		}

		public LayoutParams(ViewGroup.LayoutParams source)
		{
			super(source);
		}
	}
}
