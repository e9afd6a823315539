/*
 * Shows one account log entry per row with its time and title, plus an amount and a resulting
 * balance taken from one of four field pairs chosen when the adapter is built. The last row gets a
 * bottom background and the others a middle one.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_account_logActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

/**
 * 我的资产部分的Log的adapter
 * 
 */
public class MoneyLogAdapter extends SDBaseAdapter<Uc_account_logActItemModel>
{
	/**
	 * Picks the field pair for every row: 0 money, 1 lock money, 2 point, 3 score; any other value
	 * leaves the amount and balance text unset.
	 */
	private int mUcAccountLogStatus;

	public MoneyLogAdapter(List<Uc_account_logActItemModel> listModel, Activity activity, int ucaccountlogstatus)
	{
		super(listModel, activity);
		this.mUcAccountLogStatus = ucaccountlogstatus;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_money_log, null);
		}

		TextView tv_time = ViewHolder.get(convertView, R.id.tv_time);
		TextView tv_type = ViewHolder.get(convertView, R.id.tv_type);
		TextView tv_amount = ViewHolder.get(convertView, R.id.tv_amount);
		TextView tv_left_money = ViewHolder.get(convertView, R.id.tv_left_money);

		Uc_account_logActItemModel model = getItem(position);
		if (model != null)
		{
			SDViewBinder.setTextView(tv_time, model.getCreate_time_ymd());
			SDViewBinder.setTextView(tv_type, model.getTitle());

			switch (mUcAccountLogStatus)
			{
			case 0:
				SDViewBinder.setTextView(tv_amount, model.getMoney());
				SDViewBinder.setTextView(tv_left_money, model.getAccount_money());
				break;
			case 1:
				SDViewBinder.setTextView(tv_amount, model.getLock_money());
				SDViewBinder.setTextView(tv_left_money, model.getAccount_lock_money());
				break;
			case 2:
				SDViewBinder.setTextView(tv_amount, model.getPoint());
				SDViewBinder.setTextView(tv_left_money, model.getAccount_point());
				break;
			case 3:
				SDViewBinder.setTextView(tv_amount, model.getScore());
				SDViewBinder.setTextView(tv_left_money, model.getAccount_score());
				break;
			}

		}

		// position > 0 keeps a single-row list on the middle background; with five rows only
		// position 4 gets the bottom one.
		if (position > 0 && (position == getCount()-1))
		{
			convertView.setBackgroundResource(R.drawable.layer_white_stroke_blue_corner_item_bot);
		} else
		{
			// Set in both branches so a recycled row that was last before does not keep the bottom
			// background.
			convertView.setBackgroundResource(R.drawable.layer_white_stroke_blue_corner_item_mid);
		}

		return convertView;
	}
}
