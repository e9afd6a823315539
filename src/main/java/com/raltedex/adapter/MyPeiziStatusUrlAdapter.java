/*
 * Binds each status filter entry to a simple text row, coloured main_color when selected and black
 * otherwise. The model arrives through SDBaseAdapter's getView overload.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.StatusUrlModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * Status filter rows of MyPeiziActivity: the status name, in the main colour when selected.
 */
public class MyPeiziStatusUrlAdapter extends SDBaseAdapter<StatusUrlModel>
{

	public MyPeiziStatusUrlAdapter(List<StatusUrlModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, StatusUrlModel model)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_simple_text, null);
		}
		TextView tv_name = ViewHolder.get(convertView, R.id.item_simple_text_tv_name);
		if (model != null)
		{
			SDViewBinder.setTextView(tv_name, model.getName());
			// Setting a colour in both cases stops a recycled row from keeping the highlight of
			// the status it showed before.
			tv_name.setTextColor(mActivity.getResources().getColor(model.isSelected() ? R.color.main_color : R.color.black));
		}
		return convertView;
	}
}
