/*
 * Downloads one file over HTTP into a directory on a background AsyncTask, resuming from a
 * ".download" temp file when one exists and renaming it to the final name once its length matches
 * the expected size. download() cancels any running task and starts a new one. onPreExecute checks
 * connectivity and free space on the UI thread and sets a flag that doInBackground requires before
 * doing anything. doInBackground returns a status code that onPostExecute turns into a listener
 * callback, while progress goes through publishProgress as bytes done over the expected size.
 */
package com.taobao.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;

public class DefaultDownloader implements Downloader {
	
	/**
	 * Negative codes returned by doInBackground and passed to onDownloadError; they stay distinct
	 * from DOWNLOAD_NOT_STARTED (0), DOWNLOAD_SUCCESS (1) and ERROR_NOT_ENOUGH_SPACE (-2).
	 */
	public final static int ERROR_NO_NETWORK = -3;
	public final static int ERROR_NO_SD_CARD = -4;
	public final static int ERROR_URL = -5;
	public final static int ERROR_IO = -6;
	public final static int ERROR_NETWORK = -7;
	
	private final int BUFFER_SIZE = 8 * 1024; // 8k

	private static final String TEMP_SUFFIX = ".download";
	
	/**
	 * Headroom required beyond the expected file size, so a 10 MB file needs at least 12 MB
	 * available in onPreExecute.
	 */
	private final long FOR_ENOUGH_SAPCE = 2 * 1024 * 1024; // 2M
	
	private Context mContext;
	
	OnDownloaderListener mListener;
	
	/**
	 * These share the Integer result with the negative error codes; NOT_STARTED means a pre-check
	 * already reported its own error.
	 */
	private final int DOWNLOAD_NOT_STARTED = 0;
	private final int DOWNLOAD_SUCCESS = 1;
	
	private DownloadTask mDownloadTask;
	
	public DefaultDownloader(Context context) {
		// Keeps the application context rather than the one passed in, so the downloader holds no
		// reference to a caller's Activity.
		mContext = context.getApplicationContext();
	}
	
	@Override
	public void setListener(OnDownloaderListener l) {
		mListener = l;
	}
	
