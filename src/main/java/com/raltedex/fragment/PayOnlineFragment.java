/*
 * Lists Uc_InchargeActPayment_listModel entries through PayOnlineAdapter, with the current choice
 * read through getSelectItem. The section is hidden at init because mListModel starts empty.
 * setmListModel later swaps in the real list, selects the first row and shows the section when the
 * list has entries.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.raltedex.adapter.PayOnlineAdapter;
import com.raltedex.model.Uc_InchargeActPayment_listModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class PayOnlineFragment extends BaseFragment
{
	@ViewInject(R.id.frag_pay_online_ll_all)
	private LinearLayout mLlAll = null;

	@ViewInject(R.id.frag_pay_online_lsv_content)
	private ListView mLsvContent = null;

	private List<Uc_InchargeActPayment_listModel> mListModel = new ArrayList<Uc_InchargeActPayment_listModel>();
	private PayOnlineAdapter mAdapter = null;

	/**
	 * Depends on mAdapter from bindDefaultData, so it must run after init. A null list is ignored.
	 */
	public void setmListModel(List<Uc_InchargeActPayment_listModel> listModel)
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
		return setContentView(R.layout.frag_pay_online);
	}

	@Override
	protected void init()
	{
		bindDefaultData();
		initViewState();
	}

	private void initViewState()
	{
		// Visible only for a non-empty list.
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
		mAdapter = new PayOnlineAdapter(mListModel, getActivity());
		mLsvContent.setAdapter(mAdapter);
	}

	public Uc_InchargeActPayment_listModel getSelectItem()
	{
		return mAdapter.getSelectItem();
	}
}
