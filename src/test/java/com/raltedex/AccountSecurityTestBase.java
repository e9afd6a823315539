package com.raltedex;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Helpers of the account-security tests (pay password, identity, credit, login password, VIP, web pages).
 */
public abstract class AccountSecurityTestBase extends TestHelper
{
	/** Every text shown by a TextView (buttons and edit fields included) under the activity's window. */
	protected static List<String> texts(Activity activity)
	{
		List<String> list = new ArrayList<String>();
		collectTexts(activity.getWindow().getDecorView(), list);
		return list;
	}

	private static void collectTexts(View view, List<String> list)
	{
		if (view instanceof TextView)
		{
			list.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
			{
				collectTexts(group.getChildAt(i), list);
			}
		}
	}

	protected static void type(Activity activity, int id, String text)
	{
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Clicks the view and returns the toast it shows at once (a check of the form), or null. */
	protected static String clickForToast(Activity activity, int id)
	{
		ShadowToast.reset();
		activity.findViewById(id).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	/** The next activity started from any context (activities and the application). */
	protected static Intent nextStarted()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	protected static int requestCount(String act)
	{
		int n = 0;
		for (java.util.Map<String, String> r : sServer.requests())
		{
			if (act.equals(r.get("act")))
			{
				n++;
			}
		}
		return n;
	}
}
