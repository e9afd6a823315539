/*
 * View helpers that use the application context held by SDLibrary: pixel and screen sizes,
 * inflating, showing and hiding, sizing, measuring, the soft keyboard and list adapters.
 * updateAdapterByList changes the caller's list in place before telling the adapter, so the
 * adapter must be built over that same list. SDBaseAdapter instances get the list through
 * updateData, and other adapters get notifyDataSetChanged.
 */
package com.raltedex.library.utils;

import java.util.List;

import com.raltedex.library.SDLibrary;
import com.raltedex.library.adapter.SDBaseAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;

public class SDViewUtil
{

	/**
	 * Falls back to the system metrics when the application is not set yet.
	 */
	private static DisplayMetrics getDisplayMetrics()
	{
		Context app = SDLibrary.getInstance().getApplication();
		if (app != null)
		{
			return app.getResources().getDisplayMetrics();
		}
		return Resources.getSystem().getDisplayMetrics();
	}

	/**
	 * Works without an Activity (also in static initialisers).
	 */
	public static int dp2px(float dp)
	{
		// Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 is 4.5, which
		// becomes 5 instead of truncating to 4. This uses the system metrics, not the app's.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidth()
	{
		return getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight()
	{
		return getDisplayMetrics().heightPixels;
	}

	public static View inflate(int layoutId, ViewGroup root)
	{
		// Inflates with the application context; with a non-null root, the layout is attached to
		// it and the root is returned.
		return LayoutInflater.from(SDLibrary.getInstance().getApplication()).inflate(layoutId, root);
	}

	public static void show(View v)
	{
		v.setVisibility(View.VISIBLE);
	}

	public static void hide(View v)
	{
		v.setVisibility(View.GONE);
	}

	/**
	 * A non-empty list shows the view, otherwise it is hidden.
	 */
	public static void toggleViewByList(List<?> list, View v)
	{
		if (list != null && !list.isEmpty())
		{
			show(v);
		} else
		{
			hide(v);
		}
	}

	public static void setViewHeight(View v, int height)
	{
		ViewGroup.LayoutParams params = v.getLayoutParams();
		if (params == null)
		{
			// A view without layout params gets new ones, with width MATCH_PARENT.
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		}
		params.height = height;
		v.setLayoutParams(params);
	}

	public static void setViewWidth(View v, int width)
	{
		ViewGroup.LayoutParams params = v.getLayoutParams();
		if (params == null)
		{
			// A view without layout params gets new ones, with height WRAP_CONTENT.
			params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		params.width = width;
		v.setLayoutParams(params);
	}

	/**
	 * Width the view wants, measured now (also before it has been laid out).
	 */
	public static int getViewWidth(View v)
	{
		// UNSPECIFIED on both axes lets the view take its natural size with no parent limit, and
		// it overwrites the view's measured size.
		int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		v.measure(spec, spec);
		return v.getMeasuredWidth();
	}

	public static void showInputMethod(final View v)
	{
		v.requestFocus();
		// The keyboard request runs 200 ms after requestFocus, on the view's message queue.
		v.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null)
				{
					imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
				}
			}
		}, 200);
	}

	/**
	 * Changes listOriginal in place (cleared unless isLoadMore, then listNew appended) and
	 * refreshes the adapter built over it.
	 */
	public static <T> void updateAdapterByList(List<T> listOriginal, List<? extends T> listNew, BaseAdapter adapter, boolean isLoadMore)
	{
		updateAdapterByList(listOriginal, listNew, adapter, isLoadMore, null, null);
	}

	/**
	 * As the 4-arg form; when listNew is empty it toasts the tip of the current mode (a null tip
	 * shows nothing).
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> void updateAdapterByList(List<T> listOriginal, List<? extends T> listNew, BaseAdapter adapter, boolean isLoadMore,
			String emptyTipRefresh, String emptyTipLoadMore)
	{
		// A null listOriginal skips the list change, but the toast and the adapter refresh still
		// run.
		if (listOriginal != null)
		{
			if (!isLoadMore)
			{
				listOriginal.clear();
			}
			if (listNew != null && !listNew.isEmpty())
			{
				listOriginal.addAll(listNew);
			}
		}
		if (listNew == null || listNew.isEmpty())
		{
			// For example, a refresh with nothing returned toasts emptyTipRefresh; SDToast ignores
			// null or empty tips.
			SDToast.showToast(isLoadMore ? emptyTipLoadMore : emptyTipRefresh);
		}
		if (adapter instanceof SDBaseAdapter)
		{
			((SDBaseAdapter) adapter).updateData(listOriginal);
		} else if (adapter != null)
		{
			adapter.notifyDataSetChanged();
		}
	}
}
