package com.raltedex.library.adapter;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adapter over a caller-owned list (kept by reference). getItem returns null out of range,
 * getItemId is the position, and the 3-arg getView hands on to the 4-arg form with the item.
 * Keeps a single (SINGLE) or multiple (MULTI) selection and reports each change to
 * onSelectedChange.
 */
public class SDBaseAdapter<T> extends BaseAdapter
{

	protected List<T> mListModel;
	protected Activity mActivity;
	protected LayoutInflater mInflater;

	private EnumAdapterMode mMode = EnumAdapterMode.SINGLE;
	private int mSelectedPosition = -1;
	private List<T> mListSelectedModel = new ArrayList<T>();
	private SparseArray<View> mMapViewUpdate = new SparseArray<View>();
	private SparseArray<ViewGroup> mMapParentUpdate = new SparseArray<ViewGroup>();

	public SDBaseAdapter(List<T> listModel, Activity activity)
	{
		this.mListModel = listModel;
		this.mActivity = activity;
		this.mInflater = LayoutInflater.from(activity);
	}

	public void setmMode(EnumAdapterMode mode)
	{
		this.mMode = mode;
	}

	public void updateData(List<T> listModel)
	{
		this.mListModel = listModel;
		mSelectedPosition = -1;
		mListSelectedModel.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return mListModel == null ? 0 : mListModel.size();
	}

	@Override
	public T getItem(int position)
	{
		if (mListModel != null && position >= 0 && position < mListModel.size())
		{
			return mListModel.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return getView(position, convertView, parent, getItem(position));
	}

	public View getView(int position, View convertView, ViewGroup parent, T model)
	{
		return convertView;
	}

	public int getmSelectedPosition()
	{
		return mSelectedPosition;
	}

	public List<T> getmListSelectedModel()
	{
		return mListSelectedModel;
	}

	public void setmSelectedPosition(int position, boolean selected)
	{
		if (position < 0 || position >= getCount())
		{
			return;
		}
		if (mMode == EnumAdapterMode.MULTI)
		{
			T model = getItem(position);
			if (selected)
			{
				if (!mListSelectedModel.contains(model))
				{
					mListSelectedModel.add(model);
				}
			} else
			{
				mListSelectedModel.remove(model);
			}
			onSelectedChange(position, selected, true);
			return;
		}

		if (selected)
		{
			int old = mSelectedPosition;
			mSelectedPosition = position;
			if (old != position && old >= 0 && old < getCount())
			{
				onSelectedChange(old, false, true);
			}
			onSelectedChange(position, true, true);
		} else if (position == mSelectedPosition)
		{
			mSelectedPosition = -1;
			onSelectedChange(position, false, true);
		}
	}

	protected void onSelectedChange(int position, boolean selected, boolean notify)
	{
	}

	/**
	 * Records which row view shows a position, dropping the old entry of a recycled view.
	 */
	public void getViewUpdate(int position, View convertView, ViewGroup parent)
	{
		int oldIndex = mMapViewUpdate.indexOfValue(convertView);
		while (oldIndex >= 0)
		{
			int key = mMapViewUpdate.keyAt(oldIndex);
			mMapViewUpdate.remove(key);
			mMapParentUpdate.remove(key);
			oldIndex = mMapViewUpdate.indexOfValue(convertView);
		}
		mMapViewUpdate.put(position, convertView);
		mMapParentUpdate.put(position, parent);
	}

	/**
	 * Binds one row again in its recorded view; without a recorded view the whole list is
	 * refreshed.
	 */
	public void updateItem(int position)
	{
		View view = mMapViewUpdate.get(position);
		if (view != null)
		{
			getView(position, view, mMapParentUpdate.get(position));
		} else
		{
			notifyDataSetChanged();
		}
	}

	public enum EnumAdapterMode
	{
		SINGLE, MULTI
	}
}
