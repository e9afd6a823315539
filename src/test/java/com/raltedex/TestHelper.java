package com.raltedex;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.raltedex.application.App;
import com.raltedex.p2p.R;
import com.raltedex.server.StandInServer;

/**
 * Base of the tests: the server stand-in once per class, login through LoginActivity, and a wait
 * that idles the main looper until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestHelper
{
	protected static StandInServer sServer;

	@BeforeClass
	public static void startServer() throws Exception
	{
		sServer = StandInServer.start(0, Paths.get("stubs/server/data.json"));
		useServer(sServer.port());
	}

	/** Points the app at the stand-in on this port of 127.0.0.1. */
	public static void useServer(int port)
	{
		System.setProperty("server_api_url", "http://127.0.0.1:" + port + "/mapi/index.php");
	}

	/** Runs the step against a second stand-in whose data is data.json changed by edit, then goes back to the class's own. */
	public static void withData(Consumer<JSONObject> edit, Runnable step) throws IOException
	{
		JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8"));
		edit.accept(data);
		Path file = Files.createTempFile("data", ".json");
		Files.write(file, data.toJSONString().getBytes("UTF-8"));
		StandInServer shared = sServer;
		sServer = StandInServer.start(0, file);
		useServer(sServer.port());
		try
		{
			step.run();
		} finally
		{
			sServer.stop();
			sServer = shared;
			useServer(sServer.port());
			Files.delete(file);
		}
	}

	/** Runs the step with the app pointed at a port where nothing listens, so that its requests fail. */
	public static void offline(Runnable step) throws IOException
	{
		try (ServerSocket socket = new ServerSocket(0))
		{
			useServer(socket.getLocalPort());
		}
		try
		{
			step.run();
		} finally
		{
			useServer(sServer.port());
		}
	}

	@AfterClass
	public static void stopServer()
	{
		sServer.stop();
	}

	/** Idles the main looper until the condition holds; fails after 10 seconds. */
	public static void waitFor(BooleanSupplier condition)
	{
		long end = System.currentTimeMillis() + 10000;
		while (true)
		{
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
			{
				return;
			}
			if (System.currentTimeMillis() > end)
			{
				throw new AssertionError("condition not reached in time");
			}
			try
			{
				Thread.sleep(20);
			} catch (InterruptedException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	public static <T extends Activity> T start(Class<T> clazz, Intent intent)
	{
		ActivityController<T> controller = Robolectric.buildActivity(clazz, intent);
		return controller.setup().get();
	}

	public static <T extends Activity> T start(Class<T> clazz)
	{
		return start(clazz, null);
	}

	/** Types into the login screen and waits until the user is logged in, or the login is refused. */
	public static LoginActivity login(String name, String password)
	{
		LoginActivity activity = start(LoginActivity.class);
		((EditText) activity.findViewById(R.id.act_login_et_username)).setText(name);
		((EditText) activity.findViewById(R.id.act_login_et_password)).setText(password);
		int before = sServer.requests().size();
		activity.findViewById(R.id.act_login_btn_login).performClick();
		if (name.length() > 0 && password.length() > 0)
		{
			waitFor(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null && sServer.requests().size() > before);
		}
		return activity;
	}

	public static void loginDemo()
	{
		login("demo", "123456");
		if (App.getApplication().getmLocalUser() == null)
		{
			throw new AssertionError("demo login failed");
		}
	}

	/** What the pull list does when the user lets go of a pull: down (true) reloads, up (false) asks for more. */
	@SuppressWarnings("unchecked")
	public static void pull(PullToRefreshBase<ListView> list, boolean down)
	{
		try
		{
			Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
			f.setAccessible(true);
			PullToRefreshBase.OnRefreshListener2<ListView> listener = (PullToRefreshBase.OnRefreshListener2<ListView>) f.get(list);
			if (down)
			{
				listener.onPullDownToRefresh(list);
			} else
			{
				listener.onPullUpToRefresh(list);
			}
		} catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Waits until the list is laid out with a height and one of its drawn rows shows the text under id. */
	public static void waitForRowOnScreen(PullToRefreshBase<ListView> list, int id, String text)
	{
		waitFor(() ->
		{
			ListView lv = list.getRefreshableView();
			for (int i = 0; lv.getHeight() > 1 && i < lv.getChildCount(); i++)
			{
				TextView tv = lv.getChildAt(i).findViewById(id);
				if (tv != null && text.equals(tv.getText().toString()))
				{
					return true;
				}
			}
			return false;
		});
	}

	/** The last request the stand-in received with this act. */
	public static Map<String, String> lastRequest(String act)
	{
		List<Map<String, String>> requests = sServer.requests();
		for (int i = requests.size() - 1; i >= 0; i--)
		{
			if (act.equals(requests.get(i).get("act")))
			{
				return requests.get(i);
			}
		}
		return null;
	}
}
