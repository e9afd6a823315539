/*
 * Robolectric tests of app start and login against the per-class test server from TestHelper. They
 * check that MainActivity starts, sends init and stores the response, and that logging in as the
 * demo user stores the local user, sends the typed password and posts LOGIN_SUCCESS. They also
 * check that a wrong password and an empty name are refused, and that the empty name is refused
 * before any request goes out.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.raltedex.application.App;
import com.raltedex.dao.InitActModelDao;
import com.raltedex.dao.LocalUserModelDao;
import com.raltedex.event.EnumEventTag;
import com.raltedex.p2p.R;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;

public class StartAndLoginTest extends TestHelper
{
	/**
	 * Last event tag seen by this test; -1 means none arrived. Only loginWithDemoUser registers,
	 * so it is the only test that changes it.
	 */
	private int mLastTag = -1;

	/**
	 * Called by the event bus once the test is registered; each event overwrites the previous tag,
	 * so only the latest one counts.
	 */
	public void onEventMainThread(SDBaseEvent event)
	{
		mLastTag = event.getTagInt();
	}

	@Test
	public void appStartsWithMenuAndStoresInit()
	{
		MainActivity activity = start(MainActivity.class);
		assertNotNull(activity.getSlidingMenu());
		// Waits first for the init request to leave, then for the stored model to hold
		// response_code 1.
		waitFor(() -> lastRequest("init") != null);
		waitFor(() -> InitActModelDao.queryModel().getResponse_code() == 1);
		assertEquals(0, InitActModelDao.queryModel().getIs_peizi());
		// logged out, the user centre asks for nothing and its pull header does not keep loading
		assertFalse(((PullToRefreshScrollView) activity.findViewById(R.id.frag_personal_center_scroll)).isRefreshing());
	}

	@Test
	public void loginWithDemoUser()
	{
		// Registers before logging in so that the LOGIN_SUCCESS posted during login reaches
		// onEventMainThread.
		SDEventManager.register(this);
		LoginActivity activity = login("demo", "123456");
		assertTrue(activity.isFinishing());
		assertEquals("demo", LocalUserModelDao.getModel().getUserName());
		// The password goes to the server unchanged under the key "pwd".
		assertEquals("123456", lastRequest("login").get("pwd"));
		assertEquals(EnumEventTag.LOGIN_SUCCESS.ordinal(), mLastTag);
		SDEventManager.unregister(this);
	}

	@Test
	public void wrongPasswordShowsServerError()
	{
		// Name and password are both non-empty, so login() waits until a toast shows and a new
		// request is recorded.
		LoginActivity activity = login("demo", "bad");
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(App.getApplication().getmLocalUser());
		assertTrue(!activity.isFinishing());
	}

	@Test
	public void emptyNameRefusedWithoutRequest()
	{
		// With an empty name login() skips its wait, so an unchanged count proves the check ran
		// before any request.
		int before = sServer.requests().size();
		login("", "123456");
		assertEquals("用户名不能为空!", ShadowToast.getTextOfLatestToast());
		assertEquals(before, sServer.requests().size());
	}
}
