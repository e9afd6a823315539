/*
 * Shows one article by id in a web view. getIntentData reads the article id extra, and requestData
 * fetches the article through CommonInterface, under a progress dialog. On success it puts the
 * article title in the title bar and its HTML content in a new AppWebViewFragment placed in
 * ll_content. The refresh item repeats the same request, and each success swaps in a fresh
 * fragment.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.common.CommonInterface;
import com.raltedex.constant.Constant;
import com.raltedex.fragment.AppWebViewFragment;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.TitleItemConfig;
import com.raltedex.library.utils.SDToast;
import com.raltedex.listener.BaseRequestListener;
import com.raltedex.model.act.Show_ArticleActModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public class ArticleDetailActivity extends BaseActivity
{
	public final static String EXTRA_ARTICLE_ID = "extra_article_id";
	private String mStrId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_article_detail);
		init();
	}
	
	private void init()
	{
		getIntentData();
		// getIntentData has already called finish for an empty id, but finish does not end
		// onCreate, so this return stops the title setup and the request.
		if (TextUtils.isEmpty(mStrId))
		{
			return;
		}
		initTitle();
		requestData();
	}
	
	
	private void initTitle()
	{
		mTitle.setMiddleTextTop("详情");
		mTitle.removeAllRightItems();
		mTitle.addItemRight_TEXT("刷新");
	}
	
	@Override
	public void onRightClick_SDTitleListener(TitleItemConfig item,
			int position, View v)
	{
		requestData();
	}
	
	private void requestData()
	{
		CommonInterface.requestArticle(mStrId, new BaseRequestListener<Show_ArticleActModel>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo,
					Show_ArticleActModel model) {
				
				
				// Replaces the placeholder title set in initTitle with the article's own title.
				mTitle.setMiddleTextTop(model.getTitle());
				
				AppWebViewFragment fragment = new AppWebViewFragment();
				fragment.setHtmlContent(model.getContent());
				// Each success builds a new fragment and replaces the previous one, so a refresh
				// never stacks fragments.
				getSDFragmentManager().replace(R.id.ll_content, fragment);
			}
			
			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("");
			}
			@Override
			public void onFinish() {
				SDDialogManager.dismissProgressDialog();
			}
			
			// Failures show no message; the page keeps whatever it displayed before.
			@Override
			public void onFailure(HttpException error, String strMsg) {
			}
		});
	}
	
	private void getIntentData()
	{
		Intent intent = getIntent();
		mStrId = intent.getStringExtra(EXTRA_ARTICLE_ID);
		
		if (TextUtils.isEmpty(mStrId)) {
			SDToast.showToast("id为空");
			finish();
		}
	}

}
