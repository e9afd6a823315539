/*
 * Lets the user pick a VIP grade and a number of years and pay for an upgrade. On creation it
 * loads the user's current grade and the grade list from the uc_vip_buy action. The first grade
 * becomes the default selection, and a fixed list of years from 1 to 5 is prepared. Two bottom
 * menus change the selected grade (mVipId and its price labels) and the year label. The buy button
 * sends the selection with the pay password to uc_save_vip_buy, and the screen finishes with
 * RESULT_OK when the server reports status 1.
 */
package com.raltedex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.VipBuyAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDSimpleTextAdapter;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.dialog.SDDialogMenu;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.RequestModel;
import com.raltedex.model.VipModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.UcVipBuyActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class VipBuyActivity extends BaseActivity
{
	@ViewInject(R.id.tv_user_vip_grade)
	private TextView mTvUserVipGrade;

	@ViewInject(R.id.ll_vip_grade)
	private LinearLayout mLlVipGrade;
	@ViewInject(R.id.tv_vip_grade)
	private TextView mTvVipGrade;

	@ViewInject(R.id.tv_site_pirce)
	private TextView mTvSitePirce;

	@ViewInject(R.id.tv_original_price)
	private TextView mTvOriginalPrice;

	@ViewInject(R.id.ll_year)
	private LinearLayout mLlYear;
	@ViewInject(R.id.tv_year)
	private TextView mTvYear;

	@ViewInject(R.id.et_password)
	private ClearEditText mEtPassword;

	@ViewInject(R.id.btn_buy)
	private Button mBtnBuy;

	/**
	 * Grade options from the last uc_vip_buy response; this stays null until that response
	 * arrives, so the grade menu cannot open before then.
	 */
	private List<VipModel> mListVipModel;
	/**
	 * Year choices for the year menu, created only in dealSuccessInfo, so tapping the year row
	 * does nothing before the first load succeeds.
	 */
	private ArrayList<String> mStrYearListModel;

	/**
	 * Id of the selected grade; it is 0 until a grade is loaded or picked, and clickBtnBuy sends
	 * nothing while it is not positive.
	 */
	private int mVipId;
	/**
	 * mYear and mPassword are copied from the views when the buy button is pressed and then read
	 * by requestUcSaveVipBuy.
	 */
	private String mYear;
	private String mPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_vip_buy);
		init();
	}

	private void init()
	{
		initTitle();
		registeClick();
		// Runs after registeClick, so taps are accepted at once but have no effect until this
		// request's success fills the lists.
		requestData();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("VIP购买");
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_vip_buy");
		model.putUser();

		RequestCallBack<String> handler = new RequestCallBack<String>()
		{

			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				UcVipBuyActModel actModel = JSON.parseObject(responseInfo.result, UcVipBuyActModel.class);
				// Only a response that passes SDInterfaceUtil.isActModelNull reaches
				// dealSuccessInfo; otherwise nothing on screen changes.
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					dealSuccessInfo(actModel);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{

			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void dealSuccessInfo(UcVipBuyActModel actModel)
	{
		// getNow_vip_grade must return a non-null object here, because its grade text is read
		// directly to show the user's current level.
		SDViewBinder.setTextView(mTvUserVipGrade, actModel.getNow_vip_grade().getVip_grade());

		mListVipModel = actModel.getVip_list();

		// With a null or empty list the grade labels keep their layout text and mVipId stays 0, so
		// the purchase stays blocked.
		if (!SDCollectionUtil.isEmpty(mListVipModel))
		{
			// Preselecting the first grade lets the user buy without opening the grade menu; the
			// grade menu's onItemClick later overwrites these same four values.
			mVipId = mListVipModel.get(0).getVip_id();
			SDViewBinder.setTextView(mTvVipGrade, mListVipModel.get(0).getVip_grade());
			SDViewBinder.setTextView(mTvSitePirce, mListVipModel.get(0).getSite_pirce());
			SDViewBinder.setTextView(mTvOriginalPrice, mListVipModel.get(0).getOriginal_price());
		}
		// Rebuilt on each successful load, so the year menu always offers exactly the strings 1 to
		// 5.
		mStrYearListModel = new ArrayList<String>();
		mStrYearListModel.add("1");
		mStrYearListModel.add("2");
		mStrYearListModel.add("3");
		mStrYearListModel.add("4");
		mStrYearListModel.add("5");
	}

	private void registeClick()
	{
		mBtnBuy.setOnClickListener(this);
		mLlVipGrade.setOnClickListener(this);
		mLlYear.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.ll_vip_grade:
			clickLlVipGrade();
			break;
		case R.id.ll_year:
			clickLlYear();
			break;
		case R.id.btn_buy:
			clickBtnBuy();
			break;

		default:
			break;
		}
	}

	private void clickBtnBuy()
	{
		// Buying is blocked until a positive grade id is known; the year sent is whatever text the
		// year label holds, which the year menu sets.
		if (mVipId > 0)
		{
			mYear = mTvYear.getText().toString();
			mPassword = mEtPassword.getText().toString();
			requestUcSaveVipBuy();
		}
	}

	/**
	 * 请求去购买会员
	 */
	private void requestUcSaveVipBuy()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_save_vip_buy");
		model.putUser();
		model.put("years", mYear);
		model.put("vip_id", mVipId);
		model.put("paypassword", mPassword);

		RequestCallBack<String> handler = new RequestCallBack<String>()
		{

			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// A response_code of 1 shows the server's info text whatever the status is.
					if (actModel.getResponse_code() == 1)
					{
						SDToast.showToast(actModel.getInfo());
						// Only status 1 closes the screen with RESULT_OK, which lets the caller
						// reload; any other status keeps the screen open for another try.
						switch (actModel.getStatus())
						{
						case 1:
							VipBuyActivity.this.setResult(Activity.RESULT_OK);
							VipBuyActivity.this.finish();
							break;

						default:
							break;
						}
					}
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{

			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void clickLlYear()
	{

		if (!SDCollectionUtil.isEmpty(mStrYearListModel))
		{
			// The menu's click index is used directly as a position in mStrYearListModel, so the
			// adapter must be built over this same list.
			SDSimpleTextAdapter<String> adapter = new SDSimpleTextAdapter<String>(mStrYearListModel, this);
			SDDialogMenu dialog = new SDDialogMenu(this);
			dialog.setTextCancel(null);
			dialog.setmListener(new SDDialogMenu.SDDialogMenuListener()
			{

				@Override
				public void onItemClick(View v, int index, SDDialogMenu dialog)
				{
					mTvYear.setText(mStrYearListModel.get(index));
				}

				@Override
				public void onDismiss(SDDialogMenu dialog)
				{
				}

				@Override
				public void onCancelClick(View v, SDDialogMenu dialog)
				{
				}
			});
			dialog.setAdapter(adapter);
			dialog.showBottom();
		}
	}

	private void clickLlVipGrade()
	{

		if (!SDCollectionUtil.isEmpty(mListVipModel))
		{
			// VipBuyAdapter is built over mListVipModel, so the clicked index is also a position
			// in mListVipModel.
			VipBuyAdapter adapter = new VipBuyAdapter(mListVipModel, this);
			SDDialogMenu dialog = new SDDialogMenu(this);
			dialog.setTextCancel(null);
			dialog.setmListener(new SDDialogMenu.SDDialogMenuListener()
			{

				@Override
				public void onItemClick(View v, int index, SDDialogMenu dialog)
				{
					// The id sent on purchase and the three labels are updated together, so what
					// is shown matches what will be bought.
					mVipId = mListVipModel.get(index).getVip_id();
					SDViewBinder.setTextView(mTvVipGrade, mListVipModel.get(index).getVip_grade());
					SDViewBinder.setTextView(mTvSitePirce, mListVipModel.get(index).getSite_pirce());
					SDViewBinder.setTextView(mTvOriginalPrice, mListVipModel.get(index).getOriginal_price());
				}

				@Override
				public void onDismiss(SDDialogMenu dialog)
				{
				}

				@Override
				public void onCancelClick(View v, SDDialogMenu dialog)
				{
				}
			});
			dialog.setAdapter(adapter);
			dialog.showBottom();
		}
	}
}
