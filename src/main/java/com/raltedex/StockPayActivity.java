/*
 * Confirms and pays for a stock financing order whose parameters arrive as a serialized
 * EwswinConfirmRequestParamsModel under extra_model. On create it reads that model and sends the
 * borrow amount, lever, rate id, conf id, time limit and is_today to the ewswin_confirm action. It
 * then fills the fee summary from the reply, choosing monthly or daily units by type and hiding
 * one of two fee layouts according to merge_rate_show. The title's right item posts the same
 * parameters, without is_today, to order_confirm and routes by the returned status. Both requests
 * are skipped when the model is missing.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.TitleItemConfig;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.EwswinConfirmActModel;
import com.raltedex.model.EwswinConfirmRequestParamsModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.OrderConfirmActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 股票支付界面
 */
public class StockPayActivity extends BaseActivity
{
	@ViewInject(R.id.tv_total_sever_money)
	private TextView mTvTotalSeverMoney;

	@ViewInject(R.id.tv_limit_info)
	private TextView mTvLimitInfo;

	@ViewInject(R.id.tv_total_money)
	private TextView mTvTotalMoney;

	@ViewInject(R.id.tv_warning_line)
	private TextView mTvWarningLine;

	@ViewInject(R.id.tv_open_line)
	private TextView mTvOpenLine;

	@ViewInject(R.id.tv_time_limit_num)
	private TextView mTvTimeLimitNum;

	@ViewInject(R.id.tv_rate_money)
	private TextView mTvRateMoney;

	@ViewInject(R.id.tv_site_money)
	private TextView mTvSiteMoney;

	@ViewInject(R.id.tv_merge_rate_show)
	private TextView mTvMergeRateShow;

	@ViewInject(R.id.tv_manage_money)
	private TextView mTvManageMoney;

	@ViewInject(R.id.tv_is_today)
	private TextView mTvIsToday;

	@ViewInject(R.id.tv_cost_money)
	private TextView mTvCostMoney;

	@ViewInject(R.id.tv_rate_money_remark)
	private TextView mTvRateMoneyRemark;

	@ViewInject(R.id.tv_site_money_remark)
	private TextView mTvSiteMoneyRemark;

	@ViewInject(R.id.tv_merge_rate_show_remark)
	private TextView mTvMergeRateShowRemark;

	@ViewInject(R.id.tv_total_rate_money)
	private TextView mTvTotalRateMoney;

	@ViewInject(R.id.tv_total_site_money)
	private TextView mTvTotalSiteMoney;

	@ViewInject(R.id.tv_manage_money_down)
	private TextView mTvManageMoneyDown;

	@ViewInject(R.id.tv_total_win_money)
	private TextView mTvTotalWinMoney;

	@ViewInject(R.id.tv_type)
	private TextView mTvType;

	@ViewInject(R.id.ll_rate_money)
	private LinearLayout mLlRateMoney;

	@ViewInject(R.id.ll_site_money_remark)
	private LinearLayout mLlSiteMoneyRemark;

	@ViewInject(R.id.view_merge_rate_show)
	private View ViewMergeRateShow;

	@ViewInject(R.id.ll_merge_rate_show)
	private LinearLayout mllMergeRateShow;

	@ViewInject(R.id.ll_total_sever_money)
	private LinearLayout mLlTotalSeverMoney;

	@ViewInject(R.id.ll_total_site_money)
	private LinearLayout mLlTotalSiteMoney;

	@ViewInject(R.id.ll_total_rate_money)
	private LinearLayout mLlTotalTateMoney;

	/** 购买股票界面前面界面传递过来的model */
	private EwswinConfirmRequestParamsModel mRquestModel;

