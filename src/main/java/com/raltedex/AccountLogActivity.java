/*
 * Shows an account log screen whose four corner tabs each swap a different log fragment into the
 * fl_content container. onCreate sets the title type and layout, then init fills the title and the
 * tabs. initTabs registers the tabs with the navigator, whose listener maps a clicked index from 0
 * to 3 onto one of the click methods. Each click method calls the fragment manager's toggle on
 * that same container with its own fragment class. The last step of initTabs selects index 0, so
 * the screen opens on the money log tab.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;

import com.raltedex.constant.Constant;
import com.raltedex.fragment.CreditFundsLogFragment;
import com.raltedex.fragment.FrozenLogFragment;
import com.raltedex.fragment.IntegralLogFragment;
import com.raltedex.fragment.MoneyLogFragment;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

public class AccountLogActivity extends BaseActivity{

	@ViewInject(R.id.tab_money_log)
	private SDTabItemCorner mTab_money_log;
	@ViewInject(R.id.tab_frozen_money_log)
	private SDTabItemCorner mTab_frozen_money_log;
	@ViewInject(R.id.tab_credit_score_log)
	private SDTabItemCorner mTab_credit_score_log;
	@ViewInject(R.id.tab_score_log)
	private SDTabItemCorner mTab_score_log;
	
	/**
	 * Tracks which of the four tabs is selected; the index it reports comes from each tab's
	 * position in the array given to setItems.
	 */
	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();
	
	 @Override
		protected void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
	        setmTitleType(Constant.TitleType.TITLE);
			setContentView(R.layout.act_account_log);
			init();
		}
	 /**
		 * 初始化
		 */
		private void init()
		{
			initTitle();
			initTabs();
		}

		private void initTabs()
		{
			mTab_money_log.setTabName("资金日志");
			// FIRST, MIDDLE, MIDDLE, LAST mark where each tab sits in the row and follow the same
			// order as the array passed to setItems below.
			mTab_money_log.setmPosition(SDViewBase.EnumTabPosition.FIRST);
			mTab_money_log.setTabTextSizeSp(13);
			
			mTab_frozen_money_log.setTabName("冻结资金日志");
			mTab_frozen_money_log.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);
			mTab_frozen_money_log.setTabTextSizeSp(13);
			
			mTab_credit_score_log.setTabName("信用积分日志");
			mTab_credit_score_log.setmPosition(SDViewBase.EnumTabPosition.MIDDLE);
			mTab_credit_score_log.setTabTextSizeSp(13);
			
			mTab_score_log.setTabName("积分日志");
			mTab_score_log.setmPosition(SDViewBase.EnumTabPosition.LAST);
			mTab_score_log.setTabTextSizeSp(13);
			
			
			
			// This order fixes the indexes seen in onItemClick: money log 0, frozen money log 1,
			// credit score log 2, score log 3. Reordering the array without changing the switch
			// would open the wrong fragment.
			mNavigator.setItems(new SDViewBase[]{mTab_money_log,mTab_frozen_money_log,mTab_credit_score_log,mTab_score_log});
			mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener() {
				
				@Override
				public void onItemClick(View v, int index)
				{
					// Any index outside 0 to 3 falls through to default and changes nothing.
					switch (index) 
					{
					case 0:
						clickMoneyLog();
						break;
					case 1:
						clickFrozenLog();
						break;
					case 2:
						// Index 2 is the credit score tab, which opens CreditFundsLogFragment
						// through clickFundsLog.
						clickFundsLog();
						break;
					case 3:
						clickIntegralLog();
						break;

					default:
						break;
					}
				}
			});

			// Selects the first tab once all four are registered and the listener is set.
			mNavigator.setSelectIndex(0, mTab_money_log,true);
		}
		
		protected void clickMoneyLog()
		{
			 // All four click methods pass the same container id and a null second argument; only
			 // the fragment class differs.
			 getSDFragmentManager().toggle(R.id.fl_content, null, MoneyLogFragment.class);
		}
		
		protected void clickFrozenLog()
		{
			 getSDFragmentManager().toggle(R.id.fl_content, null, FrozenLogFragment.class);
		}
		
		protected void clickFundsLog()
		{

			getSDFragmentManager().toggle(R.id.fl_content, null, CreditFundsLogFragment.class);
		}
		
		protected void clickIntegralLog()
		{
			
			getSDFragmentManager().toggle(R.id.fl_content, null, IntegralLogFragment.class);
		}
	/**
	 * 初始化顶部标题栏
	 */
	private void initTitle()
	{
		mTitle.setMiddleTextTop("账户日志");
		
	}


}
