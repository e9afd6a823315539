/*
 * Binds each VIP purchase log entry to a row view, filling five text fields from the model and
 * giving the row an outlined background in the main color. The last row of a list with more than
 * one entry gets a variant background with two 5dp rounded corners. Both backgrounds are built as
 * new drawables on every bind.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.drawable.SDDrawable;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.VipBuyLogModel;
import com.raltedex.p2p.R;

import java.util.List;

public class VipBuyLogAdapter extends SDBaseAdapter<VipBuyLogModel> {

	public VipBuyLogAdapter(List<VipBuyLogModel> listModel, Activity mActivity) {
		super(listModel, mActivity);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent, final VipBuyLogModel model) {
		// Inflates only when no recycled row is offered, so every field below must be reset on
		// each call or an old entry's text would remain.
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(R.layout.item_vip_buy_log, null);
		}
		TextView tv_vip_grade = ViewHolder.get(convertView, R.id.tv_vip_grade);
		TextView tv_vip_buy_date = ViewHolder.get(convertView, R.id.tv_vip_buy_date);
		TextView tv_buy_limit = ViewHolder.get(convertView, R.id.tv_buy_limit);
		TextView tv_buy_fee = ViewHolder.get(convertView, R.id.tv_buy_fee);
		TextView tv_vip_end_date = ViewHolder.get(convertView, R.id.tv_vip_end_date);

		SDViewBinder.setTextView(tv_vip_grade, model.getVip_grade());
		SDViewBinder.setTextView(tv_vip_buy_date, model.getVip_buy_date());
		SDViewBinder.setTextView(tv_buy_limit, model.getBuy_limit());
		SDViewBinder.setTextView(tv_buy_fee, model.getBuy_fee());
		SDViewBinder.setTextView(tv_vip_end_date, model.getVip_end_date());

		// The position > 0 test keeps a single-entry list on the square background. With 3 entries
		// only position 2 takes the rounded one; with 1 entry, position 0 takes the middle one.
		if (position > 0 && position == getCount() - 1)
		{
			// 最后一个
			convertView.setBackgroundDrawable(getBackgroundLastItem());
		} else
		{
			// 中间
			convertView.setBackgroundDrawable(getBackgroundMiddleItem());
		}
		return convertView;
	}

	private Drawable getBackgroundMiddleItem()
	{
		SDDrawable drawableNormal = new SDDrawable();
		drawableNormal.strokeColor(SDResourcesUtil.getColor(R.color.main_color)).strokeWidth(1, 0, 1, 1);
		return drawableNormal;
	}

	/**
	 * Uses the same color and stroke as the middle background plus corner radii converted from 5dp
	 * to pixels, so the rounding scales with screen density.
	 */
	private Drawable getBackgroundLastItem()
	{
		SDDrawable drawableNormal = new SDDrawable();
		drawableNormal.strokeColor(SDResourcesUtil.getColor(R.color.main_color)).strokeWidth(1, 0, 1, 1).corner(0, 0, SDViewUtil.dp2px(5), SDViewUtil.dp2px(5));
		return drawableNormal;
	}
}
