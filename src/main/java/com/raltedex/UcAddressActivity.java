/*
 * Lists the user's delivery addresses and lets them add or edit one, or, when started with
 * extra_request_code equal to ConfirmTheChangeActivity.REQUEST_CODE, pick one and hand it back to
 * the caller. onCreate reads that extra, wires the "new address" row, binds the adapter to
 * mListModel and loads the addresses. Adding and editing both open UcDoAddressActivity with
 * request code ACT_UC_ADDRESS_REQUEST_CODE_NEW_ADDRESS, and any result for that code reloads the
 * list after clearing the old rows. The title-type extra sent with it is 1 for a new address and 2
 * for an edit.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.AddressAdapter;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.model.GoodsAddressUserAddressModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.GoodsAddressActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址
 * 
 */
public class UcAddressActivity extends BaseActivity implements View.OnClickListener
{
	@ViewInject(R.id.ll_address)
	private LinearLayout mLl_address;

	@ViewInject(R.id.list)
	private ListView mList;

	private AddressAdapter addressAdapter;//适配器

	/*---------------传递Extra标示-----------------*/
	public static final String ACT_UCADDRESS_EXTRA_MODEL = "act_ucaddress_extra_model";
	/**
	 * Tells UcDoAddressActivity its mode: this screen sends 1 when adding and 2 when editing.
	 */
	public static final String ACT_UCADDRESS_EXTRA_TITLE_TYPE = "act_ucaddress_extra_title_type";
	/* --------------接受Extra标示-----------------*/
	// extra_request_code 值=1 代表（确认换货界面）
	private static final String CONFIRMTHECHANGEACTIVITY_EXTRA_REQUEST_CODE = "extra_request_code";
	/**
	 * Stays 0 unless the caller passed the extra; only a value equal to
	 * ConfirmTheChangeActivity.REQUEST_CODE switches item taps to picker mode.
	 */
	private int requestCodeExtra = 0;

	/* --------------跳转RequestCode标示---------------*/
	public static final int ACT_UC_ADDRESS_REQUEST_CODE_NEW_ADDRESS = 1;
	public static final int ACT_UC_ADDRESS_REQUEST_CODE_EDIT_ADDRESS = 2;
	/* --------------跳转ResultCode标示---------------*/
	public static final int RESULT_CODE = 1;

	/**
	 * Created with the field so it is never null; the adapter and the request callback share this
	 * one instance.
	 */
	private List<GoodsAddressUserAddressModel> mListModel = new ArrayList<GoodsAddressUserAddressModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_address);
		init();
	}

	private void init()
	{
		initIntent();
		initTitle();
		register();
		bindAapterData();
		requestInterfaceGoodsAddress(false);
	}

	/**
	 * 获取传值
	 */
	private void initIntent()
	{
		// Checked first so that requestCodeExtra keeps 0 when the intent lacks the key.
		if (getIntent().hasExtra(CONFIRMTHECHANGEACTIVITY_EXTRA_REQUEST_CODE))
		{
			requestCodeExtra = getIntent().getExtras().getInt(CONFIRMTHECHANGEACTIVITY_EXTRA_REQUEST_CODE);

		}
	}

	/**
	 * 注册事件
	 */
	private void register()
	{
		mLl_address.setOnClickListener(this);
	}

	/**
	 * 初始化通用标题
	 */
	private void initTitle()
	{
		mTitle.setMiddleTextTop("收货地址");
	}

	/**
	 * 绑定适配器
	 */
	private void bindAapterData()
	{
		addressAdapter = new AddressAdapter(mListModel, this);
		mList.setAdapter(addressAdapter);

		//监听事件
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Picker mode: the tapped address goes back to the caller and this screen closes,
				// instead of opening the editor.
				if (requestCodeExtra == ConfirmTheChangeActivity.REQUEST_CODE)
				{
					//将数据传回  确认换货界面
					GoodsAddressUserAddressModel model = mListModel.get((int) id);
					// This intent is never started; it only carries the chosen model back through
					// setResult, with RESULT_CODE as the result code.
					Intent intent = new Intent(UcAddressActivity.this, UcDoAddressActivity.class);
					intent.putExtra(ACT_UCADDRESS_EXTRA_MODEL, model);
					UcAddressActivity.this.setResult(RESULT_CODE, intent);
					finish();
				}
				else
				{
					//完成修改收货地址功能
					GoodsAddressUserAddressModel model = mListModel.get((int) id);
					// The row id is used as the index into mListModel, so the adapter's item ids
					// must match list positions.
					Intent intent = new Intent(UcAddressActivity.this, UcDoAddressActivity.class);
					intent.putExtra(ACT_UCADDRESS_EXTRA_MODEL, model);
					intent.putExtra(ACT_UCADDRESS_EXTRA_TITLE_TYPE, 2);
					// Edits reuse the new-address request code, so onActivityResult reloads the
					// list after an edit as well.
					UcAddressActivity.this.startActivityForResult(intent, ACT_UC_ADDRESS_REQUEST_CODE_NEW_ADDRESS);
				}

			}
		});

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.ll_address:
			clickLlAddress();
			break;

		default:
			break;
		}

	}

	/**
	 * 
	 * 请求收货地址接口
	 * 
	 */
	private void requestInterfaceGoodsAddress(final boolean isRefresh)
	{
		// Without a logged-in local user no request is sent and the list stays empty.
		if (App.getApplication().getmLocalUser() != null)
		{
			RequestModel model = new RequestModel();
			model.putAct("goods_address");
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
					GoodsAddressActModel actModel = JSON.parseObject(responseInfo.result,
							GoodsAddressActModel.class);
					if (!SDInterfaceUtil.isActModelNull(actModel))
					{
						//刷新时才清空原有数据
						if (isRefresh)
						{
							mListModel.clear();
						}
						// A null or empty address list adds nothing; on a reload that leaves the
						// list empty, because it was cleared above.
						if (actModel.getUser_address() != null && actModel.getUser_address().size() > 0)
						{
							mListModel.addAll(actModel.getUser_address());

						}
						addressAdapter.updateData(mListModel);
					}

				}

				// Failures show nothing to the user; onFinish still closes the progress dialog.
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

	/**
	 * 点击新建收货地址事件
	 */
	private void clickLlAddress()
	{
		Intent intent = new Intent(this, UcDoAddressActivity.class);
		intent.putExtra(ACT_UCADDRESS_EXTRA_TITLE_TYPE, 1);
		startActivityForResult(intent, ACT_UC_ADDRESS_REQUEST_CODE_NEW_ADDRESS);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		//刷新列表
		if (requestCode == ACT_UC_ADDRESS_REQUEST_CODE_NEW_ADDRESS)
		{
			requestInterfaceGoodsAddress(true);
		}

	}
}
