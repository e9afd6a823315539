/*
 * Loads "learn_activity" data with status 1 and fills an invite screen. It shows the HTML activity
 * content in an embedded web view fragment, the invite and referral figures, and a share text
 * built from a fixed message plus the server's mobile share URL. A long press on the copy button
 * puts whatever mTvContent currently shows onto the clipboard.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDOtherUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.LearnActivityInfo;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.LearnActivityActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

public class NewbieExperienceAreaMiddleFragment extends BaseFragment {

	@ViewInject(R.id.ll_webview_content)
	private LinearLayout mLl_webview_content;

	@ViewInject(R.id.btn_copy)
	private Button btn_copy;

	@ViewInject(R.id.tv_learn_invite)
	private TextView mTvLearnInvite;

	@ViewInject(R.id.tv_referral_user)
	private TextView mTvReferralUser;

	@ViewInject(R.id.tv_content)
	private TextView mTvContent;

	@Override
	protected View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return setContentView(R.layout.frag_newbie_experience_area_middle);
	}

	@Override
	protected void init() {
		requestData();
		register();
	}

	private void register() {
		btn_copy.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				SDOtherUtil.copyText(mTvContent.getText().toString());
				SDToast.showToast("复制成功");
				// Returning false leaves the long press unconsumed, so other long-click handling
				// on the button still runs.
				return false;
			}
		});
	}

	private void requestData() {
		RequestModel model = new RequestModel();
		model.putAct("learn_activity");
		model.putUser();
		// This status value is the only difference from the request in
		// NewbieExperienceAreaRightFragment, which sends 2.
		model.put("status", 1);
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
		// TextUtils.isEmpty covers both null and "". In either case the whole web view block is
		// hidden instead of getting an empty fragment.
		if (!TextUtils.isEmpty(lai.getContent())) {
			AppWebViewFragment webViewFragment = new AppWebViewFragment();
			webViewFragment.setHtmlContent(lai.getContent());
			getSDFragmentManager().replace(R.id.fl_webview_content,
					webViewFragment);
		} else {
			mLl_webview_content.setVisibility(View.GONE);
		}
		SDViewBinder.setTextView(mTvLearnInvite, actModel.getLearn_invite(),
				"0");
		SDViewBinder.setTextView(mTvReferralUser, actModel.getReferral_user());

		String share_url_mobile = actModel.getShare_url_mobile();
		String shareText = "我朋友推荐我一个非常不错的理财方式，年化18.2%，多重安全保障！我试过了，很快就能回款，挺安全的，你也试试吧！";
		// Without a share URL the text view keeps its earlier text, and that is what the copy
		// button then copies.
		if (!TextUtils.isEmpty(share_url_mobile)) {
			SDViewBinder.setTextView(mTvContent, shareText + share_url_mobile);
		}
	}

}
