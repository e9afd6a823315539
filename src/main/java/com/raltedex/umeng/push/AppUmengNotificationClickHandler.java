/*
 * Turns a clicked push into an activity launch: it reads an article id and a url from the extras,
 * builds an intent for the first one present, stores that intent on App and starts it.
 */
package com.raltedex.umeng.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.raltedex.AppWebViewActivity;
import com.raltedex.ArticleDetailActivity;
import com.raltedex.application.App;
import com.raltedex.event.EventTagJpush;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * Opens what a clicked push names: its extra EventTagJpush.EVENT_PUSH_ARTICLE_ID opens the
 * article, EventTagJpush.EVENT_PUSH_URL the page.
 */
public class AppUmengNotificationClickHandler extends UmengNotificationClickHandler
{
	@Override
	public void dealWithCustomAction(Context context, UMessage msg)
	{
		Intent intent = null;
		String articleId = msg.extra == null ? null : msg.extra.get(EventTagJpush.EVENT_PUSH_ARTICLE_ID);
		String url = msg.extra == null ? null : msg.extra.get(EventTagJpush.EVENT_PUSH_URL);
		// An article id takes priority: when both are set the url is ignored, and when neither is
		// set nothing is launched.
		if (!TextUtils.isEmpty(articleId))
		{
			intent = new Intent(context, ArticleDetailActivity.class);
			intent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE_ID, articleId);
		} else if (!TextUtils.isEmpty(url))
		{
			intent = new Intent(context, AppWebViewActivity.class);
			intent.putExtra("extra_url", url);
			intent.putExtra("extra_title", msg.title);
		}
		if (intent != null)
		{
			// Needed because context need not be an Activity, and starting an activity from any
			// other context requires a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			App.getApplication().mPushIntent = intent;
			context.startActivity(intent);
		}
	}
}
