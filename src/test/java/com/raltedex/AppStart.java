package com.raltedex;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The app's start (not a test of a job): starts the server stand-in, points server_api_url at it,
 * launches MainActivity as Android does (App.onCreate first) and prints what the screen shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
public class AppStart extends TestHelper
{
	@Test
	public void start()
	{
		MainActivity activity = start(MainActivity.class);
		waitFor(() -> lastRequest("init") != null);
		List<String> texts = new ArrayList<String>();
		collect(activity.getWindow().getDecorView(), texts);
		System.out.println("MainActivity shows: " + texts);
	}

	private static void collect(View view, List<String> texts)
	{
		if (view.getVisibility() != View.VISIBLE)
		{
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
		{
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
