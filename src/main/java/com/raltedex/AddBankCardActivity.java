/*
 * Lets the user register a bank card. On creation it asks the server (uc_add_bank) for the account
 * holder's name and the list of banks, and bindData stores that list in mListBank. Tapping the
 * bank row opens a drop-down built from the list, and a pick sets mSelectBank and the row's text.
 * The add button checks that a bank is picked and that branch and card number are filled, then
 * posts them with uc_save_bank and closes the screen on response_code 1. Any other reply leaves
 * the screen as it is.
 */
package com.raltedex;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.common.ViewHelper;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.model.act.Uc_Add_BankActItemModel;
import com.raltedex.model.act.Uc_Add_BankActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加银行卡: the bank is picked from a drop-down list, the branch and card number are typed.
 * WithdrawActivity reloads the cards when it resumes.
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener
{
	@ViewInject(R.id.tv_account_name)
	private TextView mTvAccountName;
	@ViewInject(R.id.ll_select_bank)
	private LinearLayout mLlSelectBank;
	@ViewInject(R.id.tv_select_bank)
	private TextView mTvSelectBank;
	@ViewInject(R.id.cet_open_account_bank)
	private ClearEditText mCetOpenAccountBank;
	@ViewInject(R.id.cet_bank_card_number)
	private ClearEditText mCetBankCardNumber;
	@ViewInject(R.id.btn_cancel)
	private Button mBtnCancel;
	@ViewInject(R.id.btn_add)
	private Button mBtnAdd;

	/**
	 * Banks offered in the drop-down. It starts empty, so opening the popup before uc_add_bank
	 * answers shows no rows. When a reply carries an item list, that list replaces this one
	 * instead of being appended.
	 */
	private List<Uc_Add_BankActItemModel> mListBank = new ArrayList<Uc_Add_BankActItemModel>();
	/**
	 * The bank the user picked. It stays null until a row is tapped, and clickAdd refuses to save
	 * while it is null.
	 */
	private Uc_Add_BankActItemModel mSelectBank;
	/**
	 * Kept in a field so the item click listener can dismiss the popup it belongs to. A new popup
	 * is built on each open.
	 */
	private PopupWindow mPopSelectBank;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_add_bank_card);
		init();
	}

	private void init()
	{
		mTitle.setMiddleTextTop("添加银行卡");
		registeClick();
		requestData();
	}

	private void registeClick()
	{
		mLlSelectBank.setOnClickListener(this);
		mBtnCancel.setOnClickListener(this);
		mBtnAdd.setOnClickListener(this);
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_add_bank");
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
				// The reply goes to bindData only when the parsed model is not null and
				// response_code is 1. Otherwise the account name and bank list keep their
				// defaults.
				Uc_Add_BankActModel actModel = JSON.parseObject(responseInfo.result, Uc_Add_BankActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					if (actModel.getResponse_code() == 1)
					{
						bindData(actModel);
					}
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{

			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void bindData(Uc_Add_BankActModel actModel)
	{
		SDViewBinder.setTextView(mTvAccountName, "开户名: " + actModel.getReal_name());
		// A null item list keeps the previous list, which starts empty, so the drop-down is never
		// given null.
		if (actModel.getItem() != null)
		{
			mListBank = actModel.getItem();
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.ll_select_bank:
			showPopSelectBank(v);
			break;
		case R.id.btn_cancel:
			finish();
			break;
		case R.id.btn_add:
			clickAdd();
			break;

		default:
			break;
		}
	}

	private void showPopSelectBank(View v)
	{
		View view = ViewHelper.getPopSimpleBankListView(this, mListBank, new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The row index maps straight into mListBank, so the popup view must show its rows
				// in list order.
				mSelectBank = mListBank.get(position);
				// Turning the text black marks that a real bank has replaced the placeholder.
				mTvSelectBank.setTextColor(getResources().getColor(R.color.black));
				mTvSelectBank.setText(mSelectBank.getName());
				mPopSelectBank.dismiss();
			}
		});
		// As wide as the row it drops from.
		mPopSelectBank = new PopupWindow(view, mLlSelectBank.getMeasuredWidth(), LayoutParams.WRAP_CONTENT);
		// Focusable, outside-touchable and a non-null background together let a touch outside the
		// popup or the back key dismiss it.
		mPopSelectBank.setFocusable(true);
		mPopSelectBank.setOutsideTouchable(true);
		mPopSelectBank.setBackgroundDrawable(new ColorDrawable());
		// Drops 10 px below the tapped row, left edges aligned.
		mPopSelectBank.showAsDropDown(v, 0, 10);
	}

	private void clickAdd()
	{
		// Both fields are trimmed, so input made only of spaces counts as empty and is rejected
		// below.
		String bankZone = mCetOpenAccountBank.getText().toString().trim();
		String bankCard = mCetBankCardNumber.getText().toString().trim();
		// Checks run in screen order and return at the first failure, so each tap shows at most
		// one toast.
		if (mSelectBank == null)
		{
			SDToast.showToast("请选择银行");
			return;
		}
		if (TextUtils.isEmpty(bankZone))
		{
			SDToast.showToast("请输入开户行网点");
			return;
		}
		if (TextUtils.isEmpty(bankCard))
		{
			SDToast.showToast("请输入银行卡号");
			return;
		}

		RequestModel model = new RequestModel();
		model.putAct("uc_save_bank");
		model.putUser();
		// The bank is sent by its server id, not its name.
		model.put("bank_id", mSelectBank.getId());
		model.put("bankzone", bankZone);
		model.put("bankcard", bankCard);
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
					if (actModel.getResponse_code() == 1)
					{
						SDToast.showToast(actModel.getInfo());
						// Closing returns to the card list, which reloads on resume and so shows
						// the new card.
						finish();
					}
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{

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
