/*
 * Runs the points mall screen: a goods list filtered by a sort tab, a category and a points range,
 * with pull-down refresh and pull-up paging. Every filter change resets mCurrentPage to 1 and
 * calls requestData. That request posts act integral_mall with the current mSort, mIntegral,
 * mCates and page. A successful response stores the category and points-range option lists that
 * the two filter dialogs show, takes the page and the total page count from the server, and
 * updates the goods list; a failed load-more steps the page back. Tapping a goods row opens its
 * detail screen. The title's right item opens the user's exchanges, or the login screen when no
 * user is logged in.
 */
package com.raltedex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.GoodsInformationActivity;
import com.raltedex.LoginActivity;
import com.raltedex.MyConversionActivity;
import com.raltedex.adapter.IntegralMallAdapter;
import com.raltedex.adapter.IntegralMallCategoryAdapter;
import com.raltedex.adapter.IntegralMallIntegralRangeAdapter;
import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.dialog.IntegralMallCategoryDialog;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.TitleItem;
import com.raltedex.library.title.TitleItemConfig;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.Integral_mallActCates_urlModel;
import com.raltedex.model.Integral_mallActGoods_listModel;
import com.raltedex.model.Integral_mallActIntegral_urlModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Integral_mallActModel;
import com.raltedex.p2p.R;
import com.raltedex.utils.SDInterfaceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 * 
 */
