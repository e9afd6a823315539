package com.raltedex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class SDCameraUtil
{
	private static final int MAX_SIDE = 800;

	/**
	 * Decodes a photo file, scaled down so that its longer side is at most 800 pixels.
	 */
	public static Bitmap cameraBitmap(String path)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE)
		{
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
