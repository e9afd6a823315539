/*
 * Copies plain text to the system clipboard through the application context held by SDLibrary.
 */
package com.raltedex.library.utils;

import com.raltedex.library.SDLibrary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class SDOtherUtil
{

	/**
	 * Puts the text on the clipboard.
	 */
	public static void copyText(String text)
	{
		ClipboardManager cm = (ClipboardManager) SDLibrary.getInstance().getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip label is null, and the text replaces the current primary clip.
		cm.setPrimaryClip(ClipData.newPlainText(null, text));
	}
}
