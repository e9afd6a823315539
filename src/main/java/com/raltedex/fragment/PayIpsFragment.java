/*
 * Lists Uc_InchargeActIps_bank_listModel entries through PayIpsAdapter and exposes the adapter's
 * current choice through getSelectItem. The section starts hidden because mListModel is empty at
 * init. It becomes visible once setmListModel supplies a non-empty list, which also selects the
 * first row.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.raltedex.adapter.PayIpsAdapter;
import com.raltedex.model.Uc_InchargeActIps_bank_listModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class PayIpsFragment extends BaseFragment
{
	@ViewInject(R.id.frag_pay_ips_ll_all)
	private LinearLayout mLlAll = null;

	@ViewInject(R.id.frag_pay_online_lsv_content)
	private ListView mLsvContent = null;

	private List<Uc_InchargeActIps_bank_listModel> mListModel = new ArrayList<Uc_InchargeActIps_bank_listModel>();
	private PayIpsAdapter mAdapter = null;

	/**
	 * Must be called after init, because mAdapter is only created in bindDefaultData. A null list
	 * is ignored and the previous list stays.
	 */
	public void setmListModel(List<Uc_InchargeActIps_bank_listModel> listModel)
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
		return setContentView(R.layout.frag_pay_ips);
	}

	@Override
	protected void init()
	{
		bindDefaultData();
		initViewState();
	}

	private void initViewState()
	{
		// mLlAll is visible only while the list has at least one entry.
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
		mAdapter = new PayIpsAdapter(mListModel, getActivity());
		mLsvContent.setAdapter(mAdapter);
	}

	public Uc_InchargeActIps_bank_listModel getSelectItem()
	{
		return mAdapter.getSelectItem();
	}
}
