/*
 * Binds a list of deal models into list rows and picks one of two row layouts by deal status:
 * status 4 gets a repayment layout and every other status gets a general layout with a progress
 * ring. getItemViewType and getViewTypeCount tell the list how many layouts exist, so a recycled
 * view only comes back to rows of the same type. getView inflates a layout when no view is
 * recycled and then hands the row to one of two binder methods. Both binders find child views
 * through ViewHolder, fill text through SDViewBinder with a fallback string, and attach click
 * listeners that open detail screens or a web view with a URL taken from the model.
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
import com.raltedex.RepayBorrowDetailActivity;
import com.raltedex.RepayBorrowFinishDetailActivity;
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
 * 我的融资
 */
public class MyBorrowAdapter extends SDBaseAdapter<DealsActItemModel>
{
	public MyBorrowAdapter(List<DealsActItemModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	/**
	 * Status 4 maps to type 1 and any other status to type 0; every returned value must stay in
	 * the range 0 to getViewTypeCount() minus 1.
	 */
	@Override
	public int getItemViewType(int position)
	{
		if (mListModel.get(position).getDeal_status() == 4)
		{
			return 1;
		} else
		{
			return 0;
		}
	}
	
	/**
	 * Must equal the number of distinct values getItemViewType returns (0 and 1); a smaller count
	 * would let the list reuse a row of one layout for the other.
	 */
	@Override
	public int getViewTypeCount()
	{
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final DealsActItemModel model = getItem(position);
		int type = getItemViewType(position);
		
		// Inflation only happens for a fresh row, because the view type guarantees that a recycled
		// convertView already has the matching layout.
		if (convertView == null)
		{
			switch (type)
			{
				case 1:
					convertView = mActivity.getLayoutInflater().inflate(R.layout.item_lv_my_borrow_repaymenting, null);
					break;
				default:
					convertView = mActivity.getLayoutInflater().inflate(R.layout.item_lv_my_borrow, null);
					break;
			}
		}

		// Binding runs for new and recycled rows alike, so every field and listener is rewritten
		// on each call.
		switch (type)
		{
			case 1:
				setTypeView1(convertView, model);
				break;
			default:
				setTypeViewDefault(convertView, model);
				break;
		}
		
		return convertView;
	}
	
	/**
	 * Fills the repayment-stage row: amounts, rate, penalty, term, next due date, and buttons for
	 * repayment details, project details and agreements.
	 */
	private void setTypeView1(View convertView,final DealsActItemModel model)
	{
		TextView tvStatus = ViewHolder.get(convertView, R.id.tv_deal_status);// 项目状态
		TextView tvProjectName = ViewHolder.get(convertView, R.id.tv_deal_name); // 项目名称
		TextView tvLoanAmount = ViewHolder.get(convertView, R.id.tv_loan_amount);// 贷款金额
		TextView tvRepayPAI_a_i = ViewHolder.get(convertView, R.id.tv_repay_p_a_i); // 应付本息
		TextView tvCurrentEriodRepayment = ViewHolder.get(convertView, R.id.tv_current_eriod_repayment); // 本期还款
		TextView tvAnnualInterestRate = ViewHolder.get(convertView, R.id.tv_annual_interest_rate); // 年化利率
		TextView tvDefaultInterest = ViewHolder.get(convertView, R.id.tv_default_interest); // 罚息
		TextView tvDeadline = ViewHolder.get(convertView, R.id.tv_deadline); // 期限
		TextView tvPublishTimeTitle = ViewHolder.get(convertView, R.id.tv_publish_time_title); // 下一还款日/还款日
		TextView tvPublishTime = ViewHolder.get(convertView, R.id.tv_publish_time); // 下一还款时间
		TextView tvRepayDetail = ViewHolder.get(convertView, R.id.tv_repay_detail); // 还款详情按钮
		TextView tvProjectDetail = ViewHolder.get(convertView, R.id.tv_project_detail); // 项目详情按钮
		TextView tv_check_your_agreement = ViewHolder.get(convertView, R.id.tv_check_your_agreement); // 查看相关协议

		if (model != null)
		{
			tvStatus.setText(model.getDeal_statusFormat());
			
			SDViewBinder.setTextView(tvProjectName, model.getName(), App.getStringById(R.string.not_found));
			SDViewBinder.setTextView(tvLoanAmount, model.getBorrow_amount_format(), App.getStringById(R.string.not_found));
			SDViewBinder.setTextView(tvRepayPAI_a_i, model.getRepay_money(), App.getStringById(R.string.not_found));
			SDViewBinder.setTextView(tvAnnualInterestRate, model.getRateFormat(), App.getStringById(R.string.not_found));
			// The penalty falls back to "0.00" rather than the not-found text when the model has
			// no value.
			SDViewBinder.setTextView(tvDefaultInterest, model.getImpose_money(), "0.00");
			// If the end repay time equals the next repay time, the coming payment is the final
			// one, so the title reads "还款日" and the last-period amount is shown; otherwise the
			// title reads "下一还款日" with the regular monthly amount. equals is called on the end
			// time, so that value is expected to be non-null.
			if(model.getEnd_repay_time().equals(model.getNext_repay_timet())){
				tvPublishTimeTitle.setText("还款日");
				SDViewBinder.setTextView(tvCurrentEriodRepayment, model.getTrue_last_month_repay_money(), App.getStringById(R.string.not_found));
			}else{
				tvPublishTimeTitle.setText("下一还款日");
				SDViewBinder.setTextView(tvCurrentEriodRepayment, model.getTrue_month_repay_money(), App.getStringById(R.string.not_found));
			}
			// The term is the number and its unit text joined directly, for example a term of 12
			// followed by the month unit label.
			tvDeadline.setText(model.getRepay_time() + model.getRepay_time_type_format());
			SDViewBinder.setTextView(tvPublishTime, model.getNext_repay_time_format(), App.getStringById(R.string.not_found));
			
			// Repayment details open only when the deal has an id; without one the tap does
			// nothing.
			tvRepayDetail.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (model.getId() != null)
					{
						Intent intent = new Intent(mActivity, RepayBorrowDetailActivity.class);
						intent.putExtra("extra_deal_id", model.getId());
						mActivity.startActivity(intent);
					}
				}
			});
			// Opens the project page in the web view with the title "详情", or shows a toast when
			// the model has no app URL.
			tvProjectDetail.setOnClickListener(new View.OnClickListener()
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
		
		// Opens the agreement URL in the web view with the title "协议", or shows a toast when the
		// model has no such link.
		tv_check_your_agreement.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String agree_url = model.getAgree_url();
				if (!TextUtils.isEmpty(agree_url))
				{
					Intent intent = new Intent(mActivity, AppWebViewActivity.class);
					intent.putExtra("extra_title", "协议");
					intent.putExtra("extra_url", agree_url);
					mActivity.startActivity(intent);
				} else
				{
					SDToast.showToast("未找到协议链接");
				}
			}
		});
	}

	/**
	 * Fills the general row: progress ring, header background chosen by status, text fields and
	 * the two buttons.
	 */
	private void setTypeViewDefault(View convertView,final DealsActItemModel model)
	{
		TextView tvStatus = ViewHolder.get(convertView, R.id.tv_deal_status);// 项目状态

		TextView tvProjectName = ViewHolder.get(convertView, R.id.tv_deal_name); // 项目名称

		TextView tvAmountOfMoney = ViewHolder.get(convertView, R.id.tv_amount);

		TextView tvRate = ViewHolder.get(convertView, R.id.tv_rate); // 利率

		TextView tvTimeLimit = ViewHolder.get(convertView, R.id.tv_time_limit); // 期限

		TextView tv_publish_time = ViewHolder.get(convertView, R.id.tv_publish_time); // 发布时间
		
		TextView tv_repay_detail = ViewHolder.get(convertView, R.id.tv_repay_detail); // 还款详情按钮
		
		TextView tv_project_detail = ViewHolder.get(convertView, R.id.tv_project_detail); // 项目详情按钮

		LinearLayout llTop = ViewHolder.get(convertView, R.id.ll_top);
		
		RoundProgressBar rpbProgress = ViewHolder.get(convertView, R.id.pgb_progress); // 项目进度条

		if (model != null)
		{

			// The default configuration is applied first, so the colour and progress set next go
			// on top of it.
			rpbProgress.setDefaultConfig();
			rpbProgress.setTextColor(mActivity.getResources().getColor(R.color.bg_project_repaymenting));
			rpbProgress.setProgress(model.getProgress_point());
			// The repayment button is made visible first because a recycled row may have hidden
			// it; the switch below hides it again for failed or expired deals.
			tv_repay_detail.setVisibility(View.VISIBLE);
			switch (model.getDeal_status())
			{
				case 1:// 等待满标
					// A deal still waiting to fill but with no time left counts as expired. The
					// model's status text is overwritten with "已过期", so the status line set after
					// the switch shows it, and the row gets the failure background with the
					// repayment button hidden.
					if (model.getRemain_time() <= 0)
					{
						model.setDeal_statusFormat("已过期");
						llTop.setBackgroundResource(R.drawable.layer_lv_item_top_fail);
						tv_repay_detail.setVisibility(View.GONE);
					} else
					{
						llTop.setBackgroundResource(R.drawable.layer_lv_item_top_loaning);
					}
					break;
				case 2:// 招标成功
					llTop.setBackgroundResource(R.drawable.layer_lv_item_top_full);
					break;
				case 3:// 招标失败
					llTop.setBackgroundResource(R.drawable.layer_lv_item_top_fail);
					tv_repay_detail.setVisibility(View.GONE);
					break;
				case 4:// 还款中
					llTop.setBackgroundResource(R.drawable.layer_lv_item_top_repaymenting);
					break;
				case 5:// 已还完
					tv_repay_detail.setVisibility(View.VISIBLE);
					llTop.setBackgroundResource(R.drawable.layer_lv_item_top_repaymented);
					break;

				default:
					break;
			}

			// This runs after the switch so it picks up the status text rewritten for expired
			// deals.
			tvStatus.setText(model.getDeal_statusFormat());
			SDViewBinder.setTextView(tvProjectName, model.getName(), App.getStringById(R.string.not_found));
			SDViewBinder.setTextView(tvAmountOfMoney, model.getBorrow_amount_format(), App.getStringById(R.string.not_found));
			SDViewBinder.setTextView(tvRate, model.getRateFormat(), App.getStringById(R.string.not_found));
			tvTimeLimit.setText(model.getRepay_time() + model.getRepay_time_type_format());
			SDViewBinder.setTextView(tv_publish_time, model.getCreate_time_format(), App.getStringById(R.string.not_found));
			
			// Opens the finished-repayment detail screen with the deal id; unlike the repayment
			// row, no id check is made here.
			tv_repay_detail.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(mActivity, RepayBorrowFinishDetailActivity.class);
					intent.putExtra("extra_deal_id", model.getId());
					mActivity.startActivity(intent);
				}
			});
			
			// Same project-detail behaviour as in the repayment row: a web view titled "详情", or a
			// toast when the URL is empty.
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
	}

}
