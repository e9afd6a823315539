/*
 * Offers up to six trade operations on an order and sends the chosen one to the server. register
 * enables each of the six fixed buttons only when its matching flag on mVoModel is "1" or "true".
 * A click maps button n to operation type n-1. That type goes first to the uc_trader_add_op
 * request; if the reply status is 1, a dialog collects an amount and a note, and confirming sends
 * uc_trader_save_op with the same id and type. bindData can instead lay out one generated button
 * per entry of the model's deal-type list, three per row, with each button carrying its enum as a
 * tag for dispatch.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.raltedex.dialog.PeiziDetailButtonOpenDialog;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.UcTraderAddOpActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 配资详情 交易操作按钮
 * 
 */
public class PeiziDetailThirdFragment extends PeiziDetailBaseFragment implements View.OnClickListener
{

	// 交易操作
	public enum EnumPeiziDetailDealType
	{
		/** 追加保证金 */
		ZERO("追加保证金", R.drawable.selector_orange_btn_corner),
		/** 申请延期 */
		ONE("申请延期", R.drawable.selector_main_color_corner),
		/** 申请增资 */
		TWO("申请增资", R.drawable.selector_main_color_corner),
		/** 申请减资 */
		THREE("申请减资", R.drawable.selector_main_color_corner),
		/** 提取盈余 */
		FOUR("提取盈余", R.drawable.selector_main_color_corner),
		/** 结束配资 */
		FIVE("结束配资", R.drawable.selector_main_color_corner);

		/**
		 * Each constant holds its button label and background drawable; ZERO alone uses the orange
		 * style.
		 */
		private EnumPeiziDetailDealType(String name, int backgroundResId)
		{
			this.name = name;
			this.backgroundResId = backgroundResId;
		}

		private String name;
		private int backgroundResId;

		public String getName()
		{
			return name;
		}

		public int getBackgroundResId()
		{
			return backgroundResId;
		}

	}

	/**
	 * Used by bindData to start a new row after every third button.
	 */
	private static final int MAX_BUTTON_LINE = 3;// 每行的最大按钮数

	@ViewInject(R.id.ll_all)
	private LinearLayout mLl_all;