public class IntegralMallFragment extends BaseFragment implements
		View.OnClickListener {

	@ViewInject(R.id.tab_default)
	private SDTabItemCorner mTab_default = null;
	@ViewInject(R.id.tab_new)
	private SDTabItemCorner mTab_new = null;
	@ViewInject(R.id.tab_hot)
	private SDTabItemCorner mTab_hot = null;
	@ViewInject(R.id.tab_integral)
	private SDTabItemCorner mTab_integral = null;
	@ViewInject(R.id.tv_all_category)
	private TextView mTv_all_category = null;
	@ViewInject(R.id.tv_integral_range)
	private TextView mTv_integral_range = null;
	@ViewInject(R.id.ptrlv_content)
	private PullToRefreshListView mPtrlv_content = null;

	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();

	/**
	 * Rows shown by the adapter; onSuccess fills them through SDViewUtil.updateAdapterByList.
	 */
	private List<Integral_mallActGoods_listModel> mGoodsListModel = new ArrayList<Integral_mallActGoods_listModel>();
	/**
	 * Category options from the latest successful response, listed by the all-category dialog;
	 * null until the first response arrives.
	 */
	private List<Integral_mallActCates_urlModel> mCatesUrlModel = null;
	/**
	 * Points-range options from the latest successful response, listed by the points-range dialog;
	 * null until the first response arrives.
	 */
	private List<Integral_mallActIntegral_urlModel> mIntegralUrlModel = null;
	private IntegralMallAdapter mAdapter = null;
	/**
	 * Filter ids sent with every request. Each stays null until its picker sets it and keeps its
	 * value when another filter changes, so the filters combine.
	 */
	private String mCates = null;
	private String mIntegral = null;
	private String mSort = null;
	/**
	 * Page last asked for; onSuccess overwrites it with the page the server reports.
	 */
	private int mCurrentPage = 1;
	/**
	 * Page count reported by the server. It is 0 until a response with page data arrives, and
	 * pull-up treats that as unknown and keeps loading.
	 */
	private int mTotalPage = 0;

	@Override
	protected View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		setmTitleType(Constant.TitleType.TITLE);
		return setContentView(R.layout.act_integral_mall);
	}

	@Override
	protected void init() {
		initTitle();
		initTabs();
		registerClick();
		// The adapter is bound before initPullListView calls setRefreshing, so any load that call
		// starts has an adapter to fill.
		bindDefaultData();
		initPullListView();
	}

	private void bindDefaultData() {
		mAdapter = new IntegralMallAdapter(mGoodsListModel, getActivity());
		mPtrlv_content.setAdapter(mAdapter);
	}

	private void initPullListView() {
		mPtrlv_content.setMode(PullToRefreshBase.Mode.BOTH);
		mPtrlv_content
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						mCurrentPage = 1;
						requestData(false);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						mCurrentPage += 1;
						// The page is advanced first and then tested. With mTotalPage 3, pulling
						// up from page 2 asks for 3; pulling again makes 4 and stops.
						if (mCurrentPage <= mTotalPage || mTotalPage <= 0) {
							requestData(true);
						} else {
							SDToast.showToast("没有更多数据了!");
							mPtrlv_content.onRefreshComplete();
						}
					}
				});
		mPtrlv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (mGoodsListModel != null && mGoodsListModel.size() > 0) {
					// The row id is used as the index into mGoodsListModel; a goods item with an
					// empty id opens nothing.
					String nId = mGoodsListModel.get((int) id).getId();
					if (!TextUtils.isEmpty(nId)) {
						Intent intent = new Intent(getActivity(),
								GoodsInformationActivity.class);
						intent.putExtra("extra_id", nId);
						startActivity(intent);
					}
				}
			}
		});
		mPtrlv_content.setRefreshing();
	}

	private void registerClick() {
		mTv_all_category.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickAllCategory();
			}
		});
		mTv_integral_range.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickIntegralRange();
			}
		});
	}

	/**
	 * 点击积分范围
	 */
	private void clickIntegralRange() {
		final IntegralMallCategoryDialog dialog = new IntegralMallCategoryDialog(
				getActivity());
		final IntegralMallIntegralRangeAdapter adapter = new IntegralMallIntegralRangeAdapter(
				mIntegralUrlModel, getActivity());
		dialog.setAdapter(adapter);
		dialog.setmListener(new IntegralMallCategoryDialog.IntegralMallCategoryDialogListener() {
			@Override
			public void onItemClick(int position,
					IntegralMallCategoryDialog dialog) {
				// The chosen option's id becomes the points filter for every later request.
				mIntegral = mIntegralUrlModel.get(position).getId();

				// Clear every flag, then mark the chosen one, so only one option shows as selected
				// when the adapter redraws.
				for (Integral_mallActIntegral_urlModel m : mIntegralUrlModel) {
					m.setSelected(false);
				}
				mIntegralUrlModel.get(position).setSelected(true);
				adapter.notifyDataSetChanged();

				dialog.dismiss();
				// A new filter restarts at page 1, and isLoadMore false marks the response as a
				// fresh first page rather than a continuation.
				mCurrentPage = 1;
				requestData(false);
			}
		});
		dialog.show();
	}

	/**
	 * 点击全部分类
	 */
	protected void clickAllCategory() {
		final IntegralMallCategoryDialog dialog = new IntegralMallCategoryDialog(
				getActivity());
		// Each click builds a new dialog and adapter over the category list from the latest
		// response.
		final IntegralMallCategoryAdapter adapter = new IntegralMallCategoryAdapter(
				mCatesUrlModel, getActivity());
		dialog.setAdapter(adapter);
		dialog.setmListener(new IntegralMallCategoryDialog.IntegralMallCategoryDialogListener() {
			@Override
			public void onItemClick(int position,
					IntegralMallCategoryDialog dialog) {
				// Works like the points-range picker: the id goes into mCates, only the chosen
				// option stays selected, and loading restarts from page 1.
				mCates = mCatesUrlModel.get(position).getId();

				for (Integral_mallActCates_urlModel m : mCatesUrlModel) {
					m.setSelected(false);
				}
				mCatesUrlModel.get(position).setSelected(true);
				adapter.notifyDataSetChanged();

				dialog.dismiss();
				mCurrentPage = 1;
				requestData(false);
			}
		});
		dialog.show();
	}

	private void initTitle() {
		mTitle.setMiddleTextTop("积分商城");
		mTitle.setLeftImageLeft(R.drawable.ic_title_menu);
		mTitle.removeAllRightItems();
		mTitle.addItemRight_TEXT("我的兑换");
	}

	@Override
	public void onLeftClick_SDTitleListener(TitleItem item) {
		toggleSlideMenu();
	}

	@Override
	public void onRightClick_SDTitleListener(TitleItemConfig config, int index,
			View view) {
		// Viewing exchanges needs a logged-in user; without one, a toast is shown and the login
		// screen opens instead.
		if(App.getApplication().getmLocalUser()!=null){
			startActivity(new Intent(getActivity(), MyConversionActivity.class));
		}else {
			SDToast.showToast("亲!请先登录!");
			startActivity(new Intent(getActivity(), LoginActivity.class));
		}
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * 初始化按钮组
	 */
	private void initTabs() {
		mTab_default.setTabName("默认排序");
		mTab_default.setmPosition(SDViewBase.EnumTabPosition.FIRST);
		mTab_new.setTabName("最新");
		mTab_new.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);
		mTab_hot.setTabName("热门");
		mTab_hot.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);
		mTab_integral.setTabName("积分");
		mTab_integral.setmPosition(SDViewBase.EnumTabPosition.LAST);

		mNavigator.setItems(new SDViewBase[] { mTab_default, mTab_new, mTab_hot, mTab_integral });
		mNavigator
				.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener() {

					@Override
					public void onItemClick(View v, int index) {
						// The tab index maps straight to the sort code sent to the server, index 0
						// to "0" through index 3 to "3"; any other index keeps the previous mSort.
						switch (index) {
						case 0:
							mSort = "0";
							break;
						case 1:
							mSort = "1";
							break;
						case 2:
							mSort = "2";
							break;
						case 3:
							mSort = "3";
							break;

						default:
							break;
						}
						// A sort change starts over from the first page, like the other filters.
						mCurrentPage = 1;
						requestData(false);
					}
				});

		// Marks the default-sort tab as selected when the screen opens.
		mNavigator.setSelectIndex(0, mTab_default, true);
	}

	/**
	 * 请求网络数据，获取积分商城信息
	 */
	private void requestData(final boolean isLoadMore) {
		RequestModel model = new RequestModel();
		model.putAct("integral_mall");
		// All three filters and the page go with every request, so changing one filter keeps the
		// other two.
		model.put("sort", mSort);
		model.put("integral", mIntegral);
		model.put("cates", mCates);
		model.putPage(mCurrentPage);
		RequestCallBack<String> handler = new RequestCallBack<String>() {

			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Integral_mallActModel actModel = JSON.parseObject(
						responseInfo.result, Integral_mallActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel)) {
					// Both option lists are replaced on every successful response, and a dialog
					// opened later uses the newest lists.
					mCatesUrlModel = actModel.getCates_url();
					mIntegralUrlModel = actModel.getIntegral_url();
					// Paging fields change only when the response carries page data; page 2 of 5
					// sets mCurrentPage to 2 and mTotalPage to 5.
					if (actModel.getPage() != null) {
						mCurrentPage = actModel.getPage().getPage();
						mTotalPage = actModel.getPage().getPage_total();
					}
					SDViewUtil.updateAdapterByList(mGoodsListModel,
							actModel.getGoods_list(), mAdapter, isLoadMore);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				SDToast.showToast("接口访问失败或者json解析出错!");
				if (isLoadMore) {
					// Undo the advance made in onPullUpToRefresh so the next pull asks for the
					// same page; if page 3 fails, the cursor returns to 2.
					mCurrentPage--;
				}
			}

			@Override
			public void onFinish() {
				SDDialogManager.dismissProgressDialog();
				// Runs after success or failure, closing both the progress dialog and the list's
				// refresh indicator.
				mPtrlv_content.onRefreshComplete();
			}
		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}

}
