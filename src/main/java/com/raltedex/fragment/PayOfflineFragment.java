/*
 * Lists Uc_InchargeActBelow_paymentModel entries through PayOfflineAdapter and collects a
 * free-text message from the user. Callers read the chosen entry with getSelectItem and the typed
 * text with getLeaveMsg. The section stays hidden until setmListModel provides a non-empty list,
 * which also selects the first row.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.raltedex.adapter.PayOfflineAdapter;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.model.Uc_InchargeActBelow_paymentModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class PayOfflineFragment extends BaseFragment
{
	@ViewInject(R.id.frag_pay_offline_ll_all)
	private LinearLayout mLlAll;

	@ViewInject(R.id.frag_pay_offline_et_leave_msg)
	private ClearEditText mEtLeaveMsg;

	@ViewInject(R.id.frag_pay_offline_lsv_content)
	private ListView mLsvContent;

	private List<Uc_InchargeActBelow_paymentModel> mListModel = new ArrayList<Uc_InchargeActBelow_paymentModel>();
	private PayOfflineAdapter mAdapter;

	public String getLeaveMsg()
	{
		// Returns the text exactly as typed, with no trimming, so it can be empty.
		return mEtLeaveMsg.getText().toString();
	}

	/**
	 * Call only after init has created mAdapter. A null argument is ignored, leaving the current
	 * list and selection unchanged.
	 */
	public void setmListModel(List<Uc_InchargeActBelow_paymentModel> listModel)
	{
		if (listModel != null)
		{
			mListModel = listModel;
			mAdapter.updateData(mListModel);
			mAdapter.setmSelectedPosition(0, true);
			initViewState();
		}
	}

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_pay_offline);
	}

	@Override
	protected void init()
	{
		bindDefaultData();
		initViewState();
	}

	private void initViewState()
	{
		// An empty list hides the whole section, including the message field.
		if (mListModel != null && mListModel.size() > 0)
		{
			mLlAll.setVisibility(View.VISIBLE);
		} else
		{
			mLlAll.setVisibility(View.GONE);
		}
	}

	private void bindDefaultData()
	{
		mAdapter = new PayOfflineAdapter(mListModel, getActivity());
		mLsvContent.setAdapter(mAdapter);
	}

	public Uc_InchargeActBelow_paymentModel getSelectItem()
	{
		return mAdapter.getSelectItem();
	}

}
