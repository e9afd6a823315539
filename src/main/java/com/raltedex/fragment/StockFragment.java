/*
 * Builds a borrowing screen whose tabs come from the server. init sets the title and sends an
 * "ewswin" request, and a successful, non-null reply is passed to initTabs. initTabs creates one
 * corner tab and one child fragment per entry in the reply's peizi list, picks the day, week or
 * month fragment by the entry's type, and gives each fragment its own entry. The navigator links
 * the tabs so that a tap swaps the matching fragment into the content layout, and the first tab is
 * selected once building ends. A progress dialog covers the request from start to finish.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.TitleItem;
import com.raltedex.model.PeiZiModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.EwswinActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.HashMap;
import java.util.Map;

public class StockFragment extends BaseFragment
{

	/**
	 * Row that receives one tab view per list entry; initTabs appends to it without clearing it
	 * first.
	 */
	@ViewInject(R.id.ll_tabs)
	private LinearLayout mLlTabs;

	@ViewInject(R.id.ll_content)
	private LinearLayout mLlContent;

	/**
	 * Keeps the tab views as one group and reports taps by index, which initTabs maps onto its
	 * fragments array.
	 */
	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();

	/**
	 * These hold the last fragment created of each type; with two entries of the same type only
	 * the later one stays referenced here, while the array in initTabs keeps both.
	 */
	private StockFragmentTabDay mStockFragmentTabDay;
	private StockFragmentTabWeek mStockFragmentTabWeek;
	private StockFragmentTabMonth mStockFragmentTabMonth;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		setmTitleType(Constant.TitleType.TITLE);
		return setContentView(R.layout.frag_stock);
	}

	@Override
	protected void init()
	{
		super.init();
		initTitle();
		// Tabs are not built here; they appear only after requestData gets a usable reply, so the
		// screen starts with no tabs.
		requestData();
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("我要借钱");
		// A tap on this icon reaches onLeftClick_SDTitleListener, which toggles the slide menu.
		mTitle.setLeftImageLeft(R.drawable.ic_title_menu);
	}

	private void initTabs(EwswinActModel actModel)
	{
		// For a null or empty list nothing is added, and the screen keeps no tabs or content.
		if (actModel.getPeizi_list() != null && actModel.getPeizi_list().size() > 0)
		{
			int size = actModel.getPeizi_list().size();
			final Fragment[] fragments = new Fragment[size];
			SDViewBase[] sdViewBase = new SDViewBase[size];

			for (int i = 0; i < size; i++)
			{
				SDTabItemCorner tabItemCorner = new SDTabItemCorner(getActivity());
				// Zero width with weight 1 gives each tab an equal share of the row; three entries
				// take a third each.
				tabItemCorner.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
				tabItemCorner.setTabName(actModel.getPeizi_list().get(i).getName());

				// Position is set only when there are several tabs, so a single tab keeps its
				// default position; with three entries, indices 0, 1 and 2 become FIRST, MIDDLE
				// and LAST.
				if (size > 1)
				{
					if (i == 0)
					{
						tabItemCorner.setmPosition(SDViewBase.EnumTabPosition.FIRST);
					} else if (i == (size - 1))
					{
						tabItemCorner.setmPosition(SDViewBase.EnumTabPosition.LAST);
					} else
					{
						tabItemCorner.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);
					}
				}
				mLlTabs.addView(tabItemCorner);

				// Types 0, 1 and 2 pick the day, week and month fragment; each gets its entry here
				// because StockFragmentBase.init does nothing without one.
				switch (actModel.getPeizi_list().get(i).getType())
				{
				case 0:
					mStockFragmentTabDay = new StockFragmentTabDay();
					mStockFragmentTabDay.setmPeiZiModel(actModel.getPeizi_list().get(i));
					fragments[i] = mStockFragmentTabDay;
					break;
				case 1:
					mStockFragmentTabWeek = new StockFragmentTabWeek();
					mStockFragmentTabWeek.setmPeiZiModel(actModel.getPeizi_list().get(i));
					fragments[i] = mStockFragmentTabWeek;
					break;
				case 2:
					mStockFragmentTabMonth = new StockFragmentTabMonth();
					mStockFragmentTabMonth.setmPeiZiModel(actModel.getPeizi_list().get(i));
					fragments[i] = mStockFragmentTabMonth;
					break;
				}

				// sdViewBase and fragments share index i, which is how the click listener finds
				// the fragment for a tab.
				sdViewBase[i] = tabItemCorner;
			}

			mNavigator.setItems(sdViewBase);
			mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
			{

				@Override
				public void onItemClick(View v, int index)
				{
					// The array is final so that this listener can capture it; the tapped index
					// selects the fragment shown in ll_content.
					getSDFragmentManager().toggle(R.id.ll_content, null, fragments[index]);
				}
			});
			// Selection comes after setmListener, so the listener is already in place when the
			// first tab is chosen.
			mNavigator.setSelectIndex(0, null, true);
		}
	}

	private void requestData()
	{
		Map<String, Object> mapData = new HashMap<String, Object>();
		mapData.put("act", "ewswin");
		RequestModel model = new RequestModel(mapData);

		RequestCallBack<String> handler = new RequestCallBack<String>()
		{

			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				// A reply that fails isActModelNull is ignored and leaves the screen empty;
				// failures are silent too, and onFinish still closes the dialog.
				EwswinActModel actModel = JSON.parseObject(responseInfo.result, EwswinActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					initTabs(actModel);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);

	}

	@Override
	public void onLeftClick_SDTitleListener(TitleItem item)
	{
		toggleSlideMenu();
	}
}
