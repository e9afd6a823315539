/*
 * Loads "learn_activity" data with status 2 and shows the activity's title, plus its HTML content
 * in an embedded web view fragment. The progress dialog opens when the request starts and closes
 * when it finishes. Only a model that passes the isActModelNull check reaches dealSuccess.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.LearnActivityInfo;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.LearnActivityActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

public class NewbieExperienceAreaRightFragment extends BaseFragment {

	@ViewInject(R.id.ll_webview_content)
	private LinearLayout mLl_webview_content;

	@ViewInject(R.id.tv_title)
	private TextView mTvTitle;

	@Override
	protected View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return setContentView(R.layout.frag_newbie_experience_area_right);
	}

	@Override
	protected void init() {
		requestData();
	}

	private void requestData() {
		RequestModel model = new RequestModel();
		model.putAct("learn_activity");
		model.putUser();
		// The status value is the only difference from NewbieExperienceAreaMiddleFragment's
		// request, which sends 1.
		model.put("status", 2);
		RequestCallBack<String> handler = new RequestCallBack<String>() {

			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LearnActivityActModel actModel = JSON.parseObject(
						responseInfo.result, LearnActivityActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel)) {
					dealSuccess(actModel);
				}
			}

			@Override
			public void onFinish() {
				SDDialogManager.dismissProgressDialog();
			}

		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	private void dealSuccess(LearnActivityActModel actModel) {
		LearnActivityInfo lai = actModel.getActivity_info();
		// A null or empty content string hides the whole web view container rather than loading an
		// empty page.
		if (!TextUtils.isEmpty(lai.getContent())) {
			AppWebViewFragment webViewFragment = new AppWebViewFragment();
			webViewFragment.setHtmlContent(lai.getContent());
			getSDFragmentManager().replace(R.id.fl_webview_content,
					webViewFragment);
		} else {
			mLl_webview_content.setVisibility(View.GONE);
		}

		// The title is bound whether or not there is HTML content.
		SDViewBinder.setTextView(mTvTitle, lai.getTitle());
	}
}
