package com.raltedex.library.utils;

import android.content.Intent;
import android.provider.MediaStore;

public class SDIntentUtil
{

	/**
	 * Intent that picks one image from the device's albums.
	 */
	public static Intent getIntentSelectLocalImage()
	{
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		return intent;
	}
}
