/*
 * Shows account detail figures taken from a Uc_CenterActModel passed as a serializable extra.
 * onCreate sets the title, reads the model, then binds each formatted value to its text view
 * through SDViewBinder. The open_ips block is shown only when open_ips parses to a positive
 * number. Inside it, row visibility depends on whether an ips_acct_no is present.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.constant.Constant;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.act.Uc_CenterActModel;
import com.raltedex.p2p.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 账户明细
 */
public class UserInfoActivity extends BaseActivity {

    /** UC_CenterActModel */
    public static final String EXTRA_UC_CENTERACTMODEL = "extra_uc_centeractmodel";

    @ViewInject(R.id.tv_total_money_format)
    private TextView mTvTotalMoneyFormat;
    @ViewInject(R.id.tv_money_format)
    private TextView mTvMoneyFormat;
    @ViewInject(R.id.tv_lock_money_format)
    private TextView mTvLockMoneyFormat;
    @ViewInject(R.id.tv_vip_grade)
    private TextView mTvVipGrade;
    @ViewInject(R.id.tv_score)
    private TextView mTvScore;
    @ViewInject(R.id.tv_point)
    private TextView mTvPoint;
    @ViewInject(R.id.tv_quota)
    private TextView mTvQuota;

    @ViewInject(R.id.tv_ips_needstl_format)
    private TextView mTvIpsNeedstlFormat;
    @ViewInject(R.id.tv_ips_balance_format)
    private TextView mTvIpsBalanceFormat;
    @ViewInject(R.id.tv_ips_lock_format)
    private TextView mIpsLockFormat;

    @ViewInject(R.id.ll_openIps)
    private LinearLayout mLlOpenIps;

    @ViewInject(R.id.ll_ipsAcct)
    private LinearLayout mLlIpsAcct;
    @ViewInject(R.id.tv_ipsAcct)
    private TextView mTv_ipsAcct;

    // 数据
    private Uc_CenterActModel mUc_CenterActModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmTitleType(Constant.TitleType.TITLE);
        setContentView(R.layout.act_userinfo);
        init();
    }

    private void init() {
        initTitle();
        initIntent();
        // initIntent must run before initInfo, which only reads the field that initIntent sets.
        initInfo();
    }

    private void initTitle() {
        mTitle.setMiddleTextTop("账户明细");
    }

    private void initIntent() {
        // Needs extras on the intent. A missing model leaves the field null, and initInfo then
        // changes no views.
        mUc_CenterActModel = (Uc_CenterActModel) getIntent().getExtras().getSerializable(EXTRA_UC_CENTERACTMODEL);
    }

    private void initInfo() {
        if (mUc_CenterActModel != null) {
            SDViewBinder.setTextView(mTvTotalMoneyFormat, mUc_CenterActModel.getTotal_money_format());
            SDViewBinder.setTextView(mTvMoneyFormat, mUc_CenterActModel.getMoney_format());
            SDViewBinder.setTextView(mTvLockMoneyFormat, mUc_CenterActModel.getLock_money_format());
            SDViewBinder.setTextView(mTvVipGrade, mUc_CenterActModel.getVip_grade());
            SDViewBinder.setTextView(mTvScore, mUc_CenterActModel.getScore());
            SDViewBinder.setTextView(mTvPoint, mUc_CenterActModel.getPoint());
            SDViewBinder.setTextView(mTvQuota, mUc_CenterActModel.getQuota());

            // Parsed with 0 as the fallback value. For example, "1" shows the block, while "0" or
            // a negative value hides it and skips its three amounts.
            int openIps = SDTypeParseUtil.getInt(mUc_CenterActModel.getOpen_ips(), 0);
            String ipsAcct = mUc_CenterActModel.getIps_acct_no();
            // 是否开通第三方
            if (openIps > 0) {
                mLlOpenIps.setVisibility(View.VISIBLE);
                // 是否有托管账号
                if (!TextUtils.isEmpty(ipsAcct)) {
                    mTv_ipsAcct.setVisibility(View.GONE);
                } else {
                    mLlIpsAcct.setVisibility(View.GONE);
                }

                // These three amounts are bound only inside the open_ips branch.
                SDViewBinder.setTextView(mTvIpsNeedstlFormat, mUc_CenterActModel.getIps_needstl_format());
                SDViewBinder.setTextView(mTvIpsBalanceFormat, mUc_CenterActModel.getIps_balance_format());
                SDViewBinder.setTextView(mIpsLockFormat, mUc_CenterActModel.getIps_lock_format());
            } else {
                mLlOpenIps.setVisibility(View.GONE);
            }

        }
    }

}
