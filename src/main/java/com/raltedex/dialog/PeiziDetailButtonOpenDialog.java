/*
 * Builds a dialog whose input row depends on an integer type, using labels and a rate list from
 * the model. Types 0, 4 and 5 show a text field labelled as an amount in yuan. Type 1 shows a text
 * field labelled as time, with the unit taken from the model. Types 2 and 3 show a spinner of
 * rates. Confirm, cancel and dismiss pass a value string and the memo to the single listener set
 * through setmListener, and do nothing while no listener is set.
 */
package com.raltedex.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.raltedex.adapter.PeiziDetailButtonOpenDialogSpinnerAdapter;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.act.UcTraderAddOpActModel;
import com.raltedex.p2p.R;

public class PeiziDetailButtonOpenDialog extends SDDialogBase {
	private UcTraderAddOpActModel mActModel;
	private int mType;

	private DialogActPeiziDetailButtonOpenListener mListener;
	private TextView mTvType;
	private TextView mTvUnit;
	private ClearEditText mEtType;
	private ClearEditText mEtMemo;
	private Button mBtnConfirm;
	private Button mBtnCancel;
	private PeiziDetailButtonOpenDialogSpinnerAdapter mAdapter;

	/** Rate currently selected in the spinner (types 2 and 3) */
	private String mBeilv;

	/**
	 * Returns this so the listener can be set in a chain after construction; a later call replaces
	 * the earlier listener.
	 */
	public PeiziDetailButtonOpenDialog setmListener(DialogActPeiziDetailButtonOpenListener listener) {
		mListener = listener;
		return this;
	}

	/**
	 * Each callback gets a value string, the memo text and the dialog itself, so the receiver can
	 * close or reuse the dialog.
	 */
	public interface DialogActPeiziDetailButtonOpenListener {
		public void onConfirm(String type, String memo, PeiziDetailButtonOpenDialog dialog);

		public void onCancel(String type, String memo, PeiziDetailButtonOpenDialog dialog);

		public void onDismiss(String type, String memo, PeiziDetailButtonOpenDialog dialog);
	}

	/**
	 * mType and mActModel are stored before init runs because its switch reads both; types 1, 2
	 * and 3 dereference actModel.
	 */
	public PeiziDetailButtonOpenDialog(UcTraderAddOpActModel actModel, int type, Activity activity) {
		super(activity);
		mType = type;
		mActModel = actModel;
		init();
	}

	private void init() {
		View view = SDViewUtil.inflate(R.layout.dialog_act_peizi_detail, null);
		setDialogView(view, true);
		mTvType = (TextView) view.findViewById(R.id.tv_type);
		mTvUnit = (TextView) view.findViewById(R.id.tv_unit);
		mEtType = (ClearEditText) view.findViewById(R.id.et_type);
		// The text field and the spinner both start hidden, so a type outside 0 to 5 shows neither
		// and keeps the layout's own labels.
		mEtType.setVisibility(View.GONE);
		mEtMemo = (ClearEditText) view.findViewById(R.id.et_memo);
		mBtnConfirm = (Button) view.findViewById(R.id.btn_confirm);
		mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);

		final Spinner mSpinner = (Spinner) view.findViewById(R.id.spinner);
		mSpinner.setVisibility(View.GONE);
		mSpinner.setOnItemSelectedListener(new SpinnerSelectedListener());
		registerClick();
		switch (mType) {
		case 0:
			mEtType.setVisibility(View.VISIBLE);
			SDViewBinder.setTextView(mTvType, "金额");
			SDViewBinder.setTextView(mTvUnit, "元");
			break;
		case 1:
			mEtType.setVisibility(View.VISIBLE);
			SDViewBinder.setTextView(mTvType, "时间");
			// The unit label is only replaced when the model supplies a non-empty unit; otherwise
			// the layout's text stays.
			if (!TextUtils.isEmpty(mActModel.getTitle_val_unit())) {
				SDViewBinder.setTextView(mTvUnit, mActModel.getTitle_val_unit());
			}

			break;
		case 2:
			mSpinner.setVisibility(View.VISIBLE);
			// The adapter is built from the same list that SpinnerSelectedListener indexes, so a
			// spinner position maps straight to an element. For example, position 1 of a list [2,
			// 5] sets mBeilv to "5".
			mAdapter = new PeiziDetailButtonOpenDialogSpinnerAdapter(mActModel.getTitle_val_fam(), mActivity);
			mSpinner.setAdapter(mAdapter);
			SDViewBinder.setTextView(mTvType, "倍率");
			// Clearing the unit keeps the layout's unit text from showing next to a rate.
			SDViewBinder.setTextView(mTvUnit, "");
			break;
		case 3:
			mSpinner.setVisibility(View.VISIBLE);
			mAdapter = new PeiziDetailButtonOpenDialogSpinnerAdapter(mActModel.getTitle_val_fam(), mActivity);
			mSpinner.setAdapter(mAdapter);
			SDViewBinder.setTextView(mTvType, "倍率");
			SDViewBinder.setTextView(mTvUnit, "");
			break;
		case 4:
			mEtType.setVisibility(View.VISIBLE);
			SDViewBinder.setTextView(mTvType, "金额");
			SDViewBinder.setTextView(mTvUnit, "元");
			break;
		case 5:
			mEtType.setVisibility(View.VISIBLE);
			SDViewBinder.setTextView(mTvType, "金额");
			SDViewBinder.setTextView(mTvUnit, "元");
			break;

		default:
			break;
		}
	}

	/**
	 * Keeps mBeilv in step with the spinner; with a null or empty list it keeps its previous
	 * value, which starts as null.
	 */
	class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			if (mActModel.getTitle_val_fam() != null && mActModel.getTitle_val_fam().size() > 0) {
				// The element is an Integer, so String.valueOf(Object) is used and a null element
				// becomes the text "null".
				mBeilv = String.valueOf(mActModel.getTitle_val_fam().get(position));
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}

	}

	private void registerClick() {
		mBtnConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mListener != null) {
					// Types 2 and 3 report the spinner rate, which is null if no selection has
					// been reported, in place of the text field hidden for them.
					if (mType == 2 || mType == 3) {
						String memo = mEtMemo.getText().toString();
						mListener.onConfirm(mBeilv, memo, PeiziDetailButtonOpenDialog.this);
					} else {
						String type = mEtType.getText().toString();
						String memo = mEtMemo.getText().toString();
						mListener.onConfirm(type, memo, PeiziDetailButtonOpenDialog.this);

					}
				}
			}
		});

		mBtnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mListener != null) {
					if (mType == 2 || mType == 3) {
						String memo = mEtMemo.getText().toString();
						mListener.onCancel(mBeilv, memo, PeiziDetailButtonOpenDialog.this);
					} else {
						// Here the value passed is the label text from mTvType, not the typed
						// field.
						String type = mTvType.getText().toString();
						String memo = mEtMemo.getText().toString();
						mListener.onCancel(type, memo, PeiziDetailButtonOpenDialog.this);

					}
				}
			}
		});
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (mListener != null) {
			// For every type, including the spinner ones, dismissal reports the label text and the
			// memo.
			String type = mTvType.getText().toString();
			String memo = mEtMemo.getText().toString();
			mListener.onDismiss(type, memo, PeiziDetailButtonOpenDialog.this);
		}
	}

}
