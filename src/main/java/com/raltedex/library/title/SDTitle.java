/*
 * Inflates the title layout into three containers and fills them: a left and a middle TitleItem
 * made in the constructor, and right items added on demand, each paired with a TitleItemConfig
 * whose list position is its index. The bar height and background come from SDLibraryConfig when
 * those resource ids are non-zero. Left and right items also get a pressed-state background and a
 * minimum width. Clicks go to whichever SDTitleListener is set at click time, and nothing is
 * called while it is null.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raltedex.library.SDLibrary;
import com.raltedex.library.config.SDLibraryConfig;
import com.raltedex.p2p.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Title bar: a left item, a centred middle item and right items, each reported to the SDTitleListener.
 * Height and colours come from SDLibraryConfig.
 */
public class SDTitle extends RelativeLayout
{
	private LinearLayout mLlLeft;
	public LinearLayout mLlMiddle;
	private LinearLayout mLlRight;

	private TitleItem mItemLeft;
	private TitleItem mItemMiddle;
	private List<TitleItemConfig> mListConfigRight = new ArrayList<TitleItemConfig>();

	private SDTitleListener mListener;

	public SDTitle(Context context)
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.title, this, true);
		mLlLeft = (LinearLayout) findViewById(R.id.title_ll_left);
		mLlMiddle = (LinearLayout) findViewById(R.id.title_ll_middle);
		mLlRight = (LinearLayout) findViewById(R.id.title_ll_right);
		// initLook and newPressBackground read the SDLibrary config without a null check, so that
		// config must be set before any SDTitle is built.
		initLook();
		initItems();
	}

	private void initLook()
	{
		SDLibraryConfig config = SDLibrary.getInstance().getmConfig();
		Resources res = getResources();
		int height = ViewGroup.LayoutParams.WRAP_CONTENT;
		if (config.getmTitleHeightResId() != 0)
		{
			height = res.getDimensionPixelSize(config.getmTitleHeightResId());
		}
		// Set on the view itself, so a parent's addView without explicit params takes this height;
		// without a height id the height stays WRAP_CONTENT.
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		if (config.getmTitleColorResId() != 0)
		{
			setBackgroundColor(res.getColor(config.getmTitleColorResId()));
		}
	}

	private void initItems()
	{
		mItemLeft = new TitleItem(getContext());
		addItem(mLlLeft, mItemLeft);
		mItemLeft.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					mListener.onLeftClick_SDTitleListener(mItemLeft);
				}
			}
		});

		mItemMiddle = new TitleItem(getContext());
		// The middle item does not go through addItem, so it gets no pressed background and no
		// minimum width.
		mLlMiddle.addView(mItemMiddle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		mItemMiddle.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					mListener.onMiddleClick_SDTitleListener(mItemMiddle);
				}
			}
		});
	}

	private void addItem(LinearLayout parent, TitleItem item)
	{
		item.setBackgroundDrawable(newPressBackground());
		// Uses the height_title_bar dimension as the minimum width, so an icon-only item is no
		// narrower than that.
		int minWidth = getResources().getDimensionPixelSize(R.dimen.height_title_bar);
		item.setMinimumWidth(minWidth);
		parent.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private StateListDrawable newPressBackground()
	{
		StateListDrawable drawable = new StateListDrawable();
		SDLibraryConfig config = SDLibrary.getInstance().getmConfig();
		if (config.getmTitleColorPressedResId() != 0)
		{
			drawable.addState(new int[] { android.R.attr.state_pressed },
					new ColorDrawable(getResources().getColor(config.getmTitleColorPressedResId())));
		}
		// The empty state set matches every state, so it must come after the pressed entry,
		// because StateListDrawable takes the first entry that matches.
		drawable.addState(new int[] {}, new ColorDrawable(Color.TRANSPARENT));
		return drawable;
	}

	public void setmListener(SDTitleListener listener)
	{
		this.mListener = listener;
	}

	public void setMiddleTextTop(String text)
	{
		mItemMiddle.setTextTop(text);
	}

	public void setLeftImageLeft(int resId)
	{
		mItemLeft.setImageLeft(resId);
	}

	public void removeAllRightItems()
	{
		mLlRight.removeAllViews();
		mListConfigRight.clear();
	}

	public void addItemRight_TEXT(String text)
	{
		addItemRight_TEXT_WITH_BACKGROUND(0, text);
	}

	public void addItemRight_TEXT_WITH_BACKGROUND(int backgroundResId, String text)
	{
		final TitleItemConfig config = new TitleItemConfig();
		// The index is the list size before the add, so the first right item gets 0;
		// removeAllRightItems clears the list, and numbering then starts again at 0.
		final int index = mListConfigRight.size();
		final TitleItem item = new TitleItem(getContext());
		addItem(mLlRight, item);
		item.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					mListener.onRightClick_SDTitleListener(config, index, v);
				}
			}
		});
		// The text and background are stored only on the config, not on the item;
		// TitleItem.bindConfig is the method that copies them, along with visibility, onto an
		// item.
		config.setTextBot(text);
		config.setmBackgroundResId(backgroundResId);
		config.setmItem(item);
		mListConfigRight.add(config);
	}

	/**
	 * Config of the right item at index (0-based), or null.
	 */
	public TitleItemConfig getItemRightConfig(int index)
	{
		// Any out-of-range index, negative ones included, gives null instead of an exception.
		if (index >= 0 && index < mListConfigRight.size())
		{
			return mListConfigRight.get(index);
		}
		return null;
	}

	public interface SDTitleListener
	{
		void onLeftClick_SDTitleListener(TitleItem item);

		void onMiddleClick_SDTitleListener(TitleItem item);

		void onRightClick_SDTitleListener(TitleItemConfig config, int index, View v);
	}
}
