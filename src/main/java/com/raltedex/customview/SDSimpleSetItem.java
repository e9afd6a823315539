/*
 * A settings-style row: an inflated layout with a title icon, a right arrow, a title, a subtitle
 * and a number text, added as the only child of this LinearLayout. The public fields expose the
 * found views for direct changes. The text setters skip null, so passing null keeps the current
 * text rather than clearing it.
 */
package com.raltedex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.p2p.R;

public class SDSimpleSetItem extends LinearLayout {

	// ImageView
	public ImageView mIvTitle = null;
	public ImageView mIvArrowRight = null;

	// TextView
	public TextView mTvTitle = null;
	public TextView mTvTitleSub = null;
	public TextView mTvTitleNumber = null;

	// View
	public View mView = null;

	public SDSimpleSetItem(Context context) {
		super(context);
		init();
	}

	public SDSimpleSetItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	// 初始化元素
	private void init() {
		// Inflated with a null root, so the root's own layout params are dropped and the params
		// built below decide its size.
		mView = LayoutInflater.from(getContext()).inflate(R.layout.view_simple_set_item, null);

		// 找ImageView
		mIvTitle = (ImageView) mView.findViewById(R.id.view_simple_set_item_img_title);
		mIvArrowRight = (ImageView) mView.findViewById(R.id.view_simple_set_item_img_arrow_right);

		// 找TextView
		mTvTitle = (TextView) mView.findViewById(R.id.view_simple_set_item_txt_title);
		mTvTitleSub = (TextView) mView.findViewById(R.id.view_simple_set_item_txt_title_sub);
		mTvTitleNumber = (TextView) mView.findViewById(R.id.view_simple_set_item_txt_number);
		// FILL_PARENT in both directions makes the inflated layout take all of this row's space,
		// centered.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		params.gravity = Gravity.CENTER;
		this.addView(mView, params);
	}

	public void setTextTitle(String str) {
		if (str != null) {
			mTvTitle.setText(str);
		}
	}

	public void setTextTitleSub(String str) {
		if (str != null) {
			mTvTitleSub.setText(str);
		}
	}

	public void setTextTitleNumber(String str) {
		if (str != null) {
			mTvTitleNumber.setText(str);
		}
	}

	public void setTextTitleNumber(String str, int textcolor, int bgcolor, int pl, int pt, int pr, int pb) {
		// textcolor is a colour resource id resolved through the resources, not a raw colour; 0 or
		// less keeps the current colour.
		if (textcolor > 0) {
			mTvTitleNumber.setTextColor(getContext().getResources().getColor(textcolor));
		}
		if (str != null) {
			mTvTitleNumber.setText(str);
		}
		// bgcolor is a resource id used as the background; 0 or less leaves the background
		// unchanged.
		if (bgcolor > 0) {
			mTvTitleNumber.setBackgroundResource(bgcolor);
		}
		// Padding is applied in pixels on every call, even when the text and colours are skipped,
		// e.g. all zeros removes any padding.
		mTvTitleNumber.setPadding(pl, pt, pr, pb);
	}

	public void setImageTitle(int imgId) {
		mIvTitle.setImageResource(imgId);
	}

	public void setImageArrowRight(int imgId) {
		mIvArrowRight.setImageResource(imgId);
	}
}
