/*
 * Shows the credit points log with the money log's paging and list, using its own layout and
 * status 2.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.p2p.R;

/**
 * 信用积分日志: the uc_account_log list with status 2.
 * 
 */
public class CreditFundsLogFragment extends MoneyLogFragment {

	@Override
	protected View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return setContentView(R.layout.frag_creditfunds_log);
	}

	@Override
	protected int getStatus() {
		// Sent as the request's status and passed to MoneyLogAdapter.
		return 2;
	}
}
