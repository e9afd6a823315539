// Stand-in for the Baofoo payment SDK activity (com.baofoo.sdk.vip.BaofooPayActivity). It shows nothing and pays
// nothing: on create it finishes at once with RESULT_OK and extras PAY_RESULT "-1" / PAY_MESSAGE "支付未完成"
// (unpaid), unless a test has called setNextResult(...) first; that answer is used once.
package com.baofoo.sdk.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BaofooPayActivity extends Activity
{
	private static String sNextResult;
	private static String sNextMessage;

	public static void setNextResult(String result, String message)
	{
		sNextResult = result;
		sNextMessage = message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String result = "-1";
		String message = "支付未完成";
		if (sNextResult != null)
		{
			result = sNextResult;
			message = sNextMessage;
			sNextResult = null;
			sNextMessage = null;
		}
		Intent data = new Intent();
		data.putExtra("PAY_RESULT", result);
		data.putExtra("PAY_MESSAGE", message);
		setResult(RESULT_OK, data);
		finish();
	}
}
