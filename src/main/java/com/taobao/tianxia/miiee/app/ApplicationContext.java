/*
 * Sets up the process-wide state once, when the process starts. onCreate creates the static
 * UserInfo that tasks and screens read and write, fills the screen size, status bar height and
 * cache paths in Settings, and only then starts the image loader, whose disk cache uses
 * Settings.PIC_PATH. updateApk runs a single background download through ApkAccessor and, when it
 * reports success, opens the saved file with the package installer.
 */
package com.taobao.tianxia.miiee.app;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.taobao.tianxia.miiee.base.BaseApplication;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.model.ApkAccessor;
import com.taobao.tianxia.miiee.model.UserInfo;

import java.io.File;

/**
 * The application: the stored user, the screen sizes and file paths in Settings, the image
 * loader, and the download of a new app version.
 */
public class ApplicationContext extends BaseApplication {
	public static UserInfo mUserInfo;
	/** The running update download, null when none runs. */
	public static AsyncTask<Void, Void, Boolean> mUpdateTask;

	@Override
	public void onCreate() {
		super.onCreate();
		// Created before any screen exists, so LoginTask, LoveTask and LoginManager can rely on
		// mUserInfo being set.
		mUserInfo = new UserInfo(this);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		Settings.DISPLAY_WIDTH = dm.widthPixels;
		Settings.DISPLAY_HEIGHT = dm.heightPixels;
		// The platform's own dimen is looked up by name; 0 means it was not found, and
		// STATUS_BAR_HEIGHT then keeps its earlier value.
		int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (statusBar > 0) {
			Settings.STATUS_BAR_HEIGHT = getResources().getDimensionPixelSize(statusBar);
		}
		// External cache when available, otherwise internal; all paths below hang off this root,
		// so the update lands at root/download/miiee.apk.
		File root = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
		Settings.TEMP_PATH = new File(root, "temp").getPath();
		Settings.PIC_PATH = new File(root, "pic").getPath();
		Settings.ICON_PATH = new File(root, "icon").getPath();
		Settings.DOWNLOAD_PATH = new File(root, "download").getPath();
		Settings.APK_SAVE = new File(Settings.DOWNLOAD_PATH, "miiee.apk").getPath();
		// Must follow the path setup, since the disk cache directory is built from PIC_PATH;
		// Settings.options becomes the default for displayImage calls.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.diskCache(new UnlimitedDiskCache(new File(Settings.PIC_PATH)))
				.defaultDisplayImageOptions(Settings.options).build());
	}

	/** Downloads the package at url to Settings.APK_SAVE and opens it for install; one at a time. */
	public void updateApk(final String url) {
		// A call while a download runs is dropped, even for a different url.
		if (mUpdateTask != null) {
			return;
		}
		mUpdateTask = new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				return new ApkAccessor(ApplicationContext.this).execute(url, new File(Settings.APK_SAVE));
			}

			@Override
			protected void onPostExecute(Boolean done) {
				// Cleared on success and on failure alike, so a later updateApk can start again.
				mUpdateTask = null;
				if (done) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(new File(Settings.APK_SAVE)),
							"application/vnd.android.package-archive");
					// The application context is not an activity, so starting an activity from it
					// needs a new task.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}
		};
		mUpdateTask.execute();
	}
}
