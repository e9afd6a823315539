/*
 * Shows an electronic agreement fetched from the server as HTML inside a web view fragment. init
 * sets the title with a refresh text item, reads the id extra, then sends a deal_contract request
 * carrying the user and that id. When the reply parses, has response_code 1 and holds non-empty
 * contract text, the HTML goes into a new AppWebViewFragment placed in fl_content. mFragWebview
 * stays null until that happens, so the refresh item and the back key only act on the page once a
 * contract has loaded.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.fragment.AppWebViewFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.TitleItemConfig;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.DealContractActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 电子协议
 * 
 */
public class AgreementActivity extends BaseActivity
{
	public final static String EXTRA_ID = "extra_id";

	private String mId;

	private AppWebViewFragment mFragWebview = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setmTitleType(Constant.TitleType.TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_webview);
		init();
	}

	/**
	 * 初始化
	 */
	private void init()
	{
		initTitle("电子协议");
		getIntentData();
		requestInterfaceDealContract();
	}

	/**
	 * 获得Intent传递进来的参数，id
	 */
	private void getIntentData()
	{
		Bundle bundle = getIntent().getExtras();
		// Reads the id from the intent extras; an empty or missing id only shows a toast, and init
		// still goes on to send the request with it.
		mId = bundle.getString(EXTRA_ID);
		if (TextUtils.isEmpty(mId))
		{
			SDToast.showToast("id为空");
		}
	}

	/**
	 * 添加fragment
	 */
	private void addFragments(DealContractActModel model)
	{
		// An empty contract adds no fragment, so mFragWebview stays null and the screen stays
		// blank.
		if (!TextUtils.isEmpty(model.getContract()))
		{
			mFragWebview = new AppWebViewFragment();
			mFragWebview.setHtmlContent(model.getContract());
			getSDFragmentManager().replace(R.id.fl_content, mFragWebview);
		}

	}

	/**
	 * 初始化顶部标题栏
	 */
	private void initTitle(String pageTitle)
	{
		if (pageTitle != null)
		{
			mTitle.setMiddleTextTop(pageTitle);
		}

		// Clearing first leaves the refresh text as the only right item, so
		// onRightClick_SDTitleListener can ignore the index it receives.
		mTitle.removeAllRightItems();
		mTitle.addItemRight_TEXT("刷新");
	}

	@Override
	public void onRightClick_SDTitleListener(TitleItemConfig config, int index, View v)
	{
		if (mFragWebview != null)
		{
			mFragWebview.startLoadData();
		}
	}

	@Override
	public void onBackPressed()
	{
		if (mFragWebview != null)
		{
			WebView wv = mFragWebview.getWebView();
			if (wv != null)
			{
				// Back steps through the web view's own history first; only when there is nothing
				// to go back to does the activity handle back normally.
				if (wv.canGoBack())
				{
					wv.goBack();
					return;
				}
			}

		}

		super.onBackPressed();
	}

	private void requestInterfaceDealContract()
	{

		LocalUserModel user = App.getApplication().getmLocalUser();
		// With no local user the request is skipped entirely: no progress dialog appears and no
		// fragment is added.
		if (user != null)
		{
			RequestModel model = new RequestModel();
			model.putAct("deal_contract");
			model.putUser();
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

					DealContractActModel actModel = JSON.parseObject(responseInfo.result, DealContractActModel.class);
					// A null model or any response code other than 1 is dropped silently, leaving
					// the page as it was.
					if (!SDInterfaceUtil.isActModelNull(actModel))
					{
						if (actModel.getResponse_code() == 1)
						{
							addFragments(actModel);
						}
					}

				}

				@Override
				public void onFinish()
				{
					// Closes the progress dialog that onStart opened.
					SDDialogManager.dismissProgressDialog();
				}

			};

			InterfaceServer.getInstance().requestInterface(model, handler);
		}
	}

}
