/*
 * Renders repayment periods as list rows. Only the first period marked selectable gets a visible
 * check box, and ticking it reports that row's position and amount owed to the listener.
 * updateListViewData sets mFirstClickAblePos, so it must run before rows are bound. Until then the
 * field stays -1, no check box shows, and no row reports. The status text colour depends on
 * has_repay first and then on status.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.customview.SDImageCheckBox;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_Quick_RefundActLoan_ListModel;
import com.raltedex.p2p.R;

import java.util.List;

public class RepayBorrowRepayListAdapterNew extends SDBaseAdapter<Uc_Quick_RefundActLoan_ListModel>
{
    /**
     * May be null. onChecked checks it before reporting, so the check box still updates the model
     * without a listener.
     */
    private RepayBorrowRepayListAdapterListenerNew mListener;

    /**
     * Index of the first model whose isCanSelect() is true. -1 means none has been found, and then
     * no row passes the position checks in getView or onChecked.
     */
    private int mFirstClickAblePos = -1;

    public RepayBorrowRepayListAdapterNew(List<Uc_Quick_RefundActLoan_ListModel> listModel, Activity activity,
            RepayBorrowRepayListAdapterListenerNew listener)
    {
        super(listModel, activity);
        this.mListener = listener;
    }

    /**
     * mListModel is assigned before the scan because the loop reads it. For items with canSelect
     * [false, true, true] the loop stops at 1. If the list is null or empty, or no entry is
     * selectable, the stored position keeps its previous value. super.updateData still runs in
     * those cases.
     */
    public void updateListViewData(List<Uc_Quick_RefundActLoan_ListModel> listType)
    {
        if (listType != null && listType.size() > 0)
        {
            this.mListModel = listType;
            for (int i = 0; i < mListModel.size(); i++)
            {
                if (mListModel.get(i).isCanSelect())
                {
                    mFirstClickAblePos = i;
                    break;
                }
            }
        }
        super.updateData(listType);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Inflates with no parent, so only a recycled view skips inflation.
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_lsv_repay_borrow_list_repay_new, null);
        }

        final TextView tvMonthNeedAllRepayMoney = ViewHolder.get(convertView,
                R.id.txt_month_need_all_repay_money);
        TextView tvRepayDay = ViewHolder.get(convertView, R.id.txt_repay_day);
        TextView tvMonthHasRepayMoney = ViewHolder.get(convertView, R.id.txt_month_has_repay_money);
        TextView tvMonthManageMoney = ViewHolder.get(convertView, R.id.txt_month_manage_money);
        TextView tvMonthRepayMoney = ViewHolder.get(convertView, R.id.txt_month_repay_money);
        TextView tvMonthOverdueFees = ViewHolder.get(convertView, R.id.txt_month_overdue_fees);

        TextView txt_status = ViewHolder.get(convertView, R.id.txt_status);
        TextView txt_number = ViewHolder.get(convertView, R.id.txt_number);

        final SDImageCheckBox icbSelectState = ViewHolder.get(convertView, R.id.check_state);
        // The normal and selected images are set on every bind, so every row's check box uses the
        // same pair.
        icbSelectState.getmAttr().setmImageNormalResId(R.drawable.ic_my_interest_bid_normal);
        icbSelectState.getmAttr().setmImageSelectedResId(R.drawable.ic_my_interest_bid_select);

        final Uc_Quick_RefundActLoan_ListModel model = getItem(position);
        if (model != null)
        {
            // only the first selectable period shows the check box
            if (model.isCanSelect() && mFirstClickAblePos == position)
            {
                icbSelectState.setVisibility(View.VISIBLE);
            } else
            {
                // INVISIBLE rather than GONE keeps the box's space, so rows without a check box
                // keep the same layout.
                icbSelectState.setVisibility(View.INVISIBLE);
            }
            // The state is restored from the model because a recycled view may still show the
            // previous row's tick.
            icbSelectState.setCheckState(model.isSelect());

            // A new listener is attached on every bind. It captures this row's model and position,
            // replacing the one a recycled view carried.
            icbSelectState.setmListener(new SDImageCheckBox.SDCheckBoxListener()
            {
                @Override
                public void onChecked(boolean isChecked)
                {
                    // The model's selection is stored even when the listener is not told.
                    model.setSelect(isChecked);
                    // Only the first selectable row reports, and only once updateListViewData has
                    // found one (position >= 0).
                    if (mListener != null && mFirstClickAblePos >= 0 && mFirstClickAblePos == position)
                    {
                        if (isChecked)
                        {
                            // The id passed on is the row position as text, for example position 0
                            // gives "0".
                            String id = String.valueOf(position);
                            // Parses the raw amount getter, not the _format string that is shown
                            // on screen.
                            double money = SDTypeParseUtil.getDouble(model.getMonth_need_all_repay_money(), 0.0);
                            mListener.onCheckedChange(id, money);
                        } else
                        {
                            // Unchecking sends a null id and zero money, which clears the caller's
                            // selection.
                            mListener.onCheckedChange(null, 0);
                        }
                    }
                }
            });

            SDViewBinder.setTextView(tvMonthNeedAllRepayMoney, model.getMonth_need_all_repay_money_format());
            SDViewBinder.setTextView(tvRepayDay, model.getRepay_day_format());
            SDViewBinder.setTextView(tvMonthHasRepayMoney, model.getMonth_has_repay_money_all_format());
            SDViewBinder.setTextView(tvMonthManageMoney, model.getMonth_manage_money_format());
            SDViewBinder.setTextView(tvMonthRepayMoney, model.getMonth_repay_money_format());
            SDViewBinder.setTextView(tvMonthOverdueFees, model.getImpose_money_format());

            SDViewBinder.setTextView(txt_status, model.getStatus_format());

            // has_repay 0 wins over status and takes the bg_project_repaymented colour. Otherwise
            // status 1, 2 and 5 are blue, 3 and 4 are red, and any other value falls back to the
            // has_repay 0 colour.
            if (model.getHas_repay() == 0) {
                txt_status.setTextColor(mActivity.getResources().getColor(R.color.bg_project_repaymented));
            } else {
                switch (model.getStatus())
                {
                    case 1:
                        txt_status.setTextColor(mActivity.getResources().getColor(R.color.blue));
                        break;
                    case 2:
                        txt_status.setTextColor(mActivity.getResources().getColor(R.color.blue));
                        break;
                    case 3:
                        txt_status.setTextColor(mActivity.getResources().getColor(R.color.red));
                        break;
                    case 4:
                        txt_status.setTextColor(mActivity.getResources().getColor(R.color.red));
                        break;
                    case 5:
                        txt_status.setTextColor(mActivity.getResources().getColor(R.color.blue));
                        break;
                    default:
                        txt_status.setTextColor(mActivity.getResources().getColor(R.color.bg_project_repaymented));
                        break;
                }

            }

            // Period labels are one-based, so position 2 shows "第3期".
            SDViewBinder.setTextView(txt_number, "第" + Integer.toString(position + 1) + "期");
        }

        return convertView;
    }

    /**
     * id is the row position as text when checked, or null when unchecked. money is then 0.
     */
    public interface RepayBorrowRepayListAdapterListenerNew
    {
        public void onCheckedChange(String id, double money);
    }

}
