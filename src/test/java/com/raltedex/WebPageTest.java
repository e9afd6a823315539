/*
 * Tests the screens that show web content. AppWebViewActivity appends session_id to URLs of the
 * app's own host when a session is set, and finishes with RESULT_OK when the page's script calls
 * close_page on the APP interface. A push click that carries an article id opens
 * ArticleDetailActivity, which fetches the article with show_article and shows its HTML. An empty
 * id toasts and ends the screen without a request.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.raltedex.config.AppConfig;
import com.raltedex.event.EventTagJpush;
import com.raltedex.jshandler.AppJsHandler;
import com.raltedex.p2p.R;
import com.raltedex.umeng.push.AppUmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class WebPageTest extends AccountSecurityTestBase
{
	private static final String PAGE = "https://www.p2p-server.example/wap/index.php?ctl=ips";

	private static AppWebViewActivity openPage(String url)
	{
		// the way the callers open it (UserCenterFragment, ValidateIdActivity, ViewHelper)
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppWebViewActivity.class);
		intent.putExtra("extra_url", url);
		intent.putExtra("extra_title", "申请第三方托管");
		return start(AppWebViewActivity.class, intent);
	}

	private static WebView webView(Activity activity)
	{
		return (WebView) activity.findViewById(R.id.wv_webview);
	}

	@Test
	public void pageOfOwnHostGetsSessionAndClosesFromScript()
	{
		AppConfig.setSessionId("s1");
		AppWebViewActivity activity = openPage(PAGE);
		assertTrue(texts(activity).contains("申请第三方托管"));
		// The page URL already has a query, so the session is joined with & as another parameter.
		assertEquals(PAGE + "&session_id=s1", shadowOf(webView(activity)).getLastLoadedUrl());

		// This is the object the page's script reaches as APP; calling close_page here stands for
		// that script call.
		AppJsHandler handler = (AppJsHandler) shadowOf(webView(activity)).getJavascriptInterface("APP");
		handler.close_page();
		waitFor(() -> activity.isFinishing());
		// The result code is read after the finish, so close_page must have set it by then.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void noSessionOrOtherHostLeavesUrlAlone()
	{
		// Opened before this test sets a session, so no session_id is expected on the URL.
		AppWebViewActivity own = openPage(PAGE);
		assertEquals(PAGE, shadowOf(webView(own)).getLastLoadedUrl());
		AppConfig.setSessionId("s1");
		// Even with a session set, a URL on another host is loaded unchanged.
		AppWebViewActivity other = openPage("https://www.other.example/page");
		assertEquals("https://www.other.example/page", shadowOf(webView(other)).getLastLoadedUrl());
	}

	@Test
	public void pushWithArticleIdOpensArticle()
	{
		UMessage msg = new UMessage();
		msg.extra = new HashMap<String, String>();
		msg.extra.put(EventTagJpush.EVENT_PUSH_ARTICLE_ID, "7");
		// Calls the push click handler with the extra a push would carry; it starts the activity
		// from the application, where nextStarted looks.
		new AppUmengNotificationClickHandler().dealWithCustomAction(RuntimeEnvironment.getApplication(), msg);
		Intent intent = nextStarted();
		assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());

		ArticleDetailActivity activity = start(ArticleDetailActivity.class, intent);
		waitFor(() -> texts(activity).contains("关于我们"));
		assertEquals("7", lastRequest("show_article").get("id"));
		// Waits again in case the web view is not in the layout yet when the title shows.
		waitFor(() -> activity.findViewById(R.id.wv_webview) != null);
		// The article is loaded as HTML data with a base URL, not by its address.
		String html = shadowOf(webView(activity)).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("演示用的网络借贷平台"));
	}

	@Test
	public void emptyArticleIdRefusedWithoutRequest()
	{
		int sent = requestCount("show_article");
		ArticleDetailActivity activity = start(ArticleDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class));
		// The toast and the finish happen during start, before any looper idling.
		assertEquals("id为空", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		// Lets queued main-thread work run once before the request count is compared.
		waitFor(() -> true);
		assertEquals(sent, requestCount("show_article"));
	}
}
