/*
 * Keeps process-wide display metrics, storage paths and the Universal Image Loader option sets
 * that image views share. The metric and path fields are mutable statics that start at 0 or an
 * empty string and keep those defaults until other code assigns them. The five DisplayImageOptions
 * are built once when the class loads and are reused by every caller.
 */
package com.taobao.tianxia.miiee.common;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.taobao.tianxia.miiee.R;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

public class Settings {

	/**
	 * These stay 0 until they are assigned elsewhere, so any size computed from them before that
	 * yields 0.
	 */
	public static int DISPLAY_WIDTH = 0;
	public static int DISPLAY_HEIGHT = 0;
	public static int STATUS_BAR_HEIGHT = 0;

	public static final String PICTURE_TEMP_EXTENSION = ".tmp";
	public static final int SAVE_SIZE_MIN = 100;
	public static final int SAVE_SIZE_MAX = 200;

	public static String TEMP_PATH = "";
	public static String PIC_PATH = "";
	public static String ICON_PATH = "";
	public static String DOWNLOAD_PATH = "";
	public static String APK_SAVE = "";
	public static final String SINA_APPID = "YOUR_SINA_APPID";
	public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";

	/**
	 * Caches on disk and in memory, waits 1 ms before loading, and decodes to RGB_565, which uses
	 * 2 bytes per pixel instead of 4, so a 100 by 100 bitmap takes 20,000 bytes rather than
	 * 40,000; the loading_bar drawable shows until the image arrives.
	 */
	public final static DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true)
			.cacheInMemory(true).delayBeforeLoading(1).showImageOnLoading(R.drawable.loading_bar)
			.imageScaleType(ImageScaleType.EXACTLY).resetViewBeforeLoading(false) // default
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new SimpleBitmapDisplayer()).build(); // default

	/**
	 * Same settings as options, but with no placeholder shown while loading.
	 */
	public final static DisplayImageOptions channelOptions = new DisplayImageOptions.Builder().cacheOnDisk(true)
			.cacheInMemory(true).delayBeforeLoading(1).imageScaleType(ImageScaleType.EXACTLY)
			.resetViewBeforeLoading(false) // default
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new SimpleBitmapDisplayer())
			.build();

	/**
	 * This and themeOptions differ from options only in the placeholder drawable shown while
	 * loading.
	 */
	public final static DisplayImageOptions singleOptions = new DisplayImageOptions.Builder().cacheOnDisk(true)
			.cacheInMemory(true).delayBeforeLoading(1).showImageOnLoading(R.drawable.item_mango_mini)
			.imageScaleType(ImageScaleType.EXACTLY).resetViewBeforeLoading(false) // default
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new SimpleBitmapDisplayer()).build(); // default

	public final static DisplayImageOptions themeOptions = new DisplayImageOptions.Builder().cacheOnDisk(true)
			.cacheInMemory(true).delayBeforeLoading(1).showImageOnLoading(R.drawable.home_content_bg)
			.imageScaleType(ImageScaleType.EXACTLY).resetViewBeforeLoading(false) // default
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new SimpleBitmapDisplayer()).build(); // default
	/**
	 * Like channelOptions, but CircleBitmapDisplayer draws the bitmap cropped to a circle.
	 */
	public final static DisplayImageOptions circleOptions = new DisplayImageOptions.Builder().cacheOnDisk(true)
			.cacheInMemory(true).delayBeforeLoading(1).imageScaleType(ImageScaleType.EXACTLY)
			.resetViewBeforeLoading(false) // default
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new CircleBitmapDisplayer())
			.build();
}
