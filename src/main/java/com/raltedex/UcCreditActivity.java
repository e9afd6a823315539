/*
 * Collects a real name, an ID number and photos of the front and back of an ID card, then uploads
 * them in one request. Tapping either image or its caption sets mIsPositive or mIsNagative and
 * opens OpenCameraDialog. onActivityResult takes either a camera bitmap, which it saves as a JPEG
 * under the app's files directory, or a gallery file path, and dealImageResult shows the image,
 * stores the file for the side that was tapped, clears that flag and closes the dialog. Submit
 * checks all four inputs in order, sends them as a multipart request and closes the screen when
 * the reply status is 1.
 */
package com.raltedex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.constant.Constant;
import com.raltedex.dialog.OpenCameraDialog;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDImageUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDCameraUtil;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人中心--身份认证
 * 
 */
public class UcCreditActivity extends BaseActivity implements View.OnClickListener
{
	/* ----------- 控件 ----------- */
	@ViewInject(R.id.et_identify_name)
	private ClearEditText mEtName; // 输入姓名
	@ViewInject(R.id.et_identify_number)
	private ClearEditText mEtNumber; // 输入身份证号码

	@ViewInject(R.id.iv_identify_positive_image)
	private ImageView mIvPositive; // 身份证正面图片
	@ViewInject(R.id.tv_identify_positive_image)
	private TextView mTvPositive; // 身份证正面图片（说明文本）

	@ViewInject(R.id.iv_identify_nagative_image)
	private ImageView mIvNagative; // 身份证背面图片
	@ViewInject(R.id.tv_identify_nagative_image)
	private TextView mTvNagative; // 身份证背面图片（说明文本）

	@ViewInject(R.id.btn_submit)
	private Button mBtnSubmit; // 提交

	/* ----------- P2P 接口参数 ----------- */
	private String mRealName; // 真实姓名
	private String mIdno; // 身份证号码

	/* ----------- 逻辑 ----------- */
	private static final String IMAGE_PATH = "myImage";
	/**
	 * The two flags say which side the next image fills; a tap sets one and clears the other, and
	 * dealImageResult clears it once the image is stored.
	 */
	private boolean mIsPositive = false; // 是否是正面
	private boolean mIsNagative = false; // 是否是负面

	/**
	 * Fixed file names, so taking a new photo for a side overwrites that side's earlier file.
	 */
	private static final String fileNamePositve = "positive.jpg"; // 正面文件名称
	private static final String fileNameNagative = "nagative.jpg"; // 负面文件名称

	/**
	 * Stays null until an image for that side has been accepted; verifyParams blocks submission
	 * while either file is null.
	 */
	private File mFilePositive; // 正面文件
	private File mFileNagative; // 负面文件

