/*
 * Contract for a downloader that fetches a URL into a directory and reports a progress percent,
 * the final file path, or an error code with detail text to one listener.
 */
package com.taobao.update;

public interface Downloader {
	
	void setListener(OnDownloaderListener l);


	void download(String url, String fileStorePath, long fileSize);
	
	void cancelDownload();


	interface OnDownloaderListener {
		
		public final static String ERROR_NOT_ENOUGH_SPACE_STR = "系统空间不足";
		
		public final static int ERROR_NOT_ENOUGH_SPACE = -2;
		
		/**
		 * 错误
		 * @param error
		 */
		void onDownloadError(int error, String detail);

		/**
		 * 下载进度
		 * 
		 * @param progress
		 */
		void onDownloadProgress(int progress);

		/**
		 * 下载结束
		 * @param filepath
		 */
		void onDownloadFinsh(String filepath);
	}
}
