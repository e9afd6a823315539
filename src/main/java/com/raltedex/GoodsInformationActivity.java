/*
 * Shows the details of one goods item fetched by its id, lets the user choose a quantity, and
 * sends them either to login or on to the exchange confirmation screen. onCreate calls init, which
 * wires the click listeners, reads the id extra, sets the title and starts the "goods_information"
 * request. The success callback fills the views and builds the attribute rows. The
 * remaining-quantity limit taken from the response caps the plus button, and the chosen quantity
 * is kept only as the text of mTv_number.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.GoodsInformationAdapter;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.fragment.AppWebViewFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.GoodsInformationGoodModel;
import com.raltedex.model.GoodsInformationGoodsTypeAttr;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.GoodsInformationActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class GoodsInformationActivity extends BaseActivity
{

	/**
	 * Intent key for the goods id; the same literal key is used when forwarding the id to
	 * ConfirmTheChangeActivity.
	 */
	public static final String EXTRA_ID = "extra_id";

	@ViewInject(R.id.iv_img)
	private ImageView mIv_img;
	@ViewInject(R.id.tv_name)
	private TextView mTv_name;
	@ViewInject(R.id.tv_cate_name)
	private TextView mTv_cate_name;
	@ViewInject(R.id.tv_user_can_buy_number)
	private TextView mTv_user_can_buy_number;
	@ViewInject(R.id.tv_invented_number)
	private TextView mTv_invented_number;
	@ViewInject(R.id.tv_score)
	private TextView mTv_score;
	@ViewInject(R.id.tv_number)
	private TextView mTv_number;
	@ViewInject(R.id.btn_exchange)
	private Button mBtn_exchange;
	@ViewInject(R.id.ib_minus)
	private ImageButton mIb_minus;
	@ViewInject(R.id.ib_plus)
	private ImageButton mIb_plus;
	@ViewInject(R.id.ll_goods_attribute)
	private LinearLayout mLl_goods_attribute;
	@ViewInject(R.id.ll_webview_content)
	private LinearLayout mLl_webview_content;

	/**
	 * Stays null when the extra is absent; then no request is sent and the exchange button does
	 * nothing for a logged-in user.
	 */
	private String mId;
	/**
	 * Parsed from the response and zero until a successful response arrives, so until then plus
	 * refuses any quantity of zero or more.
	 */
	private int mMax_bought_format;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_goods_information);
		init();
	}

	private void init()
	{
		register();
		// Must run before requestGoodsInformation, because the request is skipped while mId is
		// empty.
		initIntent();
		initTitle();
		requestGoodsInformation();
	}

	private void initIntent()
	{
		if (getIntent().hasExtra(EXTRA_ID))
		{
			mId = getIntent().getExtras().getString(EXTRA_ID);
		}
	}

	private void register()
	{
		mBtn_exchange.setOnClickListener(this);
		mIb_minus.setOnClickListener(this);
		mIb_plus.setOnClickListener(this);
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("商品详情");
	}

	private boolean verifyRequestParmas()
	{
		return !TextUtils.isEmpty(mId);
	}

	private void requestGoodsInformation()
	{
		if (verifyRequestParmas())
		{
			RequestModel model = new RequestModel();
			model.putAct("goods_information");
			model.put("id", mId);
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
					// Any failure here (null model, a code other than 1, no goods) leaves the
					// views unchanged with no message; onFinish still dismisses the progress
					// dialog.
					GoodsInformationActModel actModel = JSON.parseObject(responseInfo.result, GoodsInformationActModel.class);
					if (!SDInterfaceUtil.isActModelNull(actModel))
					{
						if (actModel.getResponse_code() == 1)
						{
							if (actModel.getGoods() != null)
							{
								initViewInfo(actModel);
								initGoodsAttribute(actModel.getGoods_type_attr());
							}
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
	}

	private void initGoodsAttribute(List<GoodsInformationGoodsTypeAttr> list)
	{
		if (list != null && list.size() > 0)
		{
			// Clears earlier rows so that a repeated successful response does not add the
			// attributes twice.
			mLl_goods_attribute.removeAllViews();
			GoodsInformationAdapter adapter = new GoodsInformationAdapter(list, this);
			for (int i = 0; i < list.size(); i++)
			{
				// The adapter is used only as a row factory: each row is built with no recycled
				// view and no parent, then appended with a 20-pixel top margin.
				View v = adapter.getView(i, null, null);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.topMargin = 20;
				mLl_goods_attribute.addView(v, params);
			}
		}
	}

	private void initViewInfo(GoodsInformationActModel actModel)
	{
		SDViewBinder.setImageView(mIv_img, actModel.getImg());
		if (actModel.getGoods() != null)
		{
			GoodsInformationGoodModel goodsInformationGoodModel = actModel.getGoods();

			// A non-numeric value throws NumberFormatException here, after the image is set but
			// before any text is filled.
			mMax_bought_format = Integer.valueOf(goodsInformationGoodModel.getMax_bought_format());

			SDViewBinder.setTextView(mTv_name, goodsInformationGoodModel.getName());
			SDViewBinder.setTextView(mTv_cate_name, "所属类别 : " + goodsInformationGoodModel.getCate_name());
			SDViewBinder.setTextView(mTv_score, "所需积分 : " + goodsInformationGoodModel.getScore());
			SDViewBinder.setTextView(mTv_user_can_buy_number, "剩余数量 : " + goodsInformationGoodModel.getMax_bought_format());
			SDViewBinder.setTextView(mTv_invented_number, "兑换人数 : " + goodsInformationGoodModel.getInvented_number());

			// The description is HTML rendered by a web-view fragment placed in
			// fl_webview_content; without one, the whole container is hidden.
			if (!TextUtils.isEmpty(goodsInformationGoodModel.getDescription()))
			{
				AppWebViewFragment webViewFragment = new AppWebViewFragment();
				webViewFragment.setHtmlContent(goodsInformationGoodModel.getDescription());
				getSDFragmentManager().replace(R.id.fl_webview_content, webViewFragment);
			}
			else
			{
				mLl_webview_content.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.ib_minus:
			clickMinus();
			break;
		case R.id.ib_plus:
			clickPlus();
			break;
		case R.id.btn_exchange:
			clickBtnExchange();
			break;
		default:
			break;
		}

	}

	/**
	 * 兑换商品
	 */
	private void clickBtnExchange()
	{
		// 验证登陆
		if (App.getApplication().getmLocalUser() == null)
		{
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		}
		else
		{
			if (!TextUtils.isEmpty(mId))
			{
				Intent i = new Intent(this, ConfirmTheChangeActivity.class);
				// Passes the displayed CharSequence itself, not a parsed number.
				i.putExtra("extra_number", mTv_number.getText());
				i.putExtra("extra_id", mId);
				startActivity(i);
			}
		}
	}

	/**
	 * 点击减号
	 */
	private void clickMinus()
	{
		// The quantity is read back from the text on each click, with 1 as the floor: 2 becomes 1,
		// and at 1 nothing changes.
		int number = Integer.valueOf(mTv_number.getText().toString());
		if (number > 1)
		{
			number--;
			mTv_number.setText(String.valueOf(number));
		}
	}

	/**
	 * 点击加号
	 */
	private void clickPlus()
	{
		int number = Integer.valueOf(mTv_number.getText().toString());
		// With a limit of 3, a quantity of 2 becomes 3; at 3 the toast is shown and the number
		// stays.
		if (number >= mMax_bought_format)
		{
			SDToast.showToast("超过可兑换数量");
		}
		else
		{
			number++;
			mTv_number.setText(String.valueOf(number));
		}
	}
}
