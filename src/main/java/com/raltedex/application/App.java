/*
 * Application subclass that stores itself in a static field at startup so other code can reach the
 * app context through getApplication, then sets up image loading, the SD library's shared style
 * config, network and event-bus observers, the saved local user and push. The local user is read
 * from LocalUserModelDao in init and written back through setmLocalUser, while a LOGOUT event
 * handled on the main thread deletes all saved users and clears the field. exitApp asks
 * SDActivityManager to finish all activities, posts EXIT_APP and ends the process unless it is
 * told to stay in the background.
 */
package com.raltedex.application;

import android.app.Application;
import android.content.Intent;

import com.raltedex.BaseActivity;
import com.raltedex.MainActivity;
import com.raltedex.common.CommonInterface;
import com.raltedex.common.ImageLoaderManager;
import com.raltedex.dao.LocalUserModelDao;
import com.raltedex.event.EnumEventTag;
import com.raltedex.library.SDLibrary;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.config.SDLibraryConfig;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RuntimeConfigModel;
import com.raltedex.p2p.R;
import com.raltedex.umeng.UmengPushManager;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;
import com.sunday.eventbus.SDEventObserver;
import com.ta.util.netstate.TANetChangeObserver;
import com.ta.util.netstate.TANetWorkUtil;
import com.ta.util.netstate.TANetworkStateReceiver;

import java.util.ArrayList;
import java.util.List;

public class App extends Application implements SDEventObserver,
		TANetChangeObserver
{
	/**
	 * Null until init runs in onCreate, so getApplication and getStringById are only usable after
	 * that point.
	 */
	private static App mApp = null;

	private LocalUserModel mLocalUser = null;
	/**
	 * Activity classes that are not to be finished when the login state is 0; init adds
	 * MainActivity.
	 */
	public List<Class<? extends BaseActivity>> mListClassNotFinishWhenLoginState0 = new ArrayList<>();
	public RuntimeConfigModel mRuntimeConfig = new RuntimeConfigModel();

	public Intent mPushIntent;

	public LocalUserModel getmLocalUser()
	{
		return mLocalUser;
	}

	/**
	 * A null user is ignored, so this cannot clear the user; clearing goes through the LOGOUT
	 * event instead. A non-null user replaces the cached one and is persisted.
	 */
	public void setmLocalUser(LocalUserModel localUser)
	{
		if (localUser != null)
		{
			this.mLocalUser = localUser;
			LocalUserModelDao.saveModel(localUser);
		}
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		init();
	}

	private void init()
	{
		// Must come first because initImageLoader and initSDLibrary both read getApplication().
		mApp = this;

		ImageLoaderManager.initImageLoader();
		initSDLibrary();
		initAppCrashHandler();
		TANetworkStateReceiver.registerObserver(this);
		SDEventManager.register(this);
		initLoginState();
		addClassesNotFinishWhenLoginState0();
		initUmengPush();
	}

	private void initUmengPush()
	{
		UmengPushManager.init(this);
	}

	private void addClassesNotFinishWhenLoginState0()
	{
		mListClassNotFinishWhenLoginState0.add(MainActivity.class);
	}

	private void initSDLibrary()
	{
		SDLibrary.getInstance().init(getApplication());

		SDLibraryConfig config = new SDLibraryConfig();
		config.setmCornerRadiusResId(R.dimen.corner);
		config.setmGrayPressColorResId(R.color.gray_press);
		config.setmMainColorPressResId(R.color.main_color_press);
		config.setmMainColorResId(R.color.main_color);
		config.setmStrokeColorResId(R.color.stroke);
		// The stroke width is stored in pixels converted from 1 dp, e.g. 2 px at density 2.0,
		// while the other settings are resource ids.
		config.setmStrokeWidth(SDViewUtil.dp2px(1.0F));
		config.setmTitleColorResId(R.color.main_color);
		config.setmTitleColorPressedResId(R.color.main_color_press);
		config.setmTitleHeightResId(R.dimen.height_title_bar);
		SDLibrary.getInstance().initConfig(config);
	}

	private void initAppCrashHandler()
	{
	}

	private void initLoginState()
	{
		// Assigns the field directly rather than through setmLocalUser, so a null result is kept
		// and nothing is saved again.
		mLocalUser = LocalUserModelDao.getModel();
		CommonInterface.refreshLocalUser(null);
	}

	/**
	 * 返回当前App实例
	 *
	 * @return
	 */
	public static App getApplication()
	{
		return mApp;
	}

	/**
	 * 退出app
	 */
	public void exitApp(boolean isBackground)
	{
		// Activities are finished before EXIT_APP is posted; with isBackground true the process is
		// left running.
		releaseResource();
		SDActivityManager.getInstance().finishAllActivity();
		SDEventManager.post(EnumEventTag.EXIT_APP.ordinal());

		if (!isBackground)
		{
			System.exit(0);
		}
	}

	private void releaseResource()
	{

	}

	@Override
	public void onTerminate()
	{
		// Undoes the register call in init; Android calls onTerminate only in emulated processes.
		SDEventManager.unregister(this);
		super.onTerminate();
	}

	/**
	 * 清理整个应用所有用户的登录保存数据
	 */
	private void clearAppsLocalUserModel()
	{
		// The stored users are deleted as well as the field, so a later initLoginState has none to
		// restore.
		LocalUserModelDao.deleteAllModel();
		mLocalUser = null;
	}

	@Override
	public void onConnect(TANetWorkUtil.netType type)
	{

	}

	@Override
	public void onDisConnect()
	{

	}

	public static String getStringById(int id)
	{
		// Goes through the static instance, so calling this before onCreate throws
		// NullPointerException.
		return App.getApplication().getString(id);
	}

	@Override
	public void onEvent(SDBaseEvent event)
	{
	}

	@Override
	public void onEventMainThread(SDBaseEvent event)
	{
		// Converts the integer tag to an EnumEventTag; only LOGOUT is acted on, and every other
		// tag is ignored.
		switch (EnumEventTag.valueOf(event.getTagInt()))
		{
		case LOGOUT:
			clearAppsLocalUserModel();
			break;

		default:
			break;
		}
	}

	@Override
	public void onEventBackgroundThread(SDBaseEvent event)
	{
	}

	@Override
	public void onEventAsync(SDBaseEvent event)
	{
	}
}
