/*
 * Inflates dialog_menu into a list and a cancel button and installs it at the default width from
 * SDDialogBase; the caller supplies the rows through setAdapter. A row click reports the clicked
 * row view and its position to the listener, and the cancel button reports itself. Both then
 * dismiss, and the dismissal reaches the listener's onDismiss through the inherited
 * dismiss-listener hook.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.p2p.R;

/**
 * A list of choices with a cancel button. A pick or cancel goes to the listener and then closes the menu.
 */
public class SDDialogMenu extends SDDialogBase
{
	private ListView mLvContent;
	private TextView mTvCancel;

	private SDDialogMenuListener mListener;

	public SDDialogMenu(Activity activity)
	{
		super(activity);
		init();
	}

	private void init()
	{
		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_menu, null);
		mLvContent = (ListView) view.findViewById(R.id.dialog_menu_lv_content);
		mTvCancel = (TextView) view.findViewById(R.id.dialog_menu_tv_cancel);
		mLvContent.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				if (mListener != null)
				{
					// position is the ListView's own position of the tapped row and is passed on
					// unchanged as the index.
					mListener.onItemClick(view, position, SDDialogMenu.this);
				}
				dismiss();
			}
		});
		mTvCancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					mListener.onCancelClick(v, SDDialogMenu.this);
				}
				dismiss();
			}
		});
		setDialogView(view, true);
	}

	/**
	 * null hides the cancel button.
	 */
	public void setTextCancel(String text)
	{
		// An empty string hides the button just as null does, because isEmpty covers both.
		if (TextUtils.isEmpty(text))
		{
			mTvCancel.setVisibility(View.GONE);
		} else
		{
			mTvCancel.setText(text);
			mTvCancel.setVisibility(View.VISIBLE);
		}
	}

	public void setAdapter(BaseAdapter adapter)
	{
		mLvContent.setAdapter(adapter);
	}

	public void setmListener(SDDialogMenuListener listener)
	{
		this.mListener = listener;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// Runs on every dismissal of the dialog, not only on the one that follows a pick or a
		// cancel.
		if (mListener != null)
		{
			mListener.onDismiss(this);
		}
	}

	public interface SDDialogMenuListener
	{
		void onItemClick(View v, int index, SDDialogMenu dialog);

		void onDismiss(SDDialogMenu dialog);

		void onCancelClick(View v, SDDialogMenu dialog);
	}
}