	@ViewInject(R.id.button1)
	private Button mBtn1;
	@ViewInject(R.id.button2)
	private Button mBtn2;
	@ViewInject(R.id.button3)
	private Button mBtn3;
	@ViewInject(R.id.button4)
	private Button mBtn4;
	@ViewInject(R.id.button5)
	private Button mBtn5;
	@ViewInject(R.id.button6)
	private Button mBtn6;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_peizi_detail_third);
	}

	@Override
	protected void init()
	{
		register();
	}

	/**
	 * All six buttons get this fragment as listener but start unclickable, so a button reacts only
	 * if its flag enables it below.
	 */
	private void register()
	{
		// 注册button点击事件
		mBtn1.setOnClickListener(this);
		mBtn1.setClickable(false);
		mBtn2.setOnClickListener(this);
		mBtn2.setClickable(false);
		mBtn3.setOnClickListener(this);
		mBtn3.setClickable(false);
		mBtn4.setOnClickListener(this);
		mBtn4.setClickable(false);
		mBtn5.setOnClickListener(this);
		mBtn5.setClickable(false);
		mBtn6.setOnClickListener(this);
		mBtn6.setClickable(false);

		// 10 dp of padding in pixels, applied to every enabled button.
		int px = SDViewUtil.dp2px(10);

		// Flag_0 enables button1, and so on up to flag_5 for button6; any value other than "1" or
		// "true", including null, leaves the button disabled with its layout background.
		if (!TextUtils.isEmpty(mVoModel.getFlag_0())
				&& ("1".equals(mVoModel.getFlag_0()) || "true".equals(mVoModel.getFlag_0())))
		{
			mBtn1.setClickable(true);
			mBtn1.setBackgroundResource(R.drawable.selector_main_color_corner);
			// Padding is set after the background because setting a background can replace a
			// view's padding.
			mBtn1.setPadding(px, px, px, px);
		}
		if (!TextUtils.isEmpty(mVoModel.getFlag_1())
				&& ("1".equals(mVoModel.getFlag_1()) || "true".equals(mVoModel.getFlag_1())))
		{
			mBtn2.setClickable(true);
			mBtn2.setBackgroundResource(R.drawable.selector_main_color_corner);
			mBtn2.setPadding(px, px, px, px);
		}
		if (!TextUtils.isEmpty(mVoModel.getFlag_2())
				&& ("1".equals(mVoModel.getFlag_2()) || "true".equals(mVoModel.getFlag_2())))
		{
			mBtn3.setClickable(true);
			mBtn3.setBackgroundResource(R.drawable.selector_main_color_corner);
			mBtn3.setPadding(px, px, px, px);
		}
		if (!TextUtils.isEmpty(mVoModel.getFlag_3())
				&& ("1".equals(mVoModel.getFlag_3()) || "true".equals(mVoModel.getFlag_3())))
		{
			mBtn4.setClickable(true);
			mBtn4.setBackgroundResource(R.drawable.selector_main_color_corner);
			mBtn4.setPadding(px, px, px, px);
		}
		if (!TextUtils.isEmpty(mVoModel.getFlag_4())
				&& ("1".equals(mVoModel.getFlag_4()) || "true".equals(mVoModel.getFlag_4())))
		{
			mBtn5.setClickable(true);
			mBtn5.setBackgroundResource(R.drawable.selector_main_color_corner);
			mBtn5.setPadding(px, px, px, px);
		}
		if (!TextUtils.isEmpty(mVoModel.getFlag_5())
				&& ("1".equals(mVoModel.getFlag_5()) || "true".equals(mVoModel.getFlag_5())))
		{
			mBtn6.setClickable(true);
			mBtn6.setBackgroundResource(R.drawable.selector_main_color_corner);
			mBtn6.setPadding(px, px, px, px);
		}
	}

	@Override
	public void onClick(View v)
	{
		// Button n calls the click method for type n-1, for example button4 leads to clickTHREE
		// and type 3.
		switch (v.getId())
		{
		case R.id.button1:
			clickZERO();
			break;
		case R.id.button2:
			clickONE();
			break;
		case R.id.button3:
			clickTWO();
			break;
		case R.id.button4:
			clickTHREE();
			break;
		case R.id.button5:
			clickFOUR();
			break;
		case R.id.button6:
			clickFIVE();
			break;

		default:
			break;
		}
	}

	private void bindData()
	{
		if (toggleFragmentView(mVoModel))
		{
			List<EnumPeiziDetailDealType> listDealType = mVoModel.getListDealType();
			// Both the model and its deal-type list must pass toggleFragmentView before any
			// buttons are built.
			if (toggleFragmentView(listDealType))
			{
				mLl_all.removeAllViews();
				// Stays null until the first pass creates a row; i is 0 then, so (0+1)%3 == 1
				// holds.
				LinearLayout linearLayout = null;

				for (int i = 0; i < listDealType.size(); i++)
				{
					// True for i = 0, 3, 6 and so on. For five types, i=0 opens row one holding
					// three buttons and i=3 opens row two holding the other two.
					if ((i + 1) % MAX_BUTTON_LINE == 1)
					{
						linearLayout = createLinearLayout();
						mLl_all.addView(linearLayout);
					}
					final EnumPeiziDetailDealType model = listDealType.get(i);
					Button btnDeal = new Button(getActivity());
					btnDeal.setText(model.getName());
					btnDeal.setBackgroundResource(model.getBackgroundResId());
					// The tag is how clickDealType finds the operation, since these buttons have
					// no ids for onClick's switch.
					btnDeal.setTag(model);
					btnDeal.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v)
						{
							clickDealType(v);
						}
					});
					linearLayout.addView(btnDeal, createButtonLayoutParmas());
				}
			}
		}
	}

	/**
	 * A view without an EnumPeiziDetailDealType tag is ignored. Otherwise each constant reaches
	 * the same click method as its fixed button, so ZERO and button1 both send type 0.
	 */
	protected void clickDealType(View v)
	{
		Object tag = v.getTag();
		if (tag != null && tag instanceof EnumPeiziDetailDealType)
		{
			EnumPeiziDetailDealType tagModel = (EnumPeiziDetailDealType) tag;
			switch (tagModel)
			{
			case ZERO:
				clickZERO();
				break;
			case ONE:
				clickONE();
				break;
			case TWO:
				clickTWO();
				break;
			case THREE:
				clickTHREE();
				break;
			case FOUR:
				clickFOUR();
				break;
			case FIVE:
				clickFIVE();
				break;

			default:
				break;
			}
		}
	}

	// 类型（0:追加保证金、1:交易时间延期、2:申请增资 3:申请减资 4:结算盈余 5:结束订单）
	private void requestUcTraderAddOpInterface(final int type)
	{
		// Asks the server about operation type on the current order, with the user's credentials
		// added by putUser.
		RequestModel model = new RequestModel();
		model.putAct("uc_trader_add_op");
		model.putUser();
		// The order id is read from mActModel, not mVoModel.
		model.put("id", mActModel.getVo().getId());
		model.put("type", type);

		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
		{

			@Override
			public void onStart()
			{
				// The progress dialog opens in onStart and closes in onFinish.
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				UcTraderAddOpActModel actModel = JSON.parseObject(responseInfo.result, UcTraderAddOpActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					// Status 0 only shows the server message. Status 1 shows it and then opens the
					// input dialog. Any other status is silent.
					int status = Integer.valueOf(actModel.getStatus());
					switch (status)
					{
					case 0:
						// The message is read from the raw JSON's "msg" field, so the whole
						// response is parsed a second time.
						SDToast.showToast(JSON.parseObject(responseInfo.result).getString("msg"));
						break;
					case 1:
						SDToast.showToast(JSON.parseObject(responseInfo.result).getString("msg"));
						showDialog(type, actModel);// 显示输入操盘号dialog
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
		});
	}

	/** 输入操盘号dialog */
	private void showDialog(final int type, UcTraderAddOpActModel actModel)
	{
		// The dialog is built from the add-op response and the same type, so the save request
		// matches the operation just approved.
		PeiziDetailButtonOpenDialog dialog = new PeiziDetailButtonOpenDialog(actModel, type, getActivity());
		dialog.setmListener(new PeiziDetailButtonOpenDialog.DialogActPeiziDetailButtonOpenListener()
		{
			@Override
			public void onDismiss(String typetext, String memo, PeiziDetailButtonOpenDialog dialog)
			{

			}

			@Override
			public void onConfirm(String typetext, String memo, PeiziDetailButtonOpenDialog dialog)
			{
				// Confirm sends the entered values before closing the dialog; cancel only closes
				// it, and onDismiss does nothing.
				requestUcTraderSaveOpInterface(type, typetext, memo);
				dialog.dismiss();
			}

			@Override
			public void onCancel(String typetext, String memo, PeiziDetailButtonOpenDialog dialog)
			{
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * 保存操作
	 * 
	 * @param type
	 *            <br>
	 *            类型（0:追加保证金、1:交易时间延期、2:申请增资 3:申请减资 4:结算盈余
	 *            5:结束订单）
	 * @param typetext
	 *            申请金额
	 * @param memo
	 *            &nbsp;备注
	 */
	private void requestUcTraderSaveOpInterface(final int type, String typetext, String memo)
	{
		// Repeats the id and type from the first step and adds the dialog input as op_val and
		// memo. The only feedback is the server's "msg" toast; nothing on screen is refreshed
		// here.
		RequestModel model = new RequestModel();
		model.putAct("uc_trader_save_op");
		model.putUser();
		model.put("id", mActModel.getVo().getId());
		model.put("type", type);
		model.put("op_val", typetext);
		model.put("memo", memo);

		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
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
					SDToast.showToast(JSON.parseObject(responseInfo.result).getString("msg"));
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		});
	}

	/**
	 * Each clickX method passes its fixed type code, 0 to 5, to the first request.
	 */
	private void clickZERO()
	{
		requestUcTraderAddOpInterface(0);
	}

	private void clickONE()
	{
		requestUcTraderAddOpInterface(1);
	}

	private void clickTWO()
	{
		requestUcTraderAddOpInterface(2);
	}

	private void clickTHREE()
	{
		requestUcTraderAddOpInterface(3);
	}

	private void clickFOUR()
	{
		requestUcTraderAddOpInterface(4);
	}

	private void clickFIVE()
	{
		requestUcTraderAddOpInterface(5);
	}

	/**
	 * Zero width with weight 1 shares each row's width equally among its buttons. Height is 35 dp,
	 * and there is a 10 dp top margin plus a matching right margin between buttons.
	 */
	private LinearLayout.LayoutParams createButtonLayoutParmas()
	{
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, SDViewUtil.dp2px(35), 1);
		params.topMargin = SDViewUtil.dp2px(10);
		params.rightMargin = params.topMargin;
		return params;
	}

	/**
	 * One horizontal row that holds up to MAX_BUTTON_LINE buttons.
	 */
	private LinearLayout createLinearLayout()
	{
		LinearLayout linearLayout = new LinearLayout(getActivity());
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		return linearLayout;
	}

}