	/**
	 * Key under which the launching Intent must carry the Serializable request model; initIntent
	 * casts whatever is stored there.
	 */
	public static final String extra_model = "extra_model";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_stock_pay);
		init();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("支付");
		mTitle.addItemRight_TEXT("确认支付");
	}

	@Override
	public void onRightClick_SDTitleListener(TitleItemConfig item, int index, View v)
	{
		// The base handling runs first, then any right-item click sends the order confirmation,
		// since this screen adds only one right item.
		super.onRightClick_SDTitleListener(item, index, v);
		clickTitleRight();
	}

	private void clickTitleRight()
	{
		requestOrderConfirmInterface();
	}

	private void requestOrderConfirmInterface()
	{
		// Without a request model, the confirm click does nothing.
		if (mRquestModel != null)
		{
			RequestModel model = new RequestModel();
			model.putAct("order_confirm");
			model.putUser();
			model.put("borrow_money", mRquestModel.getBorrow_money());
			model.put("lever", mRquestModel.getLever());
			model.put("rate_id", mRquestModel.getRate_id());
			model.put("conf_id", mRquestModel.getConf_id());
			model.put("time_limit_num", mRquestModel.getTime_limit_num());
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
					OrderConfirmActModel actModel = JSON.parseObject(responseInfo.result, OrderConfirmActModel.class);
					if (!SDInterfaceUtil.isActModelNull(actModel))
					{
						// Status 0 only shows the server's info. Status 1 shows it, opens
						// MyPeiziActivity and finishes this screen. Status 2 opens
						// PeiZiPayMentActivity and keeps this screen on the back stack. Other
						// values are ignored.
						int status = Integer.valueOf(actModel.getStatus());
						switch (status)
						{
						case 0:
							SDToast.showToast(actModel.getInfo());
							break;
						case 1:
						{
							SDToast.showToast(actModel.getInfo());
							Intent intent = new Intent(StockPayActivity.this, MyPeiziActivity.class);
							startActivity(intent);
							finish();
						}
							break;
						case 2:
						{
							Intent intent = new Intent(StockPayActivity.this, PeiZiPayMentActivity.class);
							// The payment screen receives the order's total money under the key
							// "extra_total_money".
							intent.putExtra("extra_total_money", actModel.getTotal_money());
							startActivity(intent);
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
			});
		}
	}

	private void init()
	{
		// initIntent must precede requestPayInterface, which reads mRquestModel.
		initTitle();
		initIntent();
		requestPayInterface();
	}

	/**
	 * 获取数据
	 */
	private void initIntent()
	{
		// The extra is cast to EwswinConfirmRequestParamsModel, so the caller must store that
		// exact type under extra_model.
		mRquestModel = (EwswinConfirmRequestParamsModel) getIntent().getExtras().getSerializable(extra_model);
	}

	private void requestPayInterface()
	{
		if (mRquestModel != null)
		{
			RequestModel model = new RequestModel();
			model.putAct("ewswin_confirm");
			model.putUser();
			model.put("borrow_money", mRquestModel.getBorrow_money());
			model.put("lever", mRquestModel.getLever());
			model.put("rate_id", mRquestModel.getRate_id());
			model.put("conf_id", mRquestModel.getConf_id());
			model.put("time_limit_num", mRquestModel.getTime_limit_num());
			// is_today is sent only in this preview request; order_confirm omits it.
			model.put("is_today", mRquestModel.getIs_today());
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
					EwswinConfirmActModel actModel = JSON.parseObject(responseInfo.result, EwswinConfirmActModel.class);
					if (!SDInterfaceUtil.isActModelNull(actModel))
					{
						initViewInfo(actModel);
					}
				}

				@Override
				public void onFinish()
				{
					SDDialogManager.dismissProgressDialog();
				}
			});
		}
	}

	private void initViewInfo(EwswinConfirmActModel actModel)
	{
		// When the server sends the literal 免费 (free), the value is shown bare; otherwise the yuan
		// unit 元 is appended. For example, "30" becomes "30元".
		if (actModel.getTotal_sever_money().equals("免费"))
		{
			SDViewBinder.setTextView(mTvTotalSeverMoney, actModel.getTotal_sever_money());
		} else
		{
			SDViewBinder.setTextView(mTvTotalSeverMoney, actModel.getTotal_sever_money() + "元");
		}

		SDViewBinder.setTextView(mTvLimitInfo, actModel.getLimit_info());
		SDViewBinder.setTextView(mTvTotalMoney, actModel.getTotal_money_format() + "元");
		SDViewBinder.setTextView(mTvWarningLine, actModel.getWarning_line_format() + "元");
		SDViewBinder.setTextView(mTvOpenLine, actModel.getOpen_line_format() + "元");
		SDViewBinder.setTextView(mTvTimeLimitNum, actModel.getTime_limit_num_day());
		// Type 2 replaces the mTvType label and shows per-month units (元/月). Every other type
		// keeps the layout's label and shows per-day units (元/日).
		if (actModel.getType() == 2)
		{
			mTvType.setText("首月投资本金");
			// An amount exactly equal to 0.0 shows the formatted text with no unit. For example,
			// rate_money 0.0 shows rate_money_fromat alone, while 12.5 shows the formatted value
			// followed by 元/月.
			if (actModel.getRate_money() == 0.0)
			{
				SDViewBinder.setTextView(mTvRateMoney, actModel.getRate_money_fromat());
			} else
			{
				SDViewBinder.setTextView(mTvRateMoney, actModel.getRate_money_fromat() + "元/月");
			}

			if (actModel.getSite_money() == 0.0)
			{
				SDViewBinder.setTextView(mTvSiteMoney, actModel.getSite_money_fromat());
			} else
			{
				SDViewBinder.setTextView(mTvSiteMoney, actModel.getSite_money_fromat() + "元/月");
			}

			if (actModel.getSever_money() == 0.0)
			{
				SDViewBinder.setTextView(mTvMergeRateShow, actModel.getSever_money_fromat());
			} else
			{
				SDViewBinder.setTextView(mTvMergeRateShow, actModel.getSever_money_fromat() + "元/月");
			}

		} else
		{
			// Same zero rule as the monthly branch, but with the daily unit.
			if (actModel.getRate_money() == 0.0)
			{
				SDViewBinder.setTextView(mTvRateMoney, actModel.getRate_money_fromat());
			} else
			{
				SDViewBinder.setTextView(mTvRateMoney, actModel.getRate_money_fromat() + "元/日");
			}

			if (actModel.getSite_money() == 0.0)
			{
				SDViewBinder.setTextView(mTvSiteMoney, actModel.getSite_money_fromat());
			} else
			{
				SDViewBinder.setTextView(mTvSiteMoney, actModel.getSite_money_fromat() + "元/日");
			}

			if (actModel.getSever_money() == 0.0)
			{
				SDViewBinder.setTextView(mTvMergeRateShow, actModel.getSever_money_fromat());
			} else
			{
				SDViewBinder.setTextView(mTvMergeRateShow, actModel.getSever_money_fromat() + "元/日");
			}
		}

		// The raw manage_money value plus 元 fills two views: this one and mTvManageMoneyDown
		// below.
		SDViewBinder.setTextView(mTvManageMoney, actModel.getManage_money() + "元");
		SDViewBinder.setTextView(mTvIsToday, actModel.getIs_today_format());
		SDViewBinder.setTextView(mTvCostMoney, actModel.getCost_money_format() + "元");
		if (actModel.getTotal_rate_money().equals("免费"))
		{
			SDViewBinder.setTextView(mTvTotalRateMoney, actModel.getTotal_rate_money());
		} else
		{
			SDViewBinder.setTextView(mTvTotalRateMoney, actModel.getTotal_rate_money() + "元");
		}

		if (actModel.getTotal_site_money().equals("免费"))
		{
			SDViewBinder.setTextView(mTvTotalSiteMoney, actModel.getTotal_site_money());
		} else
		{
			SDViewBinder.setTextView(mTvTotalSiteMoney, actModel.getTotal_site_money() + "元");
		}

		SDViewBinder.setTextView(mTvManageMoneyDown, actModel.getManage_money() + "元");
		// total_win_money is shown with 元 appended, with no free-marker check.
		SDViewBinder.setTextView(mTvTotalWinMoney, actModel.getTotal_win_money() + "元");

		// When merge_rate_show is 1, the separate rate row, the site remark, the merge separator
		// view and the rate and site total rows are hidden, so fees appear only in merged form.
		// For any other value, the merged fee row and the total service money row are hidden
		// instead.
		if (actModel.getMerge_rate_show() == 1)
		{
			mLlRateMoney.setVisibility(View.GONE);
			mLlSiteMoneyRemark.setVisibility(View.GONE);
			ViewMergeRateShow.setVisibility(View.GONE);
			mLlTotalTateMoney.setVisibility(View.GONE);
			mLlTotalSiteMoney.setVisibility(View.GONE);
		} else
		{
			mllMergeRateShow.setVisibility(View.GONE);
			mLlTotalSeverMoney.setVisibility(View.GONE);
		}
	}

}
