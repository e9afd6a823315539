package com.raltedex.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raltedex.library.common.SDActivityManager;
import com.raltedex.p2p.R;

/**
 * One progress dialog at a time, shown on the top activity of SDActivityManager. Unpaired calls are harmless.
 */
public class SDDialogManager
{
	private static Dialog mProgressDialog;
	private static TextView mTvProgressMsg;

	/**
	 * Shows the progress dialog with msg (an empty msg shows no text). If it is already showing on the top
	 * activity only the text changes.
	 */
	public static void showProgressDialog(String msg)
	{
		Activity activity = SDActivityManager.getInstance().getLastActivity();
		if (activity == null)
		{
			return;
		}
		if (mProgressDialog == null || !mProgressDialog.isShowing() || mProgressDialog.getOwnerActivity() != activity)
		{
			dismissProgressDialog();
			mProgressDialog = new Dialog(activity, R.style.dialogBase);
			mProgressDialog.setOwnerActivity(activity);
			mProgressDialog.setContentView(R.layout.dialog_progress);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mTvProgressMsg = (TextView) mProgressDialog.findViewById(R.id.dialog_progress_txt_progress_msg);
			mProgressDialog.show();
		}
		mTvProgressMsg.setText(msg);
		mTvProgressMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
	}

	public static void dismissProgressDialog()
	{
		if (mProgressDialog != null)
		{
			Dialog dialog = mProgressDialog;
			mProgressDialog = null;
			mTvProgressMsg = null;
			Activity owner = dialog.getOwnerActivity();
			// A dialog whose activity is already destroyed has lost its window.
			if (dialog.isShowing() && owner != null && !owner.isDestroyed())
			{
				dialog.dismiss();
			}
		}
	}
}
