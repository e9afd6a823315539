/*
 * Shows one pending investment order's summary, such as type, status, amounts, term, end date and
 * risk lines, from the vo inside mActModel. init reads mActModel directly, so setmActModel must be
 * called before the fragment initializes. Views are filled once, and only when the vo is present.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.act.PeiziWaitInvestDetailVoModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PeiziInvestDetailFirstFragment extends PeiziInvestDetailBaseFragment
{
	/**
	 * Every injected view below gets its text in initUiInfo; if an id is missing from the layout,
	 * that view is null there.
	 */
	@ViewInject(R.id.tv_conf_type_name)
	private TextView mTvConfTypeName;// 配资类型
	@ViewInject(R.id.tv_status_format2)
	private TextView mTvStatusFormat2;// 状态
	@ViewInject(R.id.tv_order_sn)
	private TextView mTvOrderSn;// 订单编号
	@ViewInject(R.id.tv_user_name)
	private TextView mTvUserName;// 会员名称
	@ViewInject(R.id.tv_total_money_format)
	private TextView mTvTotalMoneyFormat;// 操盘金额
	@ViewInject(R.id.tv_borrow_money_format)
	private TextView mTvBorrowMoneyFormat;// 出借资金
	@ViewInject(R.id.tv_cost_money_format)
	private TextView mTvCostMoneyFormat;// 投入资金
	@ViewInject(R.id.tv_rate_money_format)
	private TextView mTvRateMoneyFormat;// 使用费用
	@ViewInject(R.id.tv_time_limit_num_format)
	private TextView mTvTimeLimitNumFormat;// 使用天数
	@ViewInject(R.id.tv_end_date)
	private TextView mTvEndDate;// 到期时间
	@ViewInject(R.id.tv_warning_line_format)
	private TextView mTvWarningLineFormat;// 警戒线
	@ViewInject(R.id.tv_open_line_format)
	private TextView mTvOpenLineFormat;// 平仓线

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_peizi_invest_detail_first);
	}

	@Override
	protected void init()
	{
		// With no vo, every view keeps its layout text instead of failing.
		if (mActModel.getVo() != null)
		{
			initUiInfo(mActModel.getVo());
		}
	}

	/**
	 * Copies each getter into its view one to one. Most values are the preformatted "_format"
	 * strings, while the end date, order number, user name and type name are shown as the model
	 * returns them.
	 */
	private void initUiInfo(PeiziWaitInvestDetailVoModel vo)
	{
		SDViewBinder.setTextView(mTvConfTypeName, vo.getConf_type_name());
		SDViewBinder.setTextView(mTvStatusFormat2, vo.getStatus_format2());
		SDViewBinder.setTextView(mTvOrderSn, vo.getOrder_sn());
		SDViewBinder.setTextView(mTvUserName, vo.getUser_name());
		SDViewBinder.setTextView(mTvTotalMoneyFormat, vo.getTotal_money_format());
		SDViewBinder.setTextView(mTvBorrowMoneyFormat, vo.getBorrow_money_format());
		SDViewBinder.setTextView(mTvCostMoneyFormat, vo.getCost_money_format());
		SDViewBinder.setTextView(mTvRateMoneyFormat, vo.getRate_money_format());
		SDViewBinder.setTextView(mTvTimeLimitNumFormat, vo.getTime_limit_num_format());
		SDViewBinder.setTextView(mTvEndDate, vo.getEnd_date());
		SDViewBinder.setTextView(mTvWarningLineFormat, vo.getWarning_line_format());
		SDViewBinder.setTextView(mTvOpenLineFormat, vo.getOpen_line_format());
	}

}
