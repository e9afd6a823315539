/*
 * Binds each trial-fund grant to a row of the left list. The row shows a 1-based index, the begin
 * date, the amount, the type, the begin and end dates, and the usage state. Rows are reused when
 * the list supplies one.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.UcLearnSendModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 说明：体验金左边listview适配器
 */
public class ExperienceLeftAdapter extends SDBaseAdapter<UcLearnSendModel> {

	public ExperienceLeftAdapter(List<UcLearnSendModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent,UcLearnSendModel model) {
		// Inflation happens only without a recycled view; the fields below are rebound each time a
		// model is present.
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_experience_left, null);
		}
		
		TextView tv_position = ViewHolder.get(convertView, R.id.tv_position);
		TextView tv_begin_date = ViewHolder.get(convertView, R.id.tv_begin_date);
		TextView tv_money = ViewHolder.get(convertView, R.id.tv_money);
		TextView tv_type = ViewHolder.get(convertView, R.id.tv_type);
		TextView tv_begin_date_2 = ViewHolder.get(convertView,
				R.id.tv_begin_date_2);
		TextView tv_end_date = ViewHolder.get(convertView, R.id.tv_end_date);
		TextView tv_is_use = ViewHolder.get(convertView, R.id.tv_is_use);

		if(model!=null){
			// Java evaluates + left to right, so position+1 is added as numbers before joining the
			// empty string. Position 0 therefore shows 1, and position 9 shows 10.
			SDViewBinder.setTextView(tv_position, position+1+"");
			SDViewBinder.setTextView(tv_begin_date, model.getBegin_date());
			SDViewBinder.setTextView(tv_money, model.getMoney());
			SDViewBinder.setTextView(tv_type, model.getType_expression());
			// The begin date fills both tv_begin_date and tv_begin_date_2.
			SDViewBinder.setTextView(tv_begin_date_2, model.getBegin_date());
			SDViewBinder.setTextView(tv_end_date, model.getEnd_date());
			SDViewBinder.setTextView(tv_is_use, model.getIs_user_expression());
		}

		return convertView;
	}

}
