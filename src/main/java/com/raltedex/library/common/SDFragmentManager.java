package com.raltedex.library.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps a support FragmentManager. Each instance remembers, per container, the fragment it showed last, so
 * toggle hides it when another fragment of that container is shown.
 */
public class SDFragmentManager
{
	private FragmentManager mFragmentManager;
	private SparseArray<Fragment> mArrLastFragment = new SparseArray<Fragment>();
	private List<Fragment> mListAddedFragment = new ArrayList<Fragment>();
	private Map<String, Fragment> mMapClassFragment = new HashMap<String, Fragment>();

	public SDFragmentManager(FragmentManager fragmentManager)
	{
		this.mFragmentManager = fragmentManager;
	}

	private FragmentTransaction beginTransaction()
	{
		return mFragmentManager.beginTransaction();
	}

	public void replace(int containerId, Fragment fragment)
	{
		FragmentTransaction ft = beginTransaction();
		ft.replace(containerId, fragment);
		ft.commitAllowingStateLoss();
	}

	public void add(int containerId, Fragment fragment)
	{
		FragmentTransaction ft = beginTransaction();
		ft.add(containerId, fragment);
		ft.commitAllowingStateLoss();
		mListAddedFragment.add(fragment);
	}

	public void hide(Fragment... fragments)
	{
		FragmentTransaction ft = beginTransaction();
		for (Fragment fragment : fragments)
		{
			if (fragment != null)
			{
				ft.hide(fragment);
			}
		}
		ft.commitAllowingStateLoss();
	}

	/**
	 * Shows a fragment already added to its container; hides hideFragment (may be null) and the fragment
	 * last shown in that container.
	 */
	public void toggle(Fragment hideFragment, Fragment showFragment)
	{
		if (showFragment == null)
		{
			return;
		}
		int containerId = showFragment.getId();
		FragmentTransaction ft = beginTransaction();
		hideOthers(ft, containerId, hideFragment, showFragment);
		ft.show(showFragment);
		ft.commitAllowingStateLoss();
		mArrLastFragment.put(containerId, showFragment);
	}

	/**
	 * Shows showFragment in the container, adding it the first time; hides hideFragment (may be null) and the
	 * fragment last shown in that container. A null showFragment does nothing.
	 */
	public void toggle(int containerId, Fragment hideFragment, Fragment showFragment)
	{
		if (showFragment == null)
		{
			return;
		}
		toggle(containerId, hideFragment, showFragment, null);
	}

	/**
	 * As above, with the fragment found by its class (tag = class name) or created on first use.
	 */
	public void toggle(int containerId, Fragment hideFragment, Class<? extends Fragment> clazz)
	{
		if (clazz == null)
		{
			return;
		}
		String tag = clazz.getName();
		String key = containerId + ":" + tag;
		Fragment fragment = mMapClassFragment.get(key);
		if (fragment == null)
		{
			fragment = mFragmentManager.findFragmentByTag(tag);
		}
		if (fragment == null)
		{
			try
			{
				fragment = clazz.newInstance();
			} catch (Exception e)
			{
				throw new RuntimeException("can not create fragment " + tag, e);
			}
		}
		mMapClassFragment.put(key, fragment);
		toggle(containerId, hideFragment, fragment, tag);
	}

	private void toggle(int containerId, Fragment hideFragment, Fragment showFragment, String tag)
	{
		FragmentTransaction ft = beginTransaction();
		hideOthers(ft, containerId, hideFragment, showFragment);
		// isAdded() turns true only when the transaction runs, so fragments added here are tracked too.
		if (showFragment.isAdded() || mListAddedFragment.contains(showFragment))
		{
			ft.show(showFragment);
		} else
		{
			ft.add(containerId, showFragment, tag);
			mListAddedFragment.add(showFragment);
		}
		ft.commitAllowingStateLoss();
		mArrLastFragment.put(containerId, showFragment);
	}

	private void hideOthers(FragmentTransaction ft, int containerId, Fragment hideFragment, Fragment showFragment)
	{
		if (hideFragment != null && hideFragment != showFragment)
		{
			ft.hide(hideFragment);
		}
		Fragment lastFragment = mArrLastFragment.get(containerId);
		if (lastFragment != null && lastFragment != showFragment && lastFragment != hideFragment)
		{
			ft.hide(lastFragment);
		}
	}
}
