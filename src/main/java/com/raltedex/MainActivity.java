/*
 * Main screen of the app. It is a SlidingMenu whose content area is a FrameLayout given the id
 * fl_content in code, and whose menu is inflated from a layout. Each menu entry swaps its fragment
 * into that frame and closes the menu. On start it also requests the init act, saves a successful
 * reply through InitActModelDao, and shows the user centre first.
 */
package com.raltedex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.raltedex.dao.InitActModelDao;
import com.raltedex.fragment.IntegralMallFragment;
import com.raltedex.fragment.NewbieExperienceAreaFragment;
import com.raltedex.fragment.StockFragment;
import com.raltedex.fragment.UserCenterFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.InitActModel;
import com.raltedex.p2p.R;
import com.slidingmenu.lib.SlidingMenu;

/**
 * The app's shell: a sliding left menu with one entry per top-level fragment, shown in fl_content.
 */
public class MainActivity extends BaseActivity
{
	private SlidingMenu mSlidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mSlidingMenu = new SlidingMenu(this);
		FrameLayout flContent = new FrameLayout(this);
		// The id must be set before toggleFragment runs, because fragments are placed into the
		// container by fl_content.
		flContent.setId(R.id.fl_content);
		mSlidingMenu.setContent(flContent);
		// The menu is inflated here and attached by setContentView, so the findViewById calls in
		// registeClick can only run after that.
		mSlidingMenu.setMenu(getLayoutInflater().inflate(R.layout.frag_sliding_menu_left, null));
		setContentView(mSlidingMenu);
		registeClick();
		requestInit();
		toggleFragment(UserCenterFragment.class);
	}

	public SlidingMenu getSlidingMenu()
	{
		return mSlidingMenu;
	}

	private void registeClick()
	{
		int[] ids = { R.id.frag_sliding_menu_left_item_my_account, R.id.frag_sliding_menu_left_item_stock,
				R.id.frag_sliding_menu_left_item_integral_mall, R.id.item_newbie_experience_area };
		for (int id : ids)
		{
			// Every id in the array must exist in the inflated views. A missing one makes
			// findViewById return null, and this call then throws.
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.frag_sliding_menu_left_item_my_account:
			toggleFragment(UserCenterFragment.class);
			break;
		case R.id.item_newbie_experience_area:
			toggleFragment(NewbieExperienceAreaFragment.class);
			break;
		case R.id.frag_sliding_menu_left_item_stock:
			toggleFragment(StockFragment.class);
			break;
		case R.id.frag_sliding_menu_left_item_integral_mall:
			toggleFragment(IntegralMallFragment.class);
			break;
		default:
			break;
		}
	}

	private void toggleFragment(Class<? extends Fragment> clazz)
	{
		// The fragment is chosen by class, so each menu entry maps to one fragment type in
		// fl_content.
		getSDFragmentManager().toggle(R.id.fl_content, null, clazz);
		// Slides the menu shut so the chosen fragment is in view.
		mSlidingMenu.showContent();
	}

	private void requestInit()
	{
		RequestModel model = new RequestModel();
		model.putAct("init");
		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
		{
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				InitActModel actModel = JSON.parseObject(responseInfo.result, InitActModel.class);
				// Only a non-null reply with response_code 1 is saved. Failures leave any stored
				// init data as it was.
				if (actModel != null && actModel.getResponse_code() == 1)
				{
					InitActModelDao.saveModel(actModel);
				}
			}
		});
	}
}
