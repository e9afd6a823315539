/*
 * Binds each investment deal model to a single row layout that shows status, invested amount,
 * rate, term, creation time and a progress ring. getView inflates only when no view is recycled
 * and finds children through ViewHolder. It then sets the header background and the repayment
 * button's visibility by deal status and attaches click listeners. The repayment button passes the
 * whole model to the detail screen, while the project button opens the model's app URL in a web
 * view.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.AppWebViewActivity;
import com.raltedex.RepayDetailActivity;
import com.raltedex.application.App;
import com.raltedex.customview.RoundProgressBar;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.DealsActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 我的投资
 */
public class MyInvestAdapter extends SDBaseAdapter<DealsActItemModel>
{
	public MyInvestAdapter(List<DealsActItemModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = mActivity.getLayoutInflater().inflate(R.layout.item_lv_my_invest, null);
		}

		TextView tvStatus = ViewHolder.get(convertView, R.id.tv_deal_status);// 项目状态

		TextView tvProjectName = ViewHolder.get(convertView, R.id.tv_deal_name); // 项目名称

		TextView tvAmountOfMoney = ViewHolder.get(convertView, R.id.tv_amount);

		TextView tvRate = ViewHolder.get(convertView, R.id.tv_rate); // 利率

		TextView tvTimeLimit = ViewHolder.get(convertView, R.id.tv_time_limit); // 期限

		TextView tv_publish_time = ViewHolder.get(convertView, R.id.tv_publish_time); // 发布时间
		
		TextView tv_repay_detail = ViewHolder.get(convertView, R.id.tv_repay_detail); // 还款详情按钮
		// Reset to visible on every bind because a recycled row may have been hidden for an
		// earlier status; the switch below decides the final state.
		tv_repay_detail.setVisibility(View.VISIBLE); // 根据状态处理
		
		TextView tv_project_detail = ViewHolder.get(convertView, R.id.tv_project_detail); // 项目详情按钮

		LinearLayout llTop = ViewHolder.get(convertView, R.id.ll_top);
		
		RoundProgressBar rpbProgress = ViewHolder.get(convertView, R.id.pgb_progress); // 项目进度条

		final DealsActItemModel model = getItem(position);

		if (model != null)
		{

			rpbProgress.setDefaultConfig();
			rpbProgress.setTextColor(mActivity.getResources().getColor(R.color.bg_project_repaymenting));
			rpbProgress.setProgress(model.getProgress_point());
			// Statuses 1 to 3 hide the repayment button, 4 and 5 show it, and any other value
			// keeps the visible state set above. For example, status 2 gives the full-subscription
			// background with the button gone.
			switch (model.getDeal_status())
			{
				case 1:// 等待满标
					// No remaining time turns a waiting deal into an expired one. The status text
					// in the model is replaced with "已过期" so the status line below shows it, and
					// the row gets the failure background.
					if (model.getRemain_time() <= 0)
					{
						model.setDeal_statusFormat("已过期");
						llTop.setBackgroundResource(R.drawable.layer_lv_item_top_fail);
					} else
					{
						llTop.setBackgroundResource(R.drawable.layer_lv_item_top_loaning);
					}
					tv_repay_detail.setVisibility(View.GONE);
					break;
				case 2:// 招标成功
					llTop.setBackgroundResource(R.drawable.layer_lv_item_top_full);
					tv_repay_detail.setVisibility(View.GONE);
					break;
				case 3:// 招标失败
					llTop.setBackgroundResource(R.drawable.layer_lv_item_top_fail);
					tv_repay_detail.setVisibility(View.GONE);
					break;
				case 4:// 还款中
					llTop.setBackgroundResource(R.drawable.layer_lv_item_top_repaymenting);
					tv_repay_detail.setVisibility(View.VISIBLE);
					break;
				case 5:// 已还完
					llTop.setBackgroundResource(R.drawable.layer_lv_item_top_repaymented);
					tv_repay_detail.setVisibility(View.VISIBLE);
					break;

				default:
					break;
			}

			tvStatus.setText(model.getDeal_statusFormat());
			
			SDViewBinder.setTextView(tvProjectName, model.getName(), App.getStringById(R.string.not_found));
			// Unlike the borrowing list, the amount column shows the user's own invested amount
			// rather than the total borrowing amount.
			SDViewBinder.setTextView(tvAmountOfMoney, model.getU_load_money_format(), App.getStringById(R.string.not_found));
			SDViewBinder.setTextView(tvRate, model.getRateFormat(), App.getStringById(R.string.not_found));
			tvTimeLimit.setText(model.getRepay_time() + model.getRepay_time_type_format());
			SDViewBinder.setTextView(tv_publish_time, model.getCreate_time_format(), App.getStringById(R.string.not_found));
			
			tv_repay_detail.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(mActivity, RepayDetailActivity.class);
					// The whole model travels as an extra, so DealsActItemModel has to be one of
					// the serializable or parcelable types that putExtra accepts.
					intent.putExtra("extra_model", model);
					mActivity.startActivity(intent);
				}
			});
			
			// Opens the project page in the web view titled "详情", or shows a toast when the model
			// has no app URL.
			tv_project_detail.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					String appUrl = model.getApp_url();
					if (!TextUtils.isEmpty(appUrl))
					{
						Intent intent = new Intent(mActivity, AppWebViewActivity.class);
						intent.putExtra("extra_title", "详情");
						intent.putExtra("extra_url", appUrl);
						mActivity.startActivity(intent);
					} else
					{
						SDToast.showToast("未找到详情链接");
					}
				}
			});
		}

		return convertView;
	}
}
