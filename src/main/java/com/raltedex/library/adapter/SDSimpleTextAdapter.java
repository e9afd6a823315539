/*
 * Adapter that binds each item as text into a single-TextView row and reuses the recycled row when
 * the list offers one.
 */
package com.raltedex.library.adapter;

import java.util.List;

import com.raltedex.library.utils.ViewHolder;
import com.raltedex.p2p.R;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One text row per item, showing String.valueOf(item).
 */
public class SDSimpleTextAdapter<T> extends SDBaseAdapter<T>
{

	public SDSimpleTextAdapter(List<T> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, T model)
	{
		if (convertView == null)
		{
			// A row is inflated only when the list has none to recycle; the null parent means the
			// row's own root layout params are not applied.
			convertView = mInflater.inflate(R.layout.item_simple_text, null);
		}
		TextView tvName = ViewHolder.get(convertView, R.id.item_simple_text_tv_name);
		// String.valueOf shows a null item as the text "null" instead of throwing.
		tvName.setText(String.valueOf(model));
		return convertView;
	}
}
