/*
 * Binds each address model to a newly inflated row showing name, phone, region, address and
 * postcode, with 未知 passed for each field. A default address is marked by a different arrow
 * drawable and by recoloring every TextView in the row, which setDefaultAddressTextViewColor does
 * by walking the row's view tree.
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
import com.raltedex.model.GoodsAddressUserAddressModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 地址适配器
 * 
 */
public class AddressAdapter extends SDBaseAdapter<GoodsAddressUserAddressModel> {

	public AddressAdapter(List<GoodsAddressUserAddressModel> listModel,Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call instead of reusing convertView. Because of this, the
		// arrow and color changes made for a default address never carry over to the row of a
		// non-default one.
		convertView = mInflater.inflate(R.layout.item_act_address_list, null);
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		TextView tv_phone = ViewHolder.get(convertView, R.id.tv_phone);
		TextView tv_city = ViewHolder.get(convertView, R.id.tv_city);
		TextView tv_address = ViewHolder.get(convertView, R.id.tv_address);
		TextView tv_postcode = ViewHolder.get(convertView, R.id.tv_postcode);
		GoodsAddressUserAddressModel model = getItem(position);
		if (model != null) {
			SDViewBinder.setTextView(tv_name, model.getName(), "未知");
			SDViewBinder.setTextView(tv_phone, model.getPhone(), "未知");
			SDViewBinder.setTextView(tv_city, model.getProvinces_cities(),"未知");
			SDViewBinder.setTextView(tv_address, model.getAddress(), "未知");
			SDViewBinder.setTextView(tv_postcode, model.getZip_code(), "未知");
			/****   根据　是否是默认地址   设置颜色   *****/
			if(model.getIs_default()==1){
				ImageView iv_arrow = ViewHolder.get(convertView, R.id.iv_arrow);
				/**设置 线箭头 右边  右箭头*/
				iv_arrow.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_blue_right_arrow));
				/**设置颜色*/
				int defualt_color = mActivity.getResources().getColor(R.color.item_text_default_color);
				setDefaultAddressTextViewColor(convertView,defualt_color);
			}
		}
		return convertView;
	}
	/**
	 * 给默认地址布局中 的所有textview  设置默认的颜色
	 * @param convertView
	 * @param defualt_color
	 */
	private void setDefaultAddressTextViewColor(View convertView,int defualt_color){
		// Walks the tree depth first: TextViews get the color and nested ViewGroups are recursed
		// into, so labels at any depth are colored, while other views are skipped. The cast
		// requires the row root to be a ViewGroup.
		for (int i = 0; i < ((ViewGroup)convertView).getChildCount(); i++) {
			View v = ((ViewGroup)convertView).getChildAt(i);
				if(v instanceof TextView){
					((TextView)v).setTextColor(defualt_color);
				}else if(v instanceof ViewGroup){
					setDefaultAddressTextViewColor(v, defualt_color);
				}
		}
	}
}
