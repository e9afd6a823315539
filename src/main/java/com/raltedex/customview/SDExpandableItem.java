/*
 * A clickable header row that inflates a title and an arrow into itself and flips its selected
 * state on each click. The arrow points down in the normal state and up in the selected state. The
 * base class handles the state itself, while the overrides here only swap the arrow image before
 * passing the state change on.
 */
package com.raltedex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.p2p.R;

public class SDExpandableItem extends SDViewBase {

	public TextView mTvTitle;
	public ImageView mIvArrow;

	/**
	 * When false, clicks are ignored and the current state is kept; setmCanToggle changes it at
	 * any time.
	 */
	private boolean mCanToggle = true;

	public SDExpandableItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SDExpandableItem(Context context) {
		this(context, null);
	}

	private void init() {
		// Attaches the layout directly to this view, so the two lookups below search this view's
		// own children.
		LayoutInflater.from(getContext()).inflate(R.layout.view_expandable_item, this, true);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mIvArrow = (ImageView) findViewById(R.id.iv_arrow);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCanToggle) {
					toggleSelected();
				}
			}
		});
		// Puts the row in the normal state at creation, so the arrow shows down before the first
		// click.
		onNormal();
	}

	public void setTextTitle(CharSequence content) {
		SDViewBinder.setTextView(mTvTitle, content);
	}

	public void setImageArrow(int resId) {
		SDViewBinder.setImageViewsVisibility(mIvArrow, resId);
	}

	public void setmCanToggle(boolean mCanToggle) {
		this.mCanToggle = mCanToggle;
	}

	@Override
	public void onNormal() {
		mIvArrow.setImageResource(R.drawable.ic_arrow_down_more);
		super.onNormal();
	}

	@Override
	public void onSelected() {
		mIvArrow.setImageResource(R.drawable.ic_arrow_up);
		super.onSelected();
	}
}
