/*
 * Shows LearnInfo offers in a single row layout, colouring each row's header and invest button
 * according to the offer's status. The amount set through setLearn_balance decides whether an open
 * offer's (status 1) button is active. The same amount is sent as the money of the invest request.
 * Tapping an active button asks for confirmation and then posts uc_learn_do_invest. A response
 * code of 1 calls the registered RefreshActivityListener so the host can reload.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.LearnInfo;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

/**
 *
 *新手专享
 */
public class NewbieExperienceLeftAdapter extends SDBaseAdapter<LearnInfo>
{

	/**
	 * Ten dp converted to pixels once, when the class loads, and reused as padding on every header
	 * and button.
	 */
	private static final  int mPadding = SDViewUtil.dp2px(10);
	/**
	 * Investable amount set by the host. Zero or below disables the button of every open offer,
	 * and the whole value is sent as the money of each invest request.
	 */
	private double learn_balance;
	private RefreshActivityListener mRefreshActivityListener;

	public void setLearn_balance(double learn_balance)
	{
		this.learn_balance = learn_balance;
	}

	public void setmRefreshActivityListener(RefreshActivityListener mRefreshActivityListener)
	{
		this.mRefreshActivityListener = mRefreshActivityListener;
	}

	public NewbieExperienceLeftAdapter(List<LearnInfo> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, final LearnInfo model)
	{
		if (convertView == null)
		{
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_newbie_experience_area_left, null);
		}
		LinearLayout ll_top = ViewHolder.get(convertView, R.id.ll_top);
		TextView tv_invest = ViewHolder.get(convertView, R.id.tv_invest);
		TextView tv_status_expression = ViewHolder.get(convertView, R.id.tv_status_expression);
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		TextView tv_rate = ViewHolder.get(convertView, R.id.tv_rate);
		TextView tv_time_limit = ViewHolder.get(convertView, R.id.tv_time_limit);

		if (model != null)
		{
			SDViewBinder.setTextView(tv_status_expression, model.getStatus_expression());
			SDViewBinder.setTextView(tv_name, model.getName());
			SDViewBinder.setTextView(tv_rate, model.getRate_expression());
			SDViewBinder.setTextView(tv_time_limit, model.getTime_limit_expression());
			setLlTopBg(ll_top, model);
			setTvInvest(tv_invest, model);
		}

		return convertView;
	}

	private void setTvInvest(TextView tv_invest, final LearnInfo model)
	{
		// Status 0 means not started, 1 open, and anything else finished. Only status 1 with a
		// positive balance gets the main-colour background and a click listener; every other case
		// gets the gray background and is made unclickable.
		switch (model.getStatus()) {
		case 0:
			SDViewBinder.setTextView(tv_invest, "未开始");
			tv_invest.setBackgroundResource(R.drawable.layer_gray_corner);
			tv_invest.setClickable(false);
			break;
		case 1:
			SDViewBinder.setTextView(tv_invest, "立即投资");
			if (learn_balance>0) {
				tv_invest.setBackgroundResource(R.drawable.selector_main_color_corner);
				tv_invest.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						clickTvInvest(model);
					}
				});
			}else{
				tv_invest.setBackgroundResource(R.drawable.layer_gray_corner);
				tv_invest.setClickable(false);
			}
			
			break;

		default:
			SDViewBinder.setTextView(tv_invest, "已结束");
			tv_invest.setBackgroundResource(R.drawable.layer_gray_corner);
			tv_invest.setClickable(false);
			break;
		}
		// Padding is applied after the background, because setting a background drawable can
		// replace the view's padding with the drawable's own.
		tv_invest.setPadding(mPadding, mPadding, mPadding, mPadding);
	}

	private void setLlTopBg(LinearLayout ll_top, LearnInfo model)
	{
		// Only status 1 gets the distinct header background; status 0 and all other values share
		// the default one.
		switch (model.getStatus()) {
		case 0:
			ll_top.setBackgroundResource(R.drawable.layer_lsv_item_top);
			break;
		case 1:
			ll_top.setBackgroundResource(R.drawable.layer_lsv_item_top_borrowing);
			break;

		default:
			ll_top.setBackgroundResource(R.drawable.layer_lsv_item_top);
			break;
		}
		ll_top.setPadding(mPadding, mPadding, mPadding, mPadding);
	}

	/**
	 * 点击立即投资
	 * @param model
	 */
	private void clickTvInvest(final LearnInfo model)
	{
		// The investment is requested only from the dialog's confirm button; cancel and dismiss do
		// nothing.
		new SDDialogConfirm().setTextContent("亲!确定投资？").setmListener(new SDDialogCustom.SDDialogCustomListener()
		{
			@Override
			public void onDismiss(SDDialogCustom dialog)
			{

			}

			@Override
			public void onClickConfirm(View v, SDDialogCustom dialog)
			{
				requestUcLearnDoInvest(model);
			}

			@Override
			public void onClickCancel(View v, SDDialogCustom dialog)
			{

			}
		}).show();
	}

	/**
	 * 立即投资接口
	 *
	 * @param learnInfo
	 */
	private void requestUcLearnDoInvest(LearnInfo learnInfo)
	{
		RequestModel model = new RequestModel();
		model.putAct("uc_learn_do_invest");
		model.putUser();
		model.put("learn_id", learnInfo.getId());
		// The full learn_balance is sent, read at the moment the request is built rather than when
		// the row was bound.
		model.put("money", learn_balance);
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
					// Only response code 1 triggers a refresh, and only if a listener was
					// registered. Other codes leave the list unchanged and show no message.
					switch (actModel.getResponse_code()) {
					case 1:
						if (mRefreshActivityListener != null)
						{
							mRefreshActivityListener.refresh();
						}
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
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

	/**
	 * Implemented by the host screen so it can reload its data after a successful investment.
	 */
	public interface RefreshActivityListener
	{
		void refresh();
	}
}
