/*
 * Static helpers that build confirmation dialogs and a list view. Screens use them to send the
 * user to third-party escrow setup, to identity validation, or to retry a failed balance refresh.
 * The first two dialogs start an activity from the given activity on confirm and do nothing on
 * cancel or dismiss. The refresh dialog leaves both buttons to the caller's listener.
 * getPopSimpleBankListView inflates a bank list for a popup and attaches the caller's click
 * listener.
 */
package com.raltedex.common;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.raltedex.AppWebViewActivity;
import com.raltedex.ValidateIdActivity;
import com.raltedex.adapter.PopSelectBankAdapter;
import com.raltedex.application.App;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.model.act.Uc_Add_BankActItemModel;
import com.raltedex.p2p.R;

import java.util.List;

public class ViewHelper
{
	/**
	 * On confirm this opens AppWebViewActivity at url for a result, so the calling activity
	 * receives requestCode back in onActivityResult.
	 */
	public static void showCreateIpsAccountDialog(final Activity activityOld,
			final int requestCode, final String url)
	{
		new SDDialogConfirm()
				.setTextContent("你需要先申请第三方托管后才可以继续，是否现在申请？")
				.setTextCancel("否")
				.setTextConfirm("申请")
				.setmListener(new SDDialogCustom.SDDialogCustomListener()
				{

					@Override
					public void onDismiss(SDDialogCustom dialog)
					{

					}

					@Override
					public void onClickConfirm(View v, SDDialogCustom dialog)
					{
						// 去申请第三方托管
						Intent intent = new Intent(activityOld,
								AppWebViewActivity.class);
						intent.putExtra("extra_url",
								url);
						intent.putExtra("extra_title", "申请第三方托管");
						activityOld.startActivityForResult(intent, requestCode);
					}

					@Override
					public void onClickCancel(View v, SDDialogCustom dialog)
					{

					}
				}).show();
	}

	public static void showValidateUserDialog(final Activity activityOld)
	{
		new SDDialogConfirm()
				.setTextContent("你需要先进行身份验证后才可以继续，是否现在验证？")
				.setTextCancel("否")
				.setTextConfirm("验证")
				.setmListener(new SDDialogCustom.SDDialogCustomListener()
				{

					@Override
					public void onDismiss(SDDialogCustom dialog)
					{

					}

					@Override
					public void onClickConfirm(View v, SDDialogCustom dialog)
					{
						// 去验证
						Intent intent = new Intent(activityOld,
								ValidateIdActivity.class);
						// Passes false for the step-tip extra, and starts the activity without
						// asking for a result, so the caller is not told whether validation
						// succeeded.
						intent.putExtra("extra_show_step_tip",
								false);
						activityOld.startActivity(intent);
					}

					@Override
					public void onClickCancel(View v, SDDialogCustom dialog)
					{

					}
				}).show();
	}

	public static void showRefreshUserFailDialog(Activity activity,
			SDDialogCustom.SDDialogCustomListener listener)
	{
		// Unlike the other two dialogs, this one is built with the activity and is made
		// non-cancelable, so the user must pick retry or exit through the listener.
		SDDialogConfirm dialog = new SDDialogConfirm(activity);
		dialog.setCancelable(false);
		dialog.setTextContent("刷新用户余额失败")
				.setTextCancel("退出")
				.setTextConfirm("重试")
				.setmListener(listener)
				.show();
	}

	/**
	 * 返回银行列表自定义弹出框view
	 *
	 * @param activity
	 * @param listModel
	 * @param itemClickListener
	 * @return
	 */
	public static View getPopSimpleBankListView(Activity activity,
			List<Uc_Add_BankActItemModel> listModel,
			AdapterView.OnItemClickListener itemClickListener)
	{
		// Inflated with the application context and a null parent, so layout params on the root of
		// pop_lsv are not applied; the adapter gets the activity.
		View view = LayoutInflater.from(App.getApplication()).inflate(
				R.layout.pop_lsv, null);
		ListView lsv = (ListView) view.findViewById(R.id.pop_lsv_lsv_content);
		PopSelectBankAdapter adapter = new PopSelectBankAdapter(listModel,
				activity);
		lsv.setAdapter(adapter);
		// Selection is left entirely to the caller's listener; this helper keeps no reference to
		// the chosen item.
		lsv.setOnItemClickListener(itemClickListener);

		return view;
	}
}
