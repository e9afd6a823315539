/*
 * Inflates the dialog_custom layout once per instance, keeps its title, content area and two
 * buttons, and installs it at the default width from SDDialogBase. The text setters hide a part
 * when given null or an empty string, and they return this so calls can chain. setCustomView lets
 * subclasses replace what sits in the content area. The listener may be set or replaced at any
 * time, because the click handlers and onDismiss read the field only when they run.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.p2p.R;

/**
 * Dialog with a title, a content area and cancel/confirm buttons. A button click goes to the listener and
 * then closes the dialog; every close is reported by onDismiss.
 */
public class SDDialogCustom extends SDDialogBase
{
	private TextView mTvTitle;
	private LinearLayout mLlContent;
	private TextView mTvCancel;
	private TextView mTvConfirm;

	private SDDialogCustomListener mListener;

	public SDDialogCustom(Activity activity)
	{
		super(activity);
		init();
	}

	public SDDialogCustom()
	{
		super();
		init();
	}

	private void init()
	{
		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom, null);
		mTvTitle = (TextView) view.findViewById(R.id.dialog_custom_tv_title);
		mLlContent = (LinearLayout) view.findViewById(R.id.dialog_custom_ll_content);
		mTvCancel = (TextView) view.findViewById(R.id.dialog_custom_tv_cancel);
		mTvConfirm = (TextView) view.findViewById(R.id.dialog_custom_tv_confirm);
		mTvCancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The listener is called before dismiss, so the confirm or cancel callback comes
				// before the onDismiss callback caused by the same click.
				if (mListener != null)
				{
					mListener.onClickCancel(v, SDDialogCustom.this);
				}
				dismiss();
			}
		});
		mTvConfirm.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					mListener.onClickConfirm(v, SDDialogCustom.this);
				}
				dismiss();
			}
		});
		setDialogView(view, true);
	}

	/**
	 * Puts view in the content area.
	 */
	protected void setCustomView(View view)
	{
		// Clearing first makes a second call replace the earlier content view instead of stacking
		// a new one under it.
		mLlContent.removeAllViews();
		mLlContent.addView(view);
	}

	public SDDialogCustom setTextTitle(String text)
	{
		setTextOrHide(mTvTitle, text);
		return this;
	}

	/**
	 * null hides the cancel button.
	 */
	public SDDialogCustom setTextCancel(String text)
	{
		setTextOrHide(mTvCancel, text);
		return this;
	}

	/**
	 * null hides the confirm button.
	 */
	public SDDialogCustom setTextConfirm(String text)
	{
		setTextOrHide(mTvConfirm, text);
		return this;
	}

	private void setTextOrHide(TextView tv, String text)
	{
		// TextUtils.isEmpty is true for both null and "", so either one hides the view with GONE,
		// which also frees its space; a later non-empty text makes it visible again.
		if (TextUtils.isEmpty(text))
		{
			tv.setVisibility(View.GONE);
		} else
		{
			tv.setText(text);
			tv.setVisibility(View.VISIBLE);
		}
	}

	public SDDialogCustom setmListener(SDDialogCustomListener listener)
	{
		this.mListener = listener;
		return this;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (mListener != null)
		{
			mListener.onDismiss(this);
		}
	}

	public interface SDDialogCustomListener
	{
		void onClickConfirm(View v, SDDialogCustom dialog);

		void onClickCancel(View v, SDDialogCustom dialog);

		void onDismiss(SDDialogCustom dialog);
	}
}
