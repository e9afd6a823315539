/*
 * Gives the app's fragments one setup path. onCreate registers the fragment on the event bus and
 * onDestroy removes it. onCreateView keeps the container and asks the subclass for
 * onCreateContentView, and onViewCreated then calls init. A subclass builds its view with
 * setContentView, which can wrap it under a title bar and injects its @ViewInject fields, so init
 * can use them. The remaining callbacks are empty hooks to override.
 */
package com.raltedex.fragment;

import java.util.List;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.raltedex.MainActivity;
import com.raltedex.common.TitleManager;
import com.raltedex.constant.Constant;
import com.raltedex.library.common.SDFragmentManager;
import com.raltedex.library.title.SDTitle;
import com.raltedex.library.title.TitleItem;
import com.raltedex.library.title.TitleItemConfig;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;
import com.sunday.eventbus.SDEventObserver;

/**
 * Base of the app's fragments: optional title above the content, @ViewInject binding, init() once
 * the view exists, and the event bus.
 */
public class BaseFragment extends Fragment implements View.OnClickListener, SDTitle.SDTitleListener, SDEventObserver
{
	/**
	 * Read only in setContentView, so setmTitleType has to be called before the view is created.
	 */
	private Constant.TitleType mTitleType = Constant.TitleType.TITLE_NONE;
	protected SDTitle mTitle;
	private View mRootView;
	private SDFragmentManager mFragmentManager;
	private ViewGroup mContainer;

	public void setmTitleType(Constant.TitleType titleType)
	{
		this.mTitleType = titleType;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SDEventManager.register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Kept so that setContentView can inflate against the same parent.
		mContainer = container;
		return onCreateContentView(inflater, container, savedInstanceState);
	}

	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	protected View setContentView(int layoutId)
	{
		// inflated against the container, so the view takes the size its layout asks for there
		View content = LayoutInflater.from(getActivity()).inflate(layoutId, mContainer, false);
		View root = content;
		if (mTitleType == Constant.TitleType.TITLE)
		{
			LinearLayout ll = new LinearLayout(getActivity());
			ll.setOrientation(LinearLayout.VERTICAL);
			// The wrapper takes over the content's layout params, so it fills the parent the way
			// the content would have.
			ll.setLayoutParams(content.getLayoutParams());
			mTitle = TitleManager.newSDTitle();
			mTitle.setmListener(this);
			// The title keeps the height its own layout params give it, and the content takes the
			// rest below it.
			ll.addView(mTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mTitle.getLayoutParams().height));
			ll.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			root = ll;
		}
		// Injection runs on the final root, so views in both the title wrapper and the content can
		// be bound.
		ViewUtils.inject(this, root);
		mRootView = root;
		return root;
	}

	protected void init()
	{
	}

	/**
	 * Shows the fragment's view when the model is there, hides it when not.
	 */
	protected boolean toggleFragmentView(Object model)
	{
		return toggleRootView(model != null);
	}

	protected boolean toggleFragmentView(List<?> list)
	{
		return toggleRootView(list != null && !list.isEmpty());
	}

	/**
	 * Before setContentView has run there is no root to change, but the computed flag is still
	 * returned.
	 */
	private boolean toggleRootView(boolean show)
	{
		if (mRootView != null)
		{
			mRootView.setVisibility(show ? View.VISIBLE : View.GONE);
		}
		return show;
	}

	public SDFragmentManager getSDFragmentManager()
	{
		if (mFragmentManager == null)
		{
			// Built lazily on first use; it needs the fragment to be attached, since it goes
			// through getActivity.
			mFragmentManager = new SDFragmentManager(getActivity().getSupportFragmentManager());
		}
		return mFragmentManager;
	}

	public MainActivity getMainActivity()
	{
		if (getActivity() instanceof MainActivity)
		{
			return (MainActivity) getActivity();
		}
		return null;
	}

	public void toggleSlideMenu()
	{
		if (getMainActivity() != null)
		{
			// Nothing happens when the host is not MainActivity.
			getMainActivity().getSlidingMenu().toggle();
		}
	}

	@Override
	public void onDestroy()
	{
		SDEventManager.unregister(this);
		super.onDestroy();
	}

	@Override
	public void onClick(View v)
	{
	}

	@Override
	public void onLeftClick_SDTitleListener(TitleItem item)
	{
	}

	@Override
	public void onMiddleClick_SDTitleListener(TitleItem item)
	{
	}

	@Override
	public void onRightClick_SDTitleListener(TitleItemConfig config, int index, View view)
	{
	}

	@Override
	public void onEvent(SDBaseEvent event)
	{
	}

	@Override
	public void onEventMainThread(SDBaseEvent event)
	{
	}

	@Override
	public void onEventBackgroundThread(SDBaseEvent event)
	{
	}

	@Override
	public void onEventAsync(SDBaseEvent event)
	{
	}
}