	/**
	 * 打开摄像头的提示对话框
	 */
	private OpenCameraDialog mOpenCameraDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_uc_credit);
		init();
	}

	private void init()
	{
		initTitle();
		register();
	}

	/**
	 * 初始化标题
	 */
	private void initTitle()
	{
		mTitle.setMiddleTextTop("身份认证");
	}

	private void register()
	{
		mIvPositive.setOnClickListener(this);
		mTvPositive.setOnClickListener(this);

		mIvNagative.setOnClickListener(this);
		mTvNagative.setOnClickListener(this);

		mBtnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.iv_identify_positive_image:// 正面图片
			// Setting one flag and clearing the other makes sure a single result fills only one
			// side.
			mIsPositive = true;
			mIsNagative = false;
			clickPhoto(v);
			break;
		case R.id.tv_identify_positive_image:// 正面图片说明
			mIsPositive = true;
			mIsNagative = false;
			clickPhoto(v);
			break;
		case R.id.iv_identify_nagative_image:// 反面图片
			mIsNagative = true;
			mIsPositive = false;
			clickPhoto(v);
			break;
		case R.id.tv_identify_nagative_image:// 反面图片说明
			mIsNagative = true;
			mIsPositive = false;
			clickPhoto(v);
			break;
		case R.id.btn_submit:
			clickBtnSubmit();
			break;
		default:
			break;
		}

	}

	/**
	 * 点击提交
	 */
	private void clickBtnSubmit()
	{
		if (verifyParams())
		{
			requestData();
		}
	}

	private boolean verifyParams()
	{
		// The checks run in order and stop at the first failure, so only one toast shows; for
		// example, an empty name with no photos reports only the missing name.
		boolean result = false;

		mRealName = mEtName.getText().toString();
		mIdno = mEtNumber.getText().toString();

		if (TextUtils.isEmpty(mRealName))
		{
			SDToast.showToast("亲！请输入您的真实姓名！");
		}
		else if (TextUtils.isEmpty(mIdno))
		{
			SDToast.showToast("亲！请输入您的真实身份证号码！");
		}
		else if (mFilePositive == null)
		{
			SDToast.showToast("亲！选择您的身份证正面！");
		}
		else if (mFileNagative == null)
		{
			SDToast.showToast("亲！选择您的身份证背面！");
		}
		else
		{
			result = true;
		}

		return result;
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_credit_save");
		model.putUser();

		model.put("real_name", mRealName);
		model.put("idno", mIdno);
		// Both images are sent under the same key "file[]", the front added before the back.
		model.putMultiFile("file[]", mFilePositive);
		model.putMultiFile("file[]", mFileNagative);

		RequestCallBack<String> handler = new RequestCallBack<String>()
		{
			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{

					// Any status other than 1 leaves the screen open with the entered data, and no
					// message is shown here.
					switch (actModel.getStatus())
					{
					case 1: // 成功
						UcCreditActivity.this.finish();
						break;

					default:
						break;
					}
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		};

		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void clickPhoto(View v)
	{
		// A new dialog is created on each tap; the field keeps the latest one so that
		// dealImageResult can dismiss it.
		mOpenCameraDialog = new OpenCameraDialog(this);
		mOpenCameraDialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only the two OpenCameraDialog request codes are handled; results for other codes are
		// ignored.
		switch (requestCode)
		{
		case OpenCameraDialog.REQUEST_CODE_TAKE_PHOTO: // 照相机

			if (resultCode == RESULT_OK)
			{
				Bundle extras = data.getExtras();
				// The camera result is read as a bitmap from the "data" extra of the returned
				// intent.
				Bitmap bitmap = (Bitmap) extras.get("data");

				// Only one of the two flags is set at this point, so only one file is written.
				if (mIsPositive)
				{
					savePhotoToSDCard(bitmap, getImageSavePath(), fileNamePositve);
				}
				if (mIsNagative)
				{
					savePhotoToSDCard(bitmap, getImageSavePath(), fileNameNagative);
				}
			}
			break;

		case OpenCameraDialog.REQUEST_CODE_SELECT_PHOTO: // 相册
			if (resultCode == RESULT_OK)
			{
				// The gallery result is resolved to a file path, and that file is used directly
				// without being copied.
				File mFileImage = new File(SDImageUtil.getImageFilePathFromIntent(data, this));

				dealImageResult(mFileImage);
			}
			break;
		}
	}

	/**
	 * 图片保存目录（应用私有目录）
	 * 
	 * @return
	 */
	private String getImageSavePath()
	{
		// Returns the "myImage" folder under the app's files directory with a trailing separator,
		// because savePhotoToSDCard joins it to the file name by plain string concatenation.
		return new File(getFilesDir(), IMAGE_PATH).getAbsolutePath() + File.separator;
	}

	/**
	 * 保存图片到应用私有目录
	 * 
	 * @param bitmap
	 * @param savePath
	 * @param fileName
	 */
	private void savePhotoToSDCard(Bitmap bitmap, String savePath, String fileName)
	{
		File dir = new File(savePath);
		// The folder is created on the first save.
		if (!dir.exists())
		{
			dir.mkdirs();
		}
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(savePath + fileName);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		// If the file could not be opened, nothing is written and dealImageResult is not called,
		// so the dialog stays open and no file is stored.
		if (fos == null)
		{
			return;
		}
		try
		{
			// JPEG at quality 100, the highest quality setting.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		}
		finally
		{
			try
			{
				fos.flush();
				fos.close();
				// Running in finally means the stream is flushed and closed before the file is
				// read back and passed to dealImageResult.
				File mFileImage = new File(savePath, fileName);

				dealImageResult(mFileImage);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 对图片进行操作
	 * 
	 * @param mFileImage
	 */
	private void dealImageResult(File mFileImage)
	{
		// A missing file stores nothing and leaves the flag set, but the dialog below is still
		// dismissed.
		if (mFileImage != null && mFileImage.exists())
		{
			if (mIsPositive)
			{
				mIvPositive.setImageDrawable(SDImageUtil.Bitmap2Drawable(SDCameraUtil.cameraBitmap(mFileImage.getAbsolutePath())));
				mFilePositive = mFileImage;
				// Clearing the flag stops a later result that arrives without a new tap from
				// replacing this side.
				mIsPositive = false;
			}
			if (mIsNagative)
			{
				mIvNagative.setImageDrawable(SDImageUtil.Bitmap2Drawable(SDCameraUtil.cameraBitmap(mFileImage.getAbsolutePath())));
				mFileNagative = mFileImage;
				mIsNagative = false;
			}
		}
		if (mOpenCameraDialog != null && mOpenCameraDialog.isShowing())
		{
			mOpenCameraDialog.dismiss();
		}
	}
}
