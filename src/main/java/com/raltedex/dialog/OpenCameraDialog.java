/*
 * A bottom sheet dialog that offers to take a photo, pick one from the album, or cancel. Its views
 * are built in onCreate, so the buttons exist only after the dialog is first shown. Both choices
 * start activities for result on the owning activity with request codes 1 and 2. That activity's
 * onActivityResult must tell the two apart, because the image arrives there and not in this
 * dialog. Neither choice dismisses the dialog. The window is stretched to the display width and
 * anchored to the bottom.
 */
package com.raltedex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.raltedex.library.utils.SDIntentUtil;
import com.raltedex.p2p.R;

public class OpenCameraDialog extends Dialog implements View.OnClickListener {
	/**
	 * Request code the owning activity receives back after the camera capture.
	 */
	public final static int REQUEST_CODE_TAKE_PHOTO = 1;
	/**
	 * Request code the owning activity receives back after the album pick.
	 */
	public final static int REQUEST_CODE_SELECT_PHOTO = 2;
	/**
	 * Kept so the photo intents start from the activity and their results are delivered to it.
	 */
	private Activity mActivity;
	private Button mBtnTakephoto;
	private Button mBtnAlbum;
	private Button mBtnCancel;

	public OpenCameraDialog(Activity activity) {
		super(activity, R.style.dialogBase);
		this.mActivity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_open_camera);
		init();
	}

	private void init() {
		register();
		initDialog();
	}

	private void initDialog() {
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.path_popwindow_anim_enterorout_window);
		WindowManager m = mActivity.getWindowManager();
		// Used only for the display width, in pixels, applied to the window below.
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		p.width = d.getWidth(); // 宽度设置为屏幕
		// Height follows the three buttons, so the sheet covers only the bottom of the screen.
		p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应内容
		window.setAttributes(p);
	}

	private void register() {
		mBtnTakephoto = (Button) findViewById(R.id.btn_takephoto);
		mBtnTakephoto.setOnClickListener(this);
		mBtnAlbum = (Button) findViewById(R.id.btn_album);
		mBtnAlbum.setOnClickListener(this);
		mBtnCancel = (Button) findViewById(R.id.btn_cancel);
		mBtnCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each of the three buttons has this dialog as its listener, so the view id decides the
		// action; any other id is ignored.
		switch (v.getId()) {
		case R.id.btn_cancel:
			clickBtnCancel();
			break;
		case R.id.btn_takephoto:
			clicktakephoto();
			break;
		case R.id.btn_album:
			clickalbum();
			break;

		}
	}

	private void clicktakephoto() {
		// 激活camera
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		mActivity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
	}

	private void clickalbum() {
		mActivity.startActivityForResult(SDIntentUtil.getIntentSelectLocalImage(), REQUEST_CODE_SELECT_PHOTO);
	}

	private void clickBtnCancel() {
		// The only path here that closes the dialog, apart from the platform's own cancel
		// handling.
		dismiss();
	}
}
