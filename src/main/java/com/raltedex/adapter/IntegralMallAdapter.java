/*
 * Fills each points-mall row from a goods model with its picture, name, score and buyer count,
 * reusing rows through convertView and finding child views through ViewHolder.get.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Integral_mallActGoods_listModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 积分商城的adapter
 * 
 */
public class IntegralMallAdapter extends SDBaseAdapter<Integral_mallActGoods_listModel>
{

	public IntegralMallAdapter(List<Integral_mallActGoods_listModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// mInflater comes from SDBaseAdapter; a new row is inflated only when the list has
			// none to reuse.
			convertView = mInflater.inflate(R.layout.item_lsv_integral_mall, null);
		}

		ImageView iv_pic = ViewHolder.get(convertView, R.id.iv_pic);
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		TextView tv_integral = ViewHolder.get(convertView, R.id.tv_integral);
		TextView tv_num_of_people = ViewHolder.get(convertView, R.id.tv_num_of_people);

		Integral_mallActGoods_listModel model = getItem(position);
		// With a null item the recycled row keeps whatever it showed before.
		if (model != null)
		{
			SDViewBinder.setImageView(iv_pic, model.getImg());
			SDViewBinder.setTextView(tv_name, model.getName());
			SDViewBinder.setTextView(tv_integral, model.getScore());
			// The buyer count sits inside a fixed label, so a count of 12 shows as 购买人数 : 12 人.
			SDViewBinder.setTextView(tv_num_of_people, "购买人数 : " + model.getInvented_number() + " 人");
		}

		return convertView;
	}

}
