package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.customview.SDImageCheckBox;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_BankActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

public class WithdrawBankAdapter extends SDBaseAdapter<Uc_BankActItemModel>
{

    /**
     * Starts false, so a new adapter hides every row's left section until setEditMode(true) is
     * called.
     */
    private boolean isEditMode = false;

    public WithdrawBankAdapter(List<Uc_BankActItemModel> listModel, Activity activity)
    {
        super(listModel, activity);
        setmMode(EnumAdapterMode.MULTI);
    }

    public boolean isEditMode()
    {
        return isEditMode;
    }

    public void setEditMode(boolean isEditMode)
    {
        this.isEditMode = isEditMode;
        // Rows already on screen would keep the old visibility until redrawn, hence the full
        // refresh.
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.item_lsv_withdraw_bank, null);
        }
        ImageView ivBank = ViewHolder.get(convertView, R.id.item_lsv_withdraw_bank_img_bank);
        TextView tvBankName = ViewHolder.get(convertView, R.id.item_lsv_withdraw_bank_txt_bank_name);
        TextView tvBankNumber = ViewHolder.get(convertView, R.id.item_lsv_withdraw_bank_txt_bank_card_number);
        TextView tvBankRealName = ViewHolder.get(convertView, R.id.item_lsv_withdraw_bank_txt_bank_card_holder_real_name);
        LinearLayout llLeft = ViewHolder.get(convertView, R.id.item_lsv_withdraw_bank_lin_left);
        SDImageCheckBox icbCheckBox = ViewHolder.get(convertView, R.id.item_lsv_withdraw_bank_check_state);

        // Set on every bind because the row may be recycled from another position.
        icbCheckBox.getmAttr().setmImageNormalResId(R.drawable.ic_my_interest_bid_normal);
        icbCheckBox.getmAttr().setmImageSelectedResId(R.drawable.ic_my_interest_bid_select);

        final Uc_BankActItemModel model = getItem(position);
        // When the item is null the row keeps whatever an earlier bind left in it, and only
        // getViewUpdate still runs.
        if (model != null)
        {
            if (isEditMode)
            {
                llLeft.setVisibility(View.VISIBLE);
            } else
            {
                llLeft.setVisibility(View.GONE);
            }

            icbCheckBox.setCheckState(model.isSelect());
            // A new listener is attached on every bind so that a recycled row reports its current
            // position, not the one it was built for.
            icbCheckBox.setmListener(new SDImageCheckBox.SDCheckBoxListener()
            {

                @Override
                public void onChecked(boolean isChecked)
                {
                    setmSelectedPosition(position, isChecked);
                }
            });

            SDViewBinder.setImageView(ivBank, model.getImg());
            SDViewBinder.setTextView(tvBankName, model.getBank_name());
            SDViewBinder.setTextView(tvBankNumber, model.getBankcard());
            SDViewBinder.setTextView(tvBankRealName, model.getReal_name());
        }
        getViewUpdate(position, convertView, parent);
        return convertView;
    }

    @Override
    protected void onSelectedChange(int position, boolean selected, boolean notify)
    {
        // The notify flag is not read here; the model's select flag is what getView uses to set
        // the check state.
        getItem(position).setSelect(selected);
        updateItem(position);
    }
}
