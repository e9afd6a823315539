/*
 * Fills one row of the red packet list per ItemDealEcvListModel. getView inflates
 * item_redpacket_list only when no recycled view is given, then writes the formatted value, the
 * use limit and the valid period into the row.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.ItemDealEcvListModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 我的红包: one red packet a row, its value, use limit and the dates it is valid between.
 */
public class RedPacketAdapter extends SDBaseAdapter<ItemDealEcvListModel>
{

	public RedPacketAdapter(List<ItemDealEcvListModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, ItemDealEcvListModel model)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_redpacket_list, null);
		}
		TextView tv_money = ViewHolder.get(convertView, R.id.tv_money);
		TextView tv_use_limit = ViewHolder.get(convertView, R.id.tv_use_limit);
		TextView tv_limit_time = ViewHolder.get(convertView, R.id.tv_limit_time);

		SDViewBinder.setTextView(tv_money, model.getMoney_format());
		// The limit is wrapped in fixed text: a use limit of 100 shows as "满100元可用".
		SDViewBinder.setTextView(tv_use_limit, "满" + model.getUse_limit() + "元可用");
		// The begin and end times are joined by " 至 " into one line of text.
		SDViewBinder.setTextView(tv_limit_time, model.getBegin_time() + " 至 " + model.getEnd_time());
		return convertView;
	}
}
