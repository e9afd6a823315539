/*
 * Shows the learn_send_list of each uc_learn reply through ExperienceLeftAdapter, replacing the
 * rows for the first page and appending them for later ones.
 */
package com.raltedex.fragment;

import java.util.ArrayList;
import java.util.List;

import com.raltedex.adapter.ExperienceLeftAdapter;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.UcLearnSendModel;
import com.raltedex.model.act.UcLearnActModel;

/**
 * 获取记录
 */
public class ExperienceLeftFragment extends ExperienceBaseFragment
{
	private List<UcLearnSendModel> mListModel = new ArrayList<UcLearnSendModel>();
	private ExperienceLeftAdapter mAdapter;

	@Override
	protected void bindDefaultData()
	{
		mAdapter = new ExperienceLeftAdapter(mListModel, getActivity());
		mList.getRefreshableView().setAdapter(mAdapter);
	}

	@Override
	protected void bindData(UcLearnActModel actModel, boolean isLoadMore)
	{
		// mListModel is the same list the adapter was given in bindDefaultData, so the rows follow
		// it.
		SDViewUtil.updateAdapterByList(mListModel, actModel.getLearn_send_list(), mAdapter, isLoadMore);
	}
}
