/*
 * A dialog that asks for a pay password and hands the typed text to a single listener. The layout
 * is built in the constructor, and the soft keyboard opens on the input every time the dialog is
 * shown. Confirm, cancel and dismiss each pass the current field text and the dialog itself. None
 * of these handlers closes the dialog, so the listener must call dismiss itself. With no listener
 * set, the buttons do nothing.
 */
package com.raltedex.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.p2p.R;

public class InputPayPasswordDialog extends SDDialogBase {

	private ClearEditText mEtPassword;
	private Button mBtnConfirm;
	private Button mBtnCancel;
	private InputPayPasswordDialogListener mListener;

	/**
	 * Returns this for chaining, e.g. new InputPayPasswordDialog(activity).setmListener(l).show().
	 */
	public InputPayPasswordDialog setmListener(InputPayPasswordDialogListener mListener) {
		this.mListener = mListener;
		return this;
	}

	public InputPayPasswordDialog(Activity activity) {
		super(activity);
		init();
	}

	private void init() {
		View view = SDViewUtil.inflate(R.layout.dialog_input_pay_password, null);
		setDialogView(view, true);

		mEtPassword = (ClearEditText) view.findViewById(R.id.et_password);
		mBtnConfirm = (Button) view.findViewById(R.id.btn_confirm);
		mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);

		registerClick();
	}

	private void registerClick() {
		mBtnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mListener != null){
					// The text is read at click time and may be empty; checking it is up to the
					// listener.
					mListener.onConfirm(mEtPassword.getText().toString(), InputPayPasswordDialog.this);
				}
			}
		});
		mBtnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mListener != null){
					// Cancel only reports to the listener and does not close the dialog.
					mListener.onCancel(mEtPassword.getText().toString(),InputPayPasswordDialog.this);
				}
			}
		});
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if(mListener!=null){
			// Reports whatever text is still in the field when the dialog goes away.
			mListener.onDismiss(mEtPassword.getText().toString(),this);
		}
	}

	@Override
	public void show() {
		super.show();
		// Called after super.show(), once the dialog's views are on screen, so the field can take
		// focus for the keyboard.
		SDViewUtil.showInputMethod(mEtPassword);
	}

	public interface InputPayPasswordDialogListener {
		/** 确认按钮点击、附带密码 */
		void onConfirm(String password, InputPayPasswordDialog dialog);
		/** 取消按钮点击、附带密码 */
		void onCancel(String password, InputPayPasswordDialog dialog);
		/** Dialog消失、附带密码 */
		void onDismiss(String password, InputPayPasswordDialog dialog);
	}
}
