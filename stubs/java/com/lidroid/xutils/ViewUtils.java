// Stand-in for xUtils 2 (com.lidroid.xutils) ViewUtils: binds @ViewInject fields, written from this app's callers.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils
{
	public static void inject(Activity activity)
	{
		injectFields(activity, activity.getWindow().getDecorView());
	}

	public static void inject(Object handler, View root)
	{
		injectFields(handler, root);
	}

	private static void injectFields(Object handler, View root)
	{
		Class<?> clazz = handler.getClass();
		while (clazz != null && !clazz.getName().startsWith("android.") && !clazz.getName().startsWith("java."))
		{
			for (Field field : clazz.getDeclaredFields())
			{
				// Only @ViewInject is bound here; xUtils' ViewUtils also handles its resource,
				// preference and event-listener annotations.
				ViewInject viewInject = field.getAnnotation(ViewInject.class);
				if (viewInject == null)
				{
					continue;
				}
				View view = root.findViewById(viewInject.value());
				if (view == null)
				{
					continue;
				}
				try
				{
					field.setAccessible(true);
					field.set(handler, view);
				} catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
			clazz = clazz.getSuperclass();
		}
	}
}
