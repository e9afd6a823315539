/*
 * Lists the VIP grades with the shared item_simple_text row layout. getView reuses the given view
 * or inflates a new one, then puts the model's vip_grade into its one text view.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.VipModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * One row per VIP grade, showing its vip_grade (VipBuyActivity's grade menu).
 */
public class VipBuyAdapter extends SDBaseAdapter<VipModel>
{

	public VipBuyAdapter(List<VipModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, VipModel model)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_simple_text, null);
		}
		TextView tvName = ViewHolder.get(convertView, R.id.item_simple_text_tv_name);
		// The row shows only the grade text; no other VipModel field is displayed.
		SDViewBinder.setTextView(tvName, model.getVip_grade());
		return convertView;
	}
}
