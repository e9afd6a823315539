/*
 * Reuses all of MyBondTransferFragment's paging and request flow, changing three hooks: the
 * layout, the status sent to uc_transfer and the adapter that draws each row.
 */
package com.raltedex.fragment;

import java.util.List;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.adapter.MyBondTransferBuyRecorderAdapter;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.model.Uc_TransferActItemModel;
import com.raltedex.p2p.R;

/**
 * 购买记录: the bond transfers the user bought, a paged list (uc_transfer, status 1).
 */
public class MyBondTransferBuyRecorderFragment extends MyBondTransferFragment
{
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The parent's init uses its injected list view, so this layout must still hold a view
		// with id frag_my_bond_transfer_ptrlv_content.
		return setContentView(R.layout.frag_my_bond_transfer_buy_recorder);
	}

	@Override
	protected String getStatus()
	{
		return "1";
	}

	@Override
	protected SDBaseAdapter<Uc_TransferActItemModel> createAdapter(List<Uc_TransferActItemModel> listModel)
	{
		return new MyBondTransferBuyRecorderAdapter(listModel, getActivity());
	}
}
