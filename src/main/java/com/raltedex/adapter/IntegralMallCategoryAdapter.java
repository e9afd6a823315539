/*
 * Binds each category entry to an item_integral_mall row showing its name, with the selection mark
 * visible only while the entry's isSelected is true.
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
import com.raltedex.model.Integral_mallActCates_urlModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 积分商城分类的adapter: one row per entry, its name and a mark when it is the selected one.
 */
public class IntegralMallCategoryAdapter extends SDBaseAdapter<Integral_mallActCates_urlModel>
{

	public IntegralMallCategoryAdapter(List<Integral_mallActCates_urlModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled row is reused; a new one is inflated only when none is given.
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_integral_mall, null);
		}

		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		ImageView iv_selected = ViewHolder.get(convertView, R.id.iv_selected);

		Integral_mallActCates_urlModel model = getItem(position);
		if (model != null)
		{
			SDViewBinder.setTextView(tv_name, model.getName());
			// INVISIBLE rather than GONE keeps the mark's space, so names stay aligned whether or
			// not a row is selected. Setting both states also clears an old mark from a recycled
			// row.
			iv_selected.setVisibility(model.isSelected() ? View.VISIBLE : View.INVISIBLE);
		}

		return convertView;
	}

}
