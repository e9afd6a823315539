package com.raltedex.library.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Cached findViewById for adapter rows; the cache is kept in the row view's tag.
 */
public class ViewHolder
{

	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id)
	{
		SparseArray<View> holder;
		Object tag = view.getTag();
		if (tag instanceof SparseArray)
		{
			holder = (SparseArray<View>) tag;
		} else
		{
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null)
		{
			child = view.findViewById(id);
			holder.put(id, child);
		}
		return (T) child;
	}
}
