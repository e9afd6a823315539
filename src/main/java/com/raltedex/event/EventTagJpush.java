/*
 * String keys naming push-notice events: a plain notice, or one carrying a project id, an article
 * id or a URL.
 */
package com.raltedex.event;

public class EventTagJpush
{

	/** 推送普通公告 */
	public static final String EVENT_PUSH_NORMAL = "event_push_normal";
	/** 推送带有项目id的公告 */
	public static final String EVENT_PUSH_PROJECT_ID = "event_push_project_id";
	/** 推送带有文章id的公告 */
	public static final String EVENT_PUSH_ARTICLE_ID = "event_push_article_id";
	/** 推送带有url的公告 */
	public static final String EVENT_PUSH_URL = "event_push_url";
}
