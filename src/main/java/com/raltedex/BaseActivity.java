/*
 * Base screen that builds an optional title bar, binds annotated views, and reacts to app-wide
 * events. onCreateTitleView creates an SDTitle only when the title type is TITLE, with this
 * activity as its click listener. The activity also handles three events: exit-app and logout
 * close the screen, and a user refresh stores the new user model for subclasses.
 */
package com.raltedex;

import android.view.View;

import com.raltedex.application.App;
import com.raltedex.common.TitleManager;
import com.raltedex.constant.Constant;
import com.raltedex.event.EnumEventTag;
import com.raltedex.library.activity.SDBaseActivity;
import com.raltedex.library.title.SDTitle;
import com.raltedex.library.title.TitleItem;
import com.raltedex.library.title.TitleItemConfig;
import com.raltedex.model.act.Refresh_UserActModel;
import com.raltedex.umeng.UmengPushManager;
import com.lidroid.xutils.ViewUtils;
import com.sunday.eventbus.SDBaseEvent;

/**
 * @ClassName: BaseActivity
 * @Package com.raltedex
 * @Description: 基类
 */
public class BaseActivity extends SDBaseActivity implements
        SDTitle.SDTitleListener {

    protected Refresh_UserActModel mRefreshModel;
    /**
     * Defaults to TITLE_NONE, so onCreateTitleView returns null and mTitle stays null unless a
     * subclass sets TITLE first.
     */
    private Constant.TitleType mTitleType = Constant.TitleType.TITLE_NONE;
    protected SDTitle mTitle;

    public Constant.TitleType getmTitleType() {
        return mTitleType;
    }

    public void setmTitleType(Constant.TitleType mTitleType) {
        this.mTitleType = mTitleType;
    }

    @Override
    public void setContentView(View rootView) {
        super.setContentView(rootView);
        // Injection runs after super.setContentView so the ViewInject fields can be found in the
        // new view tree; injecting earlier would leave them null.
        ViewUtils.inject(this);// 注入view和事件
    }

    @Override
    protected View onCreateTitleView() {
        View vTitle = null;
        switch (getmTitleType()) {
            case TITLE:
                mTitle = TitleManager.newSDTitle();
                // Registering this activity routes title clicks to the listener methods below, so
                // the left item closes the screen.
                mTitle.setmListener(this);
                vTitle = mTitle;
                break;

            default:
                break;
        }
        return vTitle;
    }

    @Override
    public void baseInit() {
        initIntentData();
        UmengPushManager.getPushAgent().onAppStart();
    }

    private void initIntentData() {
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onEventMainThread(SDBaseEvent event) {
        // valueOf turns the event's int tag into an EnumEventTag; tags other than the three cases
        // below are ignored.
        switch (EnumEventTag.valueOf(event.getTagInt())) {
            case EXIT_APP:
                finish();
                break;
            case REFRESH_USER_SUCCESS:
                // Cached for subclasses; the cast assumes the event data is a
                // Refresh_UserActModel.
                mRefreshModel = (Refresh_UserActModel) event.getData();
                break;
            case LOGOUT:
                Class<?> clazz = this.getClass();
                // Screens whose class is in the application's exempt list stay open on logout;
                // every other screen closes.
                if (!App.getApplication().mListClassNotFinishWhenLoginState0.contains(clazz)) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLeftClick_SDTitleListener(TitleItem item) {
        finish();
    }

    @Override
    public void onMiddleClick_SDTitleListener(TitleItem item) {

    }

    @Override
    public void onRightClick_SDTitleListener(TitleItemConfig menuItem,
                                             int location, View v) {

    }

}
