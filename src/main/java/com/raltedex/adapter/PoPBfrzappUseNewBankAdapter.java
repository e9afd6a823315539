/*
 * Lists bank entries one per row, showing only each model's name in the item_simple_pop_bank_list
 * layout. It uses the getView overload that receives the row's model directly.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.BankPayDisplayModel;
import com.raltedex.p2p.R;

import java.util.List;

public class PoPBfrzappUseNewBankAdapter extends
		SDBaseAdapter<BankPayDisplayModel> {

	public PoPBfrzappUseNewBankAdapter(List<BankPayDisplayModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			BankPayDisplayModel model) {
		// Inflation happens only when no recycled row is offered; the single text view is rebound
		// every time.
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_simple_pop_bank_list, null);
		}

		TextView tvContent = ViewHolder.get(convertView,
				R.id.item_simple_pop_bank_list_txt_content);

		// Only the name is shown, in the same layout and text view id that PopSelectBankAdapter
		// uses.
		SDViewBinder.setTextView(tvContent, model.getName());

		return convertView;
	}
}
