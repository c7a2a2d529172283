/*
 * DownloadAccessor subclass that, after the parent's exception handling, can show a toast when a
 * download fails. Network-level exceptions map to a no-network message and any other exception to
 * a generic failure message. setToastError(false) silences both.
 */
package com.taobao.tianxia.miiee.model;

import android.content.Context;
import android.widget.Toast;

import com.cyterel.lib.communication.http.DownloadAccessor;
import com.taobao.tianxia.miiee.R;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

public class ApkAccessor extends DownloadAccessor {

	/**
	 * Defaults to true, so errors are toasted unless a caller turns this off.
	 */
	private boolean mToastError = true;

	public ApkAccessor(Context context) {
		super(context);
	}

	public boolean isToastError() {
		return mToastError;
	}

	/**
	 * 发生异常
	 * @param e 异常
	 */
	@Override
	protected void onException(Exception e) {
		super.onException(e);
		if (mToastError) {
			final int msgId;
			// For example, an UnknownHostException selects mito_http_no_network, while an
			// IOException of any other type selects mito_http_request_failed.
			if (e instanceof SocketException || e instanceof InterruptedIOException || e instanceof UnknownHostException || e instanceof UnknownServiceException) {
				msgId = R.string.mito_http_no_network;
			} else {
				msgId = R.string.mito_http_request_failed;
			}
			// msgId is final so the Runnable can capture it. The toast is posted through the
			// inherited mHandler and shown with mContext.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(mContext, msgId, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	public void setToastError(boolean toastError) {
		mToastError = toastError;
	}
}
