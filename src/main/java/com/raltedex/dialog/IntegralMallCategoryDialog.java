/*
 * A category picker dialog. It is sized to the full screen and shows rows from an adapter supplied
 * by the caller. Tapping a row reports its position and the dialog to the listener, and the close
 * text dismisses the dialog. The dialog also closes on a touch outside and enters and exits with a
 * right-side animation style.
 */
package com.raltedex.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.p2p.R;

public class IntegralMallCategoryDialog extends SDDialogBase {

	private ListView mLvCategory;
	private TextView mTvClose;

	private IntegralMallCategoryDialogListener mListener;

	/**
	 * Optional; without a listener, row taps have no effect and the dialog stays open.
	 */
	public void setmListener(IntegralMallCategoryDialogListener mListener) {
		this.mListener = mListener;
	}

	public IntegralMallCategoryDialog(Activity activity) {
		super(activity);
		init();
	}

	private void init() {
		View view = SDViewUtil.inflate(R.layout.dialog_integral_mall_category, null);
		setCanceledOnTouchOutside(true);
		// Width and height are the screen size in pixels, so the content view covers the whole
		// screen before padding.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeight());
		setContentView(view, lp);
		// Converts 90dp to pixels for the first padding argument and leaves the other three at
		// zero.
		padding(SDViewUtil.dp2px(90.0F), 0, 0, 0);
		mLvCategory = (ListView) view.findViewById(R.id.lv_category);
		mTvClose = (TextView) view.findViewById(R.id.tv_close);
		setAnimations(R.style.anim_right_right);
		mLvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mListener != null) {
					// position indexes the adapter given to setAdapter; the listener decides
					// whether to dismiss.
					mListener.onItemClick(position, IntegralMallCategoryDialog.this);
				}
			}
		});
		
		registerClick();
	}
	
	private void registerClick(){
		mTvClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setAdapter(BaseAdapter adapter) {
		// Until this is called the list has no rows, so set it before showing the dialog.
		mLvCategory.setAdapter(adapter);
	}

	public interface IntegralMallCategoryDialogListener {
		public void onItemClick(int index, IntegralMallCategoryDialog dialog);
	}

}
