/*
 * Sends two requests through InterfaceServer and turns each JSON reply into an act model with
 * fastjson: refresh_user, which carries the user's data, and show_article, which asks for one
 * article by id. Each method builds a RequestModel with putAct and its parameters, and its
 * callback passes the parsed model on to the caller's BaseRequestListener.
 */
package com.raltedex.common;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.raltedex.application.App;
import com.raltedex.event.EnumEventTag;
import com.raltedex.http.InterfaceServer;
import com.raltedex.listener.BaseRequestListener;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Refresh_UserActModel;
import com.raltedex.model.act.Show_ArticleActModel;
import com.raltedex.utils.SDInterfaceUtil;
import com.sunday.eventbus.SDEventManager;

/**
 * Requests shared by several screens.
 */
public class CommonInterface
{
	/**
	 * Reloads the logged-in user's data and posts REFRESH_USER_SUCCESS with it; does nothing when
	 * nobody is logged in.
	 */
	public static void refreshLocalUser(final BaseRequestListener<Refresh_UserActModel> listener)
	{
		if (App.getApplication().getmLocalUser() == null)
		{
			return;
		}
		RequestModel model = new RequestModel();
		model.putAct("refresh_user");
		model.putUser();
		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
		{
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				Refresh_UserActModel actModel = JSON.parseObject(responseInfo.result, Refresh_UserActModel.class);
				// Only a reply that parses and has response_code 1 posts the event and reaches the
				// listener. Other replies and network failures reach nobody, since this callback
				// forwards no onStart, onFailure or onFinish.
				if (actModel != null && actModel.getResponse_code() == 1)
				{
					// The tag is posted as its ordinal, so receivers map it back through
					// EnumEventTag.
					SDEventManager.post(EnumEventTag.REFRESH_USER_SUCCESS.ordinal(), actModel);
					if (listener != null)
					{
						listener.onSuccess(responseInfo, actModel);
					}
				}
			}
		});
	}

	public static void requestArticle(String id, final BaseRequestListener<Show_ArticleActModel> listener)
	{
		RequestModel model = new RequestModel();
		model.putAct("show_article");
		model.put("id", id);
		// All four callback stages are forwarded, so the listener can show and hide its own
		// progress. onSuccess is skipped when SDInterfaceUtil.isActModelNull rejects the parsed
		// model.
		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
		{
			@Override
			public void onStart()
			{
				listener.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				Show_ArticleActModel actModel = JSON.parseObject(responseInfo.result, Show_ArticleActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel))
				{
					listener.onSuccess(responseInfo, actModel);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg)
			{
				listener.onFailure(error, msg);
			}

			@Override
			public void onFinish()
			{
				listener.onFinish();
			}
		});
	}
}
