/*
 * Fills each list row with one goods attribute: its name goes into a text view and each of its
 * values becomes a corner tab view inside a flow layout. getView calls
 * getTabViewGoodsInformationGoodsTypeAttrItem once per value and keeps the returned tabs in an
 * array in list order. It then gives that array to a new SDViewNavigatorManager and selects the
 * first tab. Each tab carries its value model as its view tag, which is how the click listener
 * gets from a view back to the data.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.customview.FlowLayout;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewAttr;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.GoodsInformationGoodsTypeAttr;
import com.raltedex.model.GoodsInformationGoodsTypeAttrItem;
import com.raltedex.p2p.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息的Adapter
 * 
 */
public class GoodsInformationAdapter extends SDBaseAdapter<GoodsInformationGoodsTypeAttr>
{
	public GoodsInformationAdapter(List<GoodsInformationGoodsTypeAttr> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = mActivity.getLayoutInflater().inflate(R.layout.item_act_goods_information, null);
		}

		TextView tv_attribute = ViewHolder.get(convertView, R.id.tv_attribute);
		FlowLayout flowlayout = ViewHolder.get(convertView, R.id.flowlayout);

		GoodsInformationGoodsTypeAttr model = getItem(position);

		if (model != null)
		{
			// Created on each call and kept in no field, so every bind sets up its own manager for
			// the tabs built below.
			SDViewNavigatorManager sDViewNavigatorManager = new SDViewNavigatorManager();
			tv_attribute.setText(model.getName());
			// 复用的item里可能还留有上一次的属性view
			flowlayout.removeAllViews();

			if (model.getList() != null && model.getList().size() > 0)
			{
				ArrayList<GoodsInformationGoodsTypeAttrItem> list = model.getList();
				// Sized to the whole list so slot i matches value i; a value with no name leaves a
				// null slot, e.g. three values whose second has a null name give [tab, null, tab]
				// and only two views in the layout.
				SDTabItemCorner[] arrItems = new SDTabItemCorner[list.size()];
				for (int i = 0; i < list.size(); i++)
				{
					GoodsInformationGoodsTypeAttrItem goodsInformationGoodsTypeAttrItem = list.get(i);
					SDTabItemCorner tabView = getTabViewGoodsInformationGoodsTypeAttrItem(goodsInformationGoodsTypeAttrItem);
					if (tabView != null)
					{
						arrItems[i] = tabView;
						flowlayout.addView(tabView);
					}
				}
				sDViewNavigatorManager.setItems(arrItems);
				sDViewNavigatorManager.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
				{

					@Override
					public void onItemClick(View v, int index)
					{
						Object object = v.getTag();
						if (object instanceof GoodsInformationGoodsTypeAttrItem)
						{
							GoodsInformationGoodsTypeAttrItem item = (GoodsInformationGoodsTypeAttrItem) object;
						}
					}
				});
				// Reached only with a non-empty list, so index 0 exists in the array.
				sDViewNavigatorManager.setSelectIndex(0, arrItems[0], true);
			}

		}

		return convertView;
	}

	/**
	 * 生成商品属性的view
	 */
	private SDTabItemCorner getTabViewGoodsInformationGoodsTypeAttrItem(GoodsInformationGoodsTypeAttrItem model)
	{
		// Stays null when the model or its name is null, and getView then adds no view for that
		// value.
		SDTabItemCorner corner = null;

		if (model != null && model.getName() != null)
		{
			SDViewAttr attr = new SDViewAttr();
			attr.setmTextColorNormal(Color.parseColor("#CBCBCB"));
			attr.setmTextColorSelected(Color.parseColor("#3B95D3"));
			attr.setmBackgroundDrawableNormalResId(R.drawable.layer_white_srtoke_blue_btn_item_goods_information);
			attr.setmBackgroundDrawableSelectedResId(R.drawable.layer_white_srtoke_gray_btn_item_goods_information);
			corner = new SDTabItemCorner(mActivity);
			corner.setmAttr(attr);
			corner.setTabName(model.getName());
			// Width and height are given in dp and converted to pixels, so tabs keep the same
			// physical size on screens of any density.
			corner.setmWidth(SDViewUtil.dp2px(50));
			corner.setmHeight(SDViewUtil.dp2px(40));
			// getView's click listener reads this tag to get the value back from the clicked view.
			corner.setTag(model);
		}

		return corner;
	}

}
