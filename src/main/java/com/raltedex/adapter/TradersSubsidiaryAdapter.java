/*
 * Lists a trader's verification operations. Only operations with op_status 0 show a cancel button.
 * Tapping it asks for confirmation, then sends a "uc_trader_cancel_op" request with the operation
 * id. On response status 1 the hosting TradersSubsidiaryActivity reloads, and on 0 or 1 the
 * server's msg is toasted. A progress dialog is shown from onStart and dismissed in onFinish.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.TradersSubsidiaryActivity;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.RequestModel;
import com.raltedex.model.Uc_trader_verify_detailOp_listModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class TradersSubsidiaryAdapter extends SDBaseAdapter<Uc_trader_verify_detailOp_listModel>
{
    public TradersSubsidiaryAdapter(List<Uc_trader_verify_detailOp_listModel> listModel, Activity activity)
    {
        super(listModel, activity);
    }

    /**
     * This overload receives the row's model as a parameter instead of looking it up by position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent, Uc_trader_verify_detailOp_listModel model)
    {
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_traders_subsidiary_list, null);
        }

        TextView tv_create_date = ViewHolder.get(convertView, R.id.tv_create_date);
        TextView tv_op_type_format = ViewHolder.get(convertView, R.id.tv_op_type_format);
        TextView tv_memo = ViewHolder.get(convertView, R.id.tv_memo);
        TextView tv_op_status_format = ViewHolder.get(convertView, R.id.tv_op_status_format);
        TextView tv_change_memo = ViewHolder.get(convertView, R.id.tv_change_memo);
        TextView tv_op_date1 = ViewHolder.get(convertView, R.id.tv_op_date1);
        final TextView tv_cancel = ViewHolder.get(convertView, R.id.tv_cancel);

        // Reset to GONE on every bind, so a recycled row from a cancellable operation does not
        // keep showing the button.
        tv_cancel.setVisibility(View.GONE);
        if (model != null) {
            if (model.getOp_status() == 0) {// 仅此状态显示撤销
                tv_cancel.setVisibility(View.VISIBLE);
            }

            SDViewBinder.setTextView(tv_create_date, model.getCreate_date());
            SDViewBinder.setTextView(tv_op_type_format, model.getOp_type_format());
            SDViewBinder.setTextView(tv_memo, model.getMemo());
            SDViewBinder.setTextView(tv_op_status_format, model.getOp_status_format());
            SDViewBinder.setTextView(tv_change_memo, model.getChange_memo());
            SDViewBinder.setTextView(tv_op_date1, model.getOp_date1());
        }

        // The handler captures this bind's model, so the cancel targets the operation the row
        // currently shows.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCancel(model.getId());
            }
        });
        return convertView;
    }

    /**
     * Nothing is sent until the user presses confirm. Dismissing or cancelling the dialog takes no
     * action.
     */
    private void clickCancel(final String id)
    {
        SDDialogCustom dialog = new SDDialogCustom(mActivity);
        dialog.setmListener(new SDDialogCustom.SDDialogCustomListener() {
            @Override
            public void onDismiss(SDDialogCustom dialog) {

            }

            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {
                requestUcTraderCancelOpInterface(id);
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {

            }
        });
        // The title asks the user to confirm the cancellation.
        dialog.setTextTitle("亲!确定撤销?");
        dialog.show();
    }

    /**
     * 券商撤销审核
     */
    public void requestUcTraderCancelOpInterface(String id)
    {
        // The request carries the action name, the user fields added by putUser and the operation
        // id.
        RequestModel model = new RequestModel();
        model.putAct("uc_trader_cancel_op");
        model.putUser();
        model.put("id", id);
        RequestCallBack<String> handler = new RequestCallBack<String>() {
            @Override
            public void onStart() {
                SDDialogManager.showProgressDialog("请稍候");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The body is parsed as a BaseActModel. When SDInterfaceUtil reports it null, the
                // handler returns without a toast or reload.
                BaseActModel actModel = JSON.parseObject(responseInfo.result, BaseActModel.class);
                if (SDInterfaceUtil.isActModelNull(actModel)) {
                    return;
                }
                // Integer.valueOf parses the status. 0 only shows the message, 1 reloads the
                // activity first, and any other value does nothing.
                switch (Integer.valueOf(actModel.getStatus())) {
                    case 0: {
                        // The message is read by parsing the raw JSON again, not from
                        // BaseActModel.
                        SDToast.showToast(JSON.parseObject(responseInfo.result).getString("msg"));
                    }
                    break;
                    // The reload casts mActivity, so this adapter must be hosted by
                    // TradersSubsidiaryActivity. reload() runs before the message is
                    // shown.
                    case 1: {
                        ((TradersSubsidiaryActivity) mActivity).reload();
                        SDToast.showToast(JSON.parseObject(responseInfo.result).getString("msg"));
                    }
                    break;
                }
            }

            // A failed request shows nothing. Only the progress dialog is dismissed in onFinish.
            @Override
            public void onFailure(HttpException error, String msg) {

            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                SDDialogManager.dismissProgressDialog();
            }
        };
        // The request goes through the shared InterfaceServer instance, with this handler
        // receiving every callback.
        InterfaceServer.getInstance().requestInterface(model, handler);
    }
}
