/*
 * Inflates title_item into itself, centres its content, and keeps the left image and both text
 * views hidden when they have nothing to show. setText and setImage set a part and its visibility
 * together. updateVisibility then hides the text container unless at least one of the two texts is
 * visible. bindConfig applies a TitleItemConfig's bottom text, its optional background and its
 * visibility.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.p2p.R;

/**
 * One clickable item of the title bar: a left image, a top and a bottom text.
 * Empty parts are hidden.
 */
public class TitleItem extends LinearLayout
{
	private ImageView mIvLeft;
	private LinearLayout mLlText;
	private TextView mTvTop;
	private TextView mTvBot;

	public TitleItem(Context context)
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.title_item, this, true);
		setGravity(android.view.Gravity.CENTER);
		mIvLeft = (ImageView) findViewById(R.id.title_item_iv_left);
		mLlText = (LinearLayout) findViewById(R.id.title_item_ll_text);
		mTvTop = (TextView) findViewById(R.id.title_item_tv_top);
		mTvBot = (TextView) findViewById(R.id.title_item_tv_bot);
		// Run once at build time, so the text container starts hidden or shown according to the
		// visibility the layout gives the two texts.
		updateVisibility();
	}

	void setImageLeft(int resId)
	{
		setImage(mIvLeft, resId);
	}

	void setTextTop(String text)
	{
		setText(mTvTop, text);
	}

	void setTextBot(String text)
	{
		setText(mTvBot, text);
	}

	void bindConfig(TitleItemConfig config)
	{
		setTextBot(config.getmTextBot());
		if (config.getmBackgroundResId() != 0)
		{
			setBackgroundResource(config.getmBackgroundResId());
		}
		setVisibility(config.getmVisibility());
	}

	private void setImage(ImageView iv, int resId)
	{
		if (resId != 0)
		{
			iv.setImageResource(resId);
			iv.setVisibility(View.VISIBLE);
		} else
		{
			// Clearing the drawable as well as hiding the view means an id of 0 drops the old
			// image instead of keeping it behind GONE.
			iv.setImageDrawable(null);
			iv.setVisibility(View.GONE);
		}
	}

	private void setText(TextView tv, String text)
	{
		tv.setText(text);
		tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
		updateVisibility();
	}

	private void updateVisibility()
	{
		boolean hasText = mTvTop.getVisibility() == View.VISIBLE || mTvBot.getVisibility() == View.VISIBLE;
		mLlText.setVisibility(hasText ? View.VISIBLE : View.GONE);
	}
}
