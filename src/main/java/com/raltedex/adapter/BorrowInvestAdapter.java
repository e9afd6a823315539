/*
 * Binds each investable deal to a list row: a round progress bar, status, name, amount, rate and
 * repayment term. The bar color and the top background both depend on whether the deal is loaning.
 * Rows are recycled, so every view that varies by deal is set again on each call.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.application.App;
import com.raltedex.customview.RoundProgressBar;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.DealsActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 可投项目适配器
 * 
 */
public class BorrowInvestAdapter extends SDBaseAdapter<DealsActItemModel> {

	public BorrowInvestAdapter(List<DealsActItemModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_lsv_borrow_invest, null);
		}

		TextView tvStatus = ViewHolder.get(convertView, R.id.tv_deal_status);
		TextView tvProjectName = ViewHolder.get(convertView, R.id.tv_deal_name);
		TextView tvAmountOfMoney = ViewHolder.get(convertView, R.id.tv_amount);
		TextView tvRate = ViewHolder.get(convertView, R.id.tv_rate);
		TextView tvTimeLimit = ViewHolder.get(convertView, R.id.tv_time_limit);
		LinearLayout llTop = ViewHolder.get(convertView, R.id.ll_top);
		RoundProgressBar rpbProgress = ViewHolder.get(convertView,
				R.id.pgb_progress);

		DealsActItemModel model = getItem(position);
		if (model != null) {
			// setDefaultConfig runs before this deal's color and progress are applied, because a
			// recycled row can still carry the bar settings of another deal.
			rpbProgress.setDefaultConfig();
			// Loaning deals get the blue progress color and the borrowing top background; all
			// other deals get orange and the plain top layer.
			if (model.isLoaning()) {
				rpbProgress.setCricleProgressColor(mActivity.getResources()
						.getColor(R.color.bg_pgb_round_progress_blue));
			} else {
				rpbProgress.setCricleProgressColor(mActivity.getResources()
						.getColor(R.color.bg_pgb_round_progress_orange));
			}
			rpbProgress.setProgress(model.getProgress_point());

			// Status is set directly, without a not_found fallback argument, unlike the name,
			// amount and rate fields.
			tvStatus.setText(model.getDeal_statusFormat());
			if (model.isLoaning()) {
				llTop.setBackgroundResource(R.drawable.layer_lsv_item_top_borrowing);
			} else {
				llTop.setBackgroundResource(R.drawable.layer_lsv_item_top);
			}
			SDViewBinder.setTextView(tvProjectName, model.getName(),App.getStringById(R.string.not_found));
			SDViewBinder.setTextView(tvAmountOfMoney,model.getBorrow_amount_format(),App.getStringById(R.string.not_found));
			SDViewBinder.setTextView(tvRate, model.getRateFormat(),App.getStringById(R.string.not_found));
			// The term is the raw repay_time followed directly by its type text, with no
			// separator. For example, 12 and a type text of months read 12months.
			tvTimeLimit.setText(new StringBuilder().append(model.getRepay_time())
					.append(model.getRepay_time_type_format()).toString());
		}

		return convertView;
	}

}
