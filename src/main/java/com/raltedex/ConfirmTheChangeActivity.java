/*
 * Confirms a points exchange for a goods item. The item id and count come from the intent, and
 * requestData fetches the item through "goods_exchange". setupData then shows the name, the total
 * score and either the delivery address or an add-address icon. Tapping the address area opens the
 * address picker for a result, and a returned address sets address_id. The exchange button sends
 * "doexchange", adding address_id only when delivery is required, and closes the screen on
 * success.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.GoodsAddressUserAddressModel;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.GoodsExchangeModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 确认兑换界面
 * 
 */
public class ConfirmTheChangeActivity extends BaseActivity implements
		View.OnClickListener {
	@ViewInject(R.id.tv_goods_name)
	private TextView mTvGoodsName;
	@ViewInject(R.id.tv_number)
	private TextView mTvNumber;
	@ViewInject(R.id.tv_score)
	private TextView mTvScore;
	@ViewInject(R.id.act_confirm_the_change_iv_address)
	private ImageView mIv_address;
	@ViewInject(R.id.act_confirm_the_change_wb_detail)
	private WebView mWb_detail;
	@ViewInject(R.id.tv_name)
	private TextView mTv_name;
	@ViewInject(R.id.tv_phone)
	private TextView mTv_phone;
	@ViewInject(R.id.tv_city)
	private TextView mTv_city;
	@ViewInject(R.id.tv_address)
	private TextView mTv_address;
	@ViewInject(R.id.tv_postcode)
	private TextView mTv_postcode;

	@ViewInject(R.id.act_confirm_the_change_btn_exchange)
	private Button mBtn_exchange;

	@ViewInject(R.id.act_confirm_the_change_include)
	private View mInclude;
	public static final String EXTRA_NUMBER = "extra_number";
	public static final String EXTRA_ID = "extra_id";
	/**
	 * Request code for the address picker; it is also sent to the picker as EXTRA_REQUEST_CODE.
	 */
	public static final int REQUEST_CODE = 1;
	public static final String EXTRA_REQUEST_CODE = "extra_request_code";
	/**
	 * Set from the goods_exchange reply. A value of 1 makes the address required and adds
	 * address_id to the exchange request.
	 */
	private int is_delivery;
	/**
	 * Set only by addAddressViewInfo, from either the server's saved address or the picker's
	 * result.
	 */
	private String address_id;

	private int number;
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_confirm_the_change);
		init();
	}

	private void init() {
		getIntentData();
		initTitle();
		register();
		// requestData runs after getIntentData because it sends id and number.
		requestData();
	}

	private void getIntentData() {
		if (getIntent().hasExtra(EXTRA_NUMBER)) {
			// The count arrives as a string and must parse as an integer, or valueOf throws.
			// Without the extra, number stays 0.
			number = Integer.valueOf(getIntent().getStringExtra(EXTRA_NUMBER));
		}
		if (getIntent().hasExtra(EXTRA_ID)) {
			id = getIntent().getStringExtra(EXTRA_ID);
		}
	}

	private void initTitle() {
		mTitle.setMiddleTextTop("确认兑换");
	}

	private void register() {
		mBtn_exchange.setOnClickListener(this);
		mIv_address.setOnClickListener(this);
		mInclude.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.act_confirm_the_change_iv_address:
			clickIvAddress();
			break;
		case R.id.act_confirm_the_change_include:
			clickInclude();
			break;
		case R.id.act_confirm_the_change_btn_exchange:
			clickBtnExchange();
			break;

		default:
			break;
		}

	}

	private void clickBtnExchange() {
		requestDoExchangeInterface();
	}

	/**
	 * 验证请求参数
	 * 
	 * @return 需要收货地址但未选择时返回false
	 */
	private boolean verifyRequestParams() {
		boolean isValid = true;
		if (is_delivery == 1) {
			if (TextUtils.isEmpty(address_id)) {
				SDToast.showToast("亲!请选择收货地址!");
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * 请求兑换产品接口
	 */
	private void requestDoExchangeInterface() {
		// Nothing happens without a logged-in local user. Validation then blocks a delivery item
		// that has no address.
		LocalUserModel user = App.getApplication().getmLocalUser();
		if (user != null) {
			if (verifyRequestParams()) {
				RequestModel model = new RequestModel();
				model.putAct("doexchange");
				model.putUser();
				if (is_delivery == 1) {
					model.put("address_id", address_id);
				}
				model.put("goods_id", id);
				model.put("number", number);
				RequestCallBack<String> handler = new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						final BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
						if (!SDInterfaceUtil.isActModelNull(actModel)) {
							// Only status 1 shows the server's message and closes the screen.
							// Other statuses leave it open with no message.
							if (actModel.getStatus() == 1) {
								SDToast.showToast(actModel.getShow_err());
								ConfirmTheChangeActivity.this.finish();
							}
						}
					}

					@Override
					public void onStart() {
						SDDialogManager.showProgressDialog("请稍候");
					}

					@Override
					public void onFinish() {
						SDDialogManager.dismissProgressDialog();
					}
				};
				InterfaceServer.getInstance().requestInterface(model, handler);

			}
		}
	}

	private void clickInclude() {
		startUcAddressActivity();
	}

	private void clickIvAddress() {
		startUcAddressActivity();
	}

	private void startUcAddressActivity() {
		Intent intent = new Intent(ConfirmTheChangeActivity.this,
				UcAddressActivity.class);
		intent.putExtra(EXTRA_REQUEST_CODE, REQUEST_CODE);
		startActivityForResult(intent, REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A picked address counts only when the address screen returns its RESULT_CODE.
		if (requestCode == REQUEST_CODE&&resultCode ==UcAddressActivity.RESULT_CODE) {
			// Relies on the picker putting the model under "act_ucaddress_extra_model".
			GoodsAddressUserAddressModel model = (GoodsAddressUserAddressModel) intent.getExtras().getSerializable("act_ucaddress_extra_model");
			if (model != null) {
				addAddressViewInfo(model);
			}
		}

	}

	/**
	 * 请求数据
	 */
	private void requestData() {

		RequestModel model = new RequestModel();
		model.putAct("goods_exchange");
		model.putUser();
		model.put("id", id);
		model.put("number", number);
		RequestCallBack<String> handler = new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				final GoodsExchangeModel actModel = JSON.parseObject(responseInfo.result, GoodsExchangeModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel)) {
					if (actModel.getResponse_code() == 1) {
						// Stored before setupData so later validation knows whether an address is
						// needed. Until this reply arrives the value is 0 and no address is
						// demanded.
						is_delivery = actModel.getGoods().getIs_delivery();
						setupData(actModel);
					}
				}
			}

			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onFinish() {
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	/*
	 * 添加数据
	 */
	private void setupData(GoodsExchangeModel actModel) {
		if (actModel.getGoods() != null) {
			SDViewBinder.setTextView(mTvGoodsName, actModel.getGoods()
					.getName(), "1111");
			SDViewBinder.setTextView(mTvNumber, String.valueOf(number));
			// The total is the unit score times the count, e.g. 200 points × 3 gives "600".
			SDViewBinder.setTextView(mTvScore,
					String.valueOf(actModel.getGoods().getScore() * number));
		}

		// Delivery with a saved address shows that address, delivery without one shows the
		// add-address icon, and no delivery hides both.
		if (actModel.getGoods().getIs_delivery() == 1) {
			if (actModel.getIs_address() == 1) {
				if (actModel.getUser_address() != null) {
					addAddressViewInfo(actModel.getUser_address());
				}
			} else {
				mInclude.setVisibility(View.GONE);
				mIv_address.setVisibility(View.VISIBLE);

			}
		} else {
			mIv_address.setVisibility(View.GONE);
			mInclude.setVisibility(View.GONE);
		}
		// The description is rendered as HTML; when it is empty, placeholder text is shown
		// instead.
		mWb_detail.loadDataWithBaseURL("about:blank", TextUtils
				.isEmpty(actModel.getGoods().getDescription()) ? "暂无兑换信息"
				: actModel.getGoods().getDescription(), "text/html", "utf-8",
				null);
	}

	/**
	 * 添加地址详情
	 * 
	 * @param model
	 */
	private void addAddressViewInfo(GoodsAddressUserAddressModel model) {
		// Setting address_id here is what lets verifyRequestParams pass for delivery items.
		address_id = model.getId();
		mInclude.setVisibility(View.VISIBLE);
		mIv_address.setVisibility(View.GONE);
		SDViewBinder.setTextView(mTv_name, model.getName(), "未知");
		SDViewBinder.setTextView(mTv_phone, model.getPhone(), "未知");
		SDViewBinder.setTextView(mTv_city, model.getProvinces_cities(), "未知");
		SDViewBinder.setTextView(mTv_address, model.getAddress(), "未知");
		SDViewBinder.setTextView(mTv_postcode, model.getZip_code(), "未知");

	}
}
