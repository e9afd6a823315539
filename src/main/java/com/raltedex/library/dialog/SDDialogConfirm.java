/*
 * Builds a confirm dialog by inflating dialog_confirm into the content area of SDDialogCustom and
 * keeping its text view, so that setTextContent can fill it and chain.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raltedex.p2p.R;

/**
 * SDDialogCustom whose content is one text.
 */
public class SDDialogConfirm extends SDDialogCustom
{
	private TextView mTvContent;

	/**
	 * Shows on the top activity of SDActivityManager.
	 */
	public SDDialogConfirm()
	{
		super();
		init();
	}

	public SDDialogConfirm(Activity activity)
	{
		super(activity);
		init();
	}

	private void init()
	{
		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm, null);
		mTvContent = (TextView) view.findViewById(R.id.dialog_confirm_tv_content);
		// Runs after the super constructor has finished, so the content area of the custom layout
		// already exists.
		setCustomView(view);
	}

	public SDDialogConfirm setTextContent(String text)
	{
		mTvContent.setText(text);
		return this;
	}
}
