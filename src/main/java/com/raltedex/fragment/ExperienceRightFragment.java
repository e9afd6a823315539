/*
 * Shows the learn_load_list of each uc_learn reply through ExperienceRightAdapter, replacing the
 * rows for the first page and appending them for later ones.
 */
package com.raltedex.fragment;

import java.util.ArrayList;
import java.util.List;

import com.raltedex.adapter.ExperienceRightAdapter;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.LearnLoadModel;
import com.raltedex.model.act.UcLearnActModel;

/**
 * 投资记录
 */
public class ExperienceRightFragment extends ExperienceBaseFragment
{
	private List<LearnLoadModel> mListModel = new ArrayList<LearnLoadModel>();
	private ExperienceRightAdapter mAdapter;

	@Override
	protected void bindDefaultData()
	{
		mAdapter = new ExperienceRightAdapter(mListModel, getActivity());
		mList.getRefreshableView().setAdapter(mAdapter);
	}

	@Override
	protected void bindData(UcLearnActModel actModel, boolean isLoadMore)
	{
		// mListModel is the same list the adapter was given in bindDefaultData, so the rows follow
		// it.
		SDViewUtil.updateAdapterByList(mListModel, actModel.getLearn_load_list(), mAdapter, isLoadMore);
	}
}
