/*
 * Binds each trial-fund investment record to a row of the right list. The row shows a 1-based
 * index, creation date, amount, name, term, rate, interest and state. Recycled rows are reused.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.LearnLoadModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 
 * 说明：体验金右边listview适配器
 */
public class ExperienceRightAdapter extends SDBaseAdapter<LearnLoadModel> {

	public ExperienceRightAdapter(List<LearnLoadModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent,LearnLoadModel model) {
		// Inflation happens only when no recycled view is given; otherwise the existing row's
		// TextViews are overwritten.
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_experience_right, null);
		}
		TextView tv_position = ViewHolder.get(convertView, R.id.tv_position);
		TextView tv_create_date = ViewHolder.get(convertView,R.id.tv_create_date);
		TextView tv_money = ViewHolder.get(convertView, R.id.tv_money);
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		TextView tv_time_limit = ViewHolder.get(convertView, R.id.tv_time_limit);
		TextView tv_rate = ViewHolder.get(convertView, R.id.tv_rate);
		TextView tv_interest = ViewHolder.get(convertView, R.id.tv_interest);
		TextView tv_state = ViewHolder.get(convertView, R.id.tv_state);
		
		// Values go to setTextView exactly as the model returns them, with no fallback argument,
		// unlike the not_found text the bid and deal adapters pass.
		if(model!=null){
			// The parentheses make the sum numeric before the string join, so position 4 shows 5
			// rather than 41.
			SDViewBinder.setTextView(tv_position, (position+1)+"");
			SDViewBinder.setTextView(tv_create_date, model.getCreate_date());
			SDViewBinder.setTextView(tv_money, model.getMoney());
			SDViewBinder.setTextView(tv_name, model.getName());
			SDViewBinder.setTextView(tv_time_limit, model.getTime_limit());
			SDViewBinder.setTextView(tv_rate, model.getRate());
			SDViewBinder.setTextView(tv_interest, model.getInterest());
			SDViewBinder.setTextView(tv_state, model.getState());
		}
			
		return convertView;
	}
}
