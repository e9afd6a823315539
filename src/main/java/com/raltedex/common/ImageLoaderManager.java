/*
 * Sets up Universal Image Loader once and hands out display options built from one default
 * builder. initImageLoader builds a configuration whose default display options come from
 * getDisplayImageOptionsBuilderDefault, and the no-cache variant starts from that same builder, so
 * changes there reach every caller. The configuration takes App.getApplication() as its context,
 * so it must run after App has stored its instance.
 */
package com.raltedex.common;

import android.graphics.Bitmap;

import com.raltedex.application.App;
import com.raltedex.p2p.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * imageloader管理器
 *
 */
public class ImageLoaderManager
{
	public static void initImageLoader()
	{
		// Skips setup when ImageLoader is already initialised, so repeated calls keep the first
		// configuration.
		if (ImageLoader.getInstance().isInited() == false)
		{
			// 获取ImageLoaderConfiguration默认配置
			ImageLoaderConfiguration config = getImageLoaderConfigurationDefault();
			// 初始化ImageLoader
			ImageLoader.getInstance().init(config);
		}
	}

	/**
	 * 返回默认ImageLoaderConfiguration配置
	 *
	 * @return
	 */
	private static ImageLoaderConfiguration getImageLoaderConfigurationDefault()
	{
		// denyCacheImageMultipleSizesInMemory keeps only one decoded size of each image URI in the
		// memory cache.
		return new ImageLoaderConfiguration.Builder(
				App.getApplication())
					.denyCacheImageMultipleSizesInMemory()
				// 设置默认的DisplayImageOptions
					.defaultDisplayImageOptions(getDisplayImageOptionsDefault())
				.build();
	}

	/**
	 * 返回默认DisplayImageOptions配置
	 *
	 * @return
	 */
	private static DisplayImageOptions getDisplayImageOptionsDefault()
	{
		return getDisplayImageOptionsBuilderDefault()
				.build();
	}

	/**
	 * 返回默认DisplayImageOptions配置Builder
	 *
	 * @return
	 */
	public static DisplayImageOptions.Builder getDisplayImageOptionsBuilderDefault()
	{
		// One nopic drawable serves for loading, an empty URI and failure. RGB_565 uses 2 bytes
		// per pixel instead of 4 and has no alpha. Images fade in over 300 ms. A new Builder is
		// returned on each call, so callers may change it freely.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.nopic)
				.showImageForEmptyUri(R.drawable.nopic)
				.showImageOnFail(R.drawable.nopic)
				.resetViewBeforeLoading(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				// 设置图片的解码类型
				.considerExifParams(true)
				// 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.displayer(new FadeInBitmapDisplayer(300));
		// 设置图片渐显的时间
		return builder;
	}

	/**
	 * 获取禁止本地缓存的DisplayImageOptions
	 *
	 * @return
	 */
	public static DisplayImageOptions getDisplayImageOptionsNoCache()
	{
		// The same defaults with disk caching turned off.
		return getDisplayImageOptionsBuilderDefault()
				.cacheOnDisk(false).build();
	}
}
