/*
 * Shows the identity details already on record: real name, ID number and the front and back images
 * of the ID card. onCreate sets the title and, when a local user with both a name and a password
 * exists, requests act uc_credit. A reply that parses is passed to initViewInfo, which fills the
 * text fields from user_info and loads the two images from image.one and image.two.
 */
package com.raltedex;

import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.ImageUcCredit;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.UserInfoModel;
import com.raltedex.model.act.UcCreditActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 个人中心-身份认证
 * 
 */
public class UcCreditInfoActivity extends BaseActivity
{
	public static final String EXTRA_MODEL = "extra_model";
	// 控件
	@ViewInject(R.id.et_identify_name)
	private ClearEditText mEtName; // 输入姓名
	@ViewInject(R.id.et_identify_number)
	private ClearEditText mEtNumber; // 输入身份证号码

	@ViewInject(R.id.iv_identify_positive_image)
	private ImageView mIvPositive; // 身份证（正面）

	@ViewInject(R.id.iv_identify_nagative_image)
	private ImageView mIvNagative; // 身份证（背面）

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_uc_credit_info);
		init();
	}

	private void init()
	{
		initTitle();
		requestData();
	}

	/**
	 * 初始化标题
	 */
	private void initTitle()
	{
		mTitle.setMiddleTextTop("认证信息");
	}

	private void initViewInfo(UcCreditActModel actModel)
	{
		UserInfoModel userinfo = actModel.getUser_info();
		// Each block is skipped when its part of the reply is null, leaving those views as the
		// layout defines them.
		if (userinfo != null)
		{
			SDViewBinder.setTextView(mEtName, userinfo.getReal_name());
			SDViewBinder.setTextView(mEtNumber, userinfo.getIdno());
		}

		ImageUcCredit image = actModel.getImage();
		if (image != null)
		{
			SDViewBinder.setImageView(mIvPositive, image.getOne());
			SDViewBinder.setImageView(mIvNagative, image.getTwo());
		}
	}

	private void requestData()
	{
		LocalUserModel user = App.getApplication().getmLocalUser();
		// A request is sent only when the local user has both a user name and a password;
		// otherwise the screen keeps its empty layout.
		if (user != null && user.getUserName() != null && user.getUserPassword() != null)
		{

			RequestModel model = new RequestModel();
			model.put("act", "uc_credit");
			model.putUser();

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
					UcCreditActModel actModel = JSON.parseObject(responseInfo.result,
							UcCreditActModel.class);
					// A reply that does not parse leaves the views unchanged; onFinish still
					// closes the progress dialog.
					if (!SDInterfaceUtil.isActModelNull(actModel))
					{
						initViewInfo(actModel);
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
	}
}
