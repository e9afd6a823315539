/*
 * Fills each row of an exchange order list with order, goods and delivery text, then styles it by
 * delivery state. Undelivered orders get one set of colors and no delivery panel; delivered orders
 * get another set and a panel that a tap on the arrow area opens or closes. The tap runs the
 * static expand or collapse animation and writes the new open state into the row's model. getView
 * reads that flag back on the next bind, so a recycled row shows the panel as the user left it.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.UcGoodsOrderActOrder_infoModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 我的兑换详情页的adapter
 * 
 */
public class LsvMyConversionAdapter extends SDBaseAdapter<UcGoodsOrderActOrder_infoModel>
{
	public LsvMyConversionAdapter(List<UcGoodsOrderActOrder_infoModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_lsv_my_conversion, null);
		}

		LinearLayout ll_title = ViewHolder.get(convertView, R.id.ll_title);
		TextView tv_order_sn = ViewHolder.get(convertView, R.id.tv_order_sn);
		TextView tv_ex_time = ViewHolder.get(convertView, R.id.tv_ex_time);

		ImageView iv_pic = ViewHolder.get(convertView, R.id.iv_pic);
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		TextView tv_num = ViewHolder.get(convertView, R.id.tv_num);
		TextView tv_integral = ViewHolder.get(convertView, R.id.tv_integral);

		TextView tv_status = ViewHolder.get(convertView, R.id.tv_status);

		// Final so the click listener created below can reach this row's panel and arrow.
		final LinearLayout ll_delivery = ViewHolder.get(convertView, R.id.ll_delivery);
		TextView tv_delivery_sn = ViewHolder.get(convertView, R.id.tv_delivery_sn);
		TextView tv_delivery_time = ViewHolder.get(convertView, R.id.tv_delivery_time);
		TextView tv_delivery_express = ViewHolder.get(convertView, R.id.tv_delivery_express);
		TextView tv_delivery_addr = ViewHolder.get(convertView, R.id.tv_delivery_addr);
		TextView tv_delivery_tel = ViewHolder.get(convertView, R.id.tv_delivery_tel);
		TextView tv_delivery_name = ViewHolder.get(convertView, R.id.tv_delivery_name);

		LinearLayout ll_arrows = ViewHolder.get(convertView, R.id.ll_arrows);
		final ImageView iv_arrows = ViewHolder.get(convertView, R.id.iv_arrows);

		// Final because the click listener writes the open state back into this model.
		final UcGoodsOrderActOrder_infoModel model = getItem(position);

		if (model != null)
		{
			SDViewBinder.setTextView(tv_order_sn, "订单号:" + model.getOrder_sn());
			SDViewBinder.setTextView(tv_ex_time, model.getEx_time());

			SDViewBinder.setImageView(iv_pic, model.getImg());
			SDViewBinder.setTextView(tv_name, model.getGoods_name());
			SDViewBinder.setTextView(tv_num, model.getNumber());
			SDViewBinder.setTextView(tv_integral, model.getScore());

			SDViewBinder.setTextView(tv_status, model.getOrder_status_format());

			SDViewBinder.setTextView(tv_delivery_sn, model.getDelivery_sn());
			SDViewBinder.setTextView(tv_delivery_time, model.getDelivery_time());
			SDViewBinder.setTextView(tv_delivery_addr, model.getDelivery_addr());
			SDViewBinder.setTextView(tv_delivery_tel, model.getDelivery_tel());
			SDViewBinder.setTextView(tv_delivery_name, model.getDelivery_name());
			SDViewBinder.setTextView(tv_delivery_express, model.getDelivery_express());

			switch (model.getIs_delivery())
			{
			case 0:// 未发货
				ll_title.setBackgroundResource(R.drawable.layer_lv_item_top_non);
				tv_status.setTextColor(mActivity.getResources().getColor(R.color.red));
				tv_order_sn.setTextColor(mActivity.getResources().getColor(R.color.text_gy));
				tv_ex_time.setTextColor(mActivity.getResources().getColor(R.color.text_gy));

				// With both hidden, an undelivered order offers no way to open the panel.
				ll_delivery.setVisibility(View.GONE);
				ll_arrows.setVisibility(View.GONE);
				break;
			case 1:// 已发货

				ll_title.setBackgroundResource(R.drawable.layer_lv_item_top_loaning);
				tv_status.setTextColor(mActivity.getResources().getColor(R.color.bg_project_loaning));
				tv_order_sn.setTextColor(mActivity.getResources().getColor(R.color.white));
				tv_ex_time.setTextColor(mActivity.getResources().getColor(R.color.white));

				// The flag is kept on the model, not the view, because row views are reused for
				// other positions.
				if (model.isOpen())
				{
					ll_delivery.setVisibility(View.VISIBLE);
					// A reused row may still carry a height left by an earlier animation, so it is
					// reset to wrap its content.
					ll_delivery.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
					iv_arrows.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_arrows_top_blue));
				} else
				{
					ll_delivery.setVisibility(View.GONE);
					iv_arrows.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_arrows_down_blue));
				}
				ll_arrows.setVisibility(View.VISIBLE);

				// 点击箭头动画
				ll_arrows.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The direction follows the panel's current visibility rather than the
						// model flag, so a tap while an expand is still running (panel already
						// visible) starts a collapse.
						if (ll_delivery.getVisibility() == View.GONE)
						{
							expand(ll_delivery, iv_arrows, mActivity);
							model.setOpen(true);
						} else
						{
							collapse(ll_delivery, iv_arrows, mActivity);
							model.setOpen(false);
						}

					}
				});
				break;
			}
		}

		return convertView;
	}

	/**
	 * 展开的动画
	 */
	public static void expand(final View v, final View arrows, final Activity a)
	{
		// arrows must be an ImageView, since the last frame casts it to set the upward arrow; a is
		// only used to load that drawable.
		v.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The panel grows toward this fixed 170dp during the animation and switches to
		// WRAP_CONTENT only on the last frame.
		final int targetHeight = SDViewUtil.dp2px(170);

		// Zeroing the height before making the view visible lets it start from nothing rather than
		// at its old height.
		v.getLayoutParams().height = 0;
		v.setVisibility(View.VISIBLE);
		Animation animation = new Animation()
		{
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t)
			{
				if (interpolatedTime == 1)
				{
					v.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
					((ImageView) arrows).setImageDrawable(a.getResources().getDrawable(R.drawable.ic_arrows_top_blue));
				} else
				{
					// Height is proportional to the interpolated time: if 170dp is 340px, a time
					// of 0.5 gives 170px.
					v.getLayoutParams().height = (int) (targetHeight * interpolatedTime);
				}
				// Changing the layout params alone does not resize the view; requestLayout makes
				// each frame's height take effect.
				v.requestLayout();
			}

			@Override
			public boolean willChangeBounds()
			{
				// Tells the framework that the animation changes the view's size.
				return true;
			}
		};
		animation.setDuration(800);
		v.startAnimation(animation);
	}

	/**
	 * 收缩的动画
	 */
	public static void collapse(final View v, final View arrows, final Activity a)
	{
		// Read once when the collapse starts and used as the starting height for every frame.
		final int initialHeight = v.getMeasuredHeight();
		Animation animation = new Animation()
		{
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t)
			{
				if (interpolatedTime == 1)
				{
					// The leftover small height is not reset here, because expand sets the height
					// to 0 again before showing the panel, and a row bound open resets it.
					v.setVisibility(View.GONE);
					((ImageView) arrows).setImageDrawable(a.getResources().getDrawable(R.drawable.ic_arrows_down_blue));
				} else
				{
					// For a 300px panel, a time of 0.25 gives 300 - 75 = 225px; the last frame
					// hides the view instead of setting 0.
					v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
					v.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds()
			{
				return true;
			}
		};
		animation.setDuration(800);
		v.startAnimation(animation);
	}
}
