/*
 * Image helpers built on the application context held by SDLibrary and the content resolver. One
 * wraps a Bitmap as a Drawable with the app's resources. The other turns the URI from an
 * image-pick intent into a readable path, trying the file URI, then a MediaStore query, then a
 * stream copy into the cache directory.
 */
package com.raltedex.library.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import com.raltedex.library.SDLibrary;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

public class SDImageUtil
{

	/**
	 * Passing the application's Resources lets the drawable take the device density.
	 */
	public static Drawable Bitmap2Drawable(Bitmap bitmap)
	{
		return new BitmapDrawable(SDLibrary.getInstance().getApplication().getResources(), bitmap);
	}

	/**
	 * File path of the image picked by an album intent: the path of a file URI, the MediaStore
	 * DATA column of a content URI, or else a copy of the content in the cache directory.
	 */
	public static String getImageFilePathFromIntent(Intent data, Context context)
	{
		Uri uri = data.getData();
		if (uri == null)
		{
			return null;
		}
		if ("file".equals(uri.getScheme()))
		{
			return uri.getPath();
		}
		Cursor cursor = null;
		// A failed or empty query falls through to the copy step, and the finally closes the
		// cursor in every case.
		try
		{
			cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (cursor != null && cursor.moveToFirst())
			{
				String path = cursor.getString(0);
				if (path != null)
				{
					return path;
				}
			}
		} catch (Exception e)
		{
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		try
		{
			// The timestamped name makes each copy a new file in the cache directory.
			File file = new File(context.getCacheDir(), "select_image_" + System.currentTimeMillis() + ".jpg");
			InputStream in = context.getContentResolver().openInputStream(uri);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) > 0)
			{
				out.write(buffer, 0, len);
			}
			in.close();
			out.close();
			return file.getAbsolutePath();
		} catch (Exception e)
		{
			return uri.getPath();
		}
	}
}
