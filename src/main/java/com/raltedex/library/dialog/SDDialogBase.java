package com.raltedex.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.p2p.R;

/**
 * Dialog without title or frame (style dialogBase) that is its own dismiss listener.
 */
public class SDDialogBase extends Dialog implements DialogInterface.OnDismissListener
{
	/** Margin on each side of a dialog of default width. */
	private static final int MARGIN_DEFAULT_DP = 20;

	protected Activity mActivity;

	private View mDialogView;

	public SDDialogBase(Activity activity)
	{
		super(activity, R.style.dialogBase);
		this.mActivity = activity;
		setOwnerActivity(activity);
		setOnDismissListener(this);
	}

	/**
	 * Shows on the top activity of SDActivityManager.
	 */
	public SDDialogBase()
	{
		this(SDActivityManager.getInstance().getLastActivity());
	}

	/**
	 * Sets the content at the default width (screen width less a margin on each side) or, when
	 * defaultWidth is false, at its own width.
	 */
	public void setDialogView(View view, boolean defaultWidth)
	{
		int width = ViewGroup.LayoutParams.WRAP_CONTENT;
		if (defaultWidth)
		{
			width = SDViewUtil.getScreenWidth() - 2 * SDViewUtil.dp2px(MARGIN_DEFAULT_DP);
		}
		mDialogView = view;
		setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setDialogView(View view)
	{
		setDialogView(view, true);
	}

	/**
	 * Pads the window content, in px.
	 */
	public void padding(int left, int top, int right, int bottom)
	{
		getWindow().getDecorView().setPadding(left, top, right, bottom);
	}

	public void setAnimations(int styleResId)
	{
		getWindow().setWindowAnimations(styleResId);
	}

	/**
	 * Shows the dialog as a full-width sheet sliding in at the bottom.
	 */
	public void showBottom()
	{
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setAnimations(R.style.anim_bottom_bottom);
		if (mDialogView != null && mDialogView.getLayoutParams() != null)
		{
			mDialogView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
			mDialogView.requestLayout();
		}
		show();
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
	}
}
