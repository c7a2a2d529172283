/*
 * Reports whether a network is up, and measures or empties two cache folders by walking their
 * files recursively; clearCache also drops the image loader's in-memory images.
 */
package com.c.a.a.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.common.Settings;

import java.io.File;

/**
 * Network state and the app's file cache: the folders under Settings.TEMP_PATH and
 * Settings.PIC_PATH (the image loader's disk cache).
 */
public final class CacheManager {

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when no network is active, which counts as not connected.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Bytes held in the cache folders. */
	public static long getCacheSize() {
		// A missing folder adds 0.
		return size(new File(Settings.TEMP_PATH)) + size(new File(Settings.PIC_PATH));
	}

	public static void clearCache() {
		ImageLoader.getInstance().clearMemoryCache();
		delete(new File(Settings.TEMP_PATH));
		delete(new File(Settings.PIC_PATH));
	}

	private static long size(File file) {
		// listFiles is null for a plain file, a missing path or an unreadable folder; of these
		// only a plain file adds its length.
		File[] files = file.listFiles();
		if (files == null) {
			return file.isFile() ? file.length() : 0;
		}
		long size = 0;
		for (File f : files) {
			size += size(f);
		}
		return size;
	}

	// Empties a folder, keeping the folder itself.
	private static void delete(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				// Children are emptied first because File.delete does not remove a non-empty
				// folder; a failed delete is silently skipped.
				delete(f);
				f.delete();
			}
		}
	}
}