	@Override
	public void download(String url, String fileStorePath, long fileSize) {
		// Only one task runs per downloader: the previous one is interrupted and cancelled before
		// the field is replaced.
		if (mDownloadTask != null) {
			mDownloadTask.cancelDownload(true);
		}
		mDownloadTask = new DownloadTask(fileStorePath, fileSize);
		// On newer versions execute() queues tasks serially on one shared thread, so the thread
		// pool executor is named explicitly there.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
			mDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					url);
		} else {
			mDownloadTask.execute(url);
		}
	}
	
	@Override
	public void cancelDownload() {
		Log.d("DefaultDownloader", "cancel download");
		if (mDownloadTask != null) {
			mDownloadTask.cancelDownload(true);
		}
	}
	
	/**
	 * Any network in CONNECTED or CONNECTING state counts; a missing service or a null list yields
	 * false.
	 */
	final boolean isNetworkAvailable() {
		boolean isAvailable = false;
		ConnectivityManager cm = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			if (netInfo != null) {
				for (int i = 0; i < netInfo.length; i++) {
					State state = netInfo[i].getState();
					if (state == State.CONNECTED || state == State.CONNECTING) {
						isAvailable = true;
						break;
					}
				}
			}
		}

		return isAvailable;
	}
	
	
	
	/**
	 * The parameter is the URL string, progress values are (bytes done, expected total), and the
	 * result is one of the status codes.
	 */
	class DownloadTask extends AsyncTask<String, Long, Integer> {
		private String mFileStorePath;
		private long mFileSize;
		
		private String mFilePath;
		
		private HttpGet mHttpGet;
		
		private AndroidHttpClient mClient;
		private HttpResponse mResponse;
		
		/**
		 * mInterrupt ends the copy loop, set either at end of stream or by cancelDownload from
		 * another thread; mPreCheck is set only when every onPreExecute check passes.
		 */
		private boolean mInterrupt = false;
		private boolean mPreCheck = false;

		public DownloadTask(String fileStorePath, long fileSize) {
			super();
			this.mFileStorePath = fileStorePath;
			this.mFileSize = fileSize;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Errors here are reported directly and leave mPreCheck false, so doInBackground
			// returns DOWNLOAD_NOT_STARTED and onPostExecute reports nothing more.
			if (!isNetworkAvailable()) {
				if (mListener != null) {
					mListener.onDownloadError(ERROR_NO_NETWORK, "网络异常，请稍后再试");
				}
				return;
			}
			File file = new File(mFileStorePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			// If StatFs fails, available space stays 0 and the check below reports not enough
			// space.
			StatFs statFs = null;
			try {
				statFs = new StatFs(file.getAbsolutePath());
			} catch (Exception e) {
				e.printStackTrace();
			}
			long availableSpace = 0;
			if (statFs != null) {
				// The cast comes before the multiply so blocks times block size cannot overflow
				// int on large volumes.
				availableSpace = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
			}
			if (availableSpace < mFileSize + FOR_ENOUGH_SAPCE) {
				if (mListener != null) {
					mListener.onDownloadError(OnDownloaderListener.ERROR_NOT_ENOUGH_SPACE, "系统空间不足");
				}
				return;
			}
			
			mPreCheck = true;
		}

		@Override
		protected Integer doInBackground(String... params) {
			Integer ret = DOWNLOAD_NOT_STARTED;
			
			// doInBackground still runs after a failed onPreExecute, so this flag is what stops
			// it.
			if (!mPreCheck) {
				return ret;
			}
			
			Log.d("DefaultDownloader", "start download");
			
			URL url = null;
			try {
				url = new URL(params[0]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
				ret = ERROR_URL;
				return ret;
			}

			String fileName = new File(url.getFile()).getName();
			File file = new File(mFileStorePath, fileName);
			File tempFile = new File(mFileStorePath, fileName + TEMP_SUFFIX);
			mFilePath = file.getAbsolutePath();

			// A finished file of exactly the expected size is reported done without any request,
			// at 100 percent.
			if (file.exists() && mFileSize == file.length()) {
				ret = DOWNLOAD_SUCCESS;
				publishProgress(mFileSize, mFileSize);
				return ret;
			}
			
			mClient = AndroidHttpClient.newInstance("DefaultDownloader");
			
			mHttpGet = new HttpGet(params[0]);
			
			// resume from a partial temp file if it is not larger than expected
			long start = 0;
			if (tempFile.exists()) {
				start = tempFile.length();
				if (start > mFileSize) {
					tempFile.delete();
					start = 0;
				} else if (start < mFileSize) {
					// For example, with 300 of 1000 bytes on disk the request asks for bytes=300-;
					// a temp file equal to the expected size sends no request at all.
					mHttpGet.addHeader("Range", "bytes=" + start + "-");
				}
			}
			publishProgress(start, mFileSize);
			// When the temp file is already complete, the client is closed and the file is renamed
			// without a request.
			if (start != mFileSize) {
				InputStream is = null;
				try {
					mResponse = mClient.execute(mHttpGet);
					int status = mResponse.getStatusLine().getStatusCode();
					// Any other status is thrown so the shared catch closes the client and returns
					// ERROR_NETWORK.
					if (status != HttpStatus.SC_OK && status != HttpStatus.SC_PARTIAL_CONTENT) {
						throw new IOException("Status Code : " + status);
					}
					is = mResponse.getEntity().getContent();
				} catch (Exception e) {
					e.printStackTrace();
					mClient.close();
					ret = ERROR_NETWORK;
					return ret;
				}
				RandomAccessFile out = null;
				
				try {
					out = new RandomAccessFile(tempFile, "rw");
					// a full body (200) replaces the partial file instead of following it
					if (mResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						out.setLength(0);
					}
				} catch (IOException e) {
					e.printStackTrace();
					mClient.close();
					ret = ERROR_IO;
					return ret;
				}
				
				// From here copy owns the stream, the file and the client, and closes them all.
				ret = copy(is, out);
			} else {
				mClient.close();
				ret = DOWNLOAD_SUCCESS;
			}

			if (ret == DOWNLOAD_SUCCESS) {
				tempFile.renameTo(file);
			}

			return ret;
		}

		private int copy(InputStream is, RandomAccessFile out) {
			if (is == null || out == null) {
				return ERROR_IO;
			}

			byte[] buf = new byte[BUFFER_SIZE];
			BufferedInputStream in = new BufferedInputStream(is, BUFFER_SIZE);
			FileChannel channel = null;
			int flag;
			try {
				try {
					channel = out.getChannel();
					// Writing starts at the file's current end: after a 206 this appends to the
					// partial bytes, after a 200 the file was just truncated to zero.
					channel.position(out.length());
				} catch (IOException e) {
					e.printStackTrace();
					return ERROR_IO;
				}
				while (!mInterrupt) {
					try {
						flag = in.read(buf, 0, BUFFER_SIZE);
					} catch (IOException e) {
						e.printStackTrace();
						return ERROR_NETWORK;
					}
					if (flag != -1) {
						try {
							channel.write(ByteBuffer.wrap(buf, 0, flag));
							// Progress reports the file's whole size, so a resumed download starts
							// at its earlier percentage.
							publishProgress(channel.size(), mFileSize);
						} catch (IOException e) {
							e.printStackTrace();
							return ERROR_IO;
						}
					} else {
						mInterrupt = true;
					}
				}
				try {
					// A stream that ends early or a cancellation leaves a short file and returns
					// ERROR_NETWORK; the temp file stays for a later resume.
					if (mFileSize != out.length()) {
						return ERROR_NETWORK;
					}
				} catch (IOException e1) {
					e1.printStackTrace();
					return ERROR_NETWORK;
				}
			} finally {
				// Runs on every return path, including the success return below.
				mClient.close();
				mClient = null;
				
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (channel != null) {
					try {
						channel.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
			return DOWNLOAD_SUCCESS;
		}

		@Override
		protected void onProgressUpdate(Long... values) {
			// For example, 300 of 1000 bytes gives 30; the result is clamped at 100 when the file
			// grows past the expected size.
			int progress = (int) ((values[0] * 100) / values[1]);
			if (progress > 100) {
				progress = 100;
			}
			if (mListener != null) {
				mListener.onDownloadProgress(progress);
			}
		}

		@Override
		protected void onPostExecute(Integer ret) {
			super.onPostExecute(ret);
			// NOT_STARTED results are skipped because onPreExecute already reported that error.
			if (ret != DOWNLOAD_NOT_STARTED) {
				if (ret == DOWNLOAD_SUCCESS) {
					if (mListener != null) {
						mListener.onDownloadFinsh(mFilePath);
					}
				} else {
					if (mListener != null) {
						String detail = "";
						// Each error detail carries the last response's status and Via headers;
						// the default case sends no callback.
						switch (ret) {
						case ERROR_NETWORK:
							detail = "网络错误";
							detail += " CDN HEAD INFO: " + getHeadInfoForCDN();
							mListener.onDownloadError(ERROR_NETWORK, detail);
							break;
						case ERROR_IO:
							detail = "文件读写错误";
							detail += " CDN HEAD INFO: " + getHeadInfoForCDN();
							mListener.onDownloadError(ERROR_IO, detail);
							break;
						case ERROR_URL:
							detail = "url错误";
							detail += " CDN HEAD INFO: " + getHeadInfoForCDN();
							mListener.onDownloadError(ERROR_URL, detail);
							break;
						default:
							break;
						}
				
					}
				}
			}
		}

		public void cancelDownload(boolean force) {
			// mInterrupt is set first so the copy loop stops at its next check even if the
			// blocking read ignores cancel(true).
			mInterrupt = true;
			this.cancel(force);
		}
		
		/**
		 * Builds a one-line summary of the last response's status code and every Via header joined
		 * with "||", or a fixed text when no response was received, as on a URL error.
		 */
		private String getHeadInfoForCDN() {
			if (mResponse == null) {
				return "HttpResponse is empty!";
			}
			StringBuilder headinfo = new StringBuilder();
			headinfo.append(" statusCode-->" + mResponse.getStatusLine().getStatusCode());
			headinfo.append(" Via-->");
			StringBuilder viaList = new StringBuilder();
			if (mResponse.containsHeader("Via")) {
				Header[] headers = mResponse.getHeaders("Via");
				for(Header h : headers ){
					viaList.append(h.getValue());
					viaList.append("||");
				}
				headinfo.append(viaList.toString());
			} else {
				headinfo.append("is empty!");
			}		
			Log.d("DefaultDownloader", headinfo.toString());
			return headinfo.toString();
		}
	}
	
}
