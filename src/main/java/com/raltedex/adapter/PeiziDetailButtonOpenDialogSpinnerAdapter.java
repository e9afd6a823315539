package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * Spinner rows of the operation dialog: one lever multiple per row. The dialog reads the pick from
 * its own list by position.
 */
public class PeiziDetailButtonOpenDialogSpinnerAdapter extends SDBaseAdapter<Integer>
{

	public PeiziDetailButtonOpenDialogSpinnerAdapter(List<Integer> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, Integer model)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_peizi_detail_button_open_dialog, null);
		}
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		tv_name.setText(String.valueOf(model));
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		return getView(position, convertView, parent);
	}
}
