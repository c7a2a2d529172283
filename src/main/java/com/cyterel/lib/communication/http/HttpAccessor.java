/*
 * Holds the state its subclasses share: one client, built on first use and reused for every
 * request of the instance; the current request, so stop() can reach it from another thread; and a
 * stop flag that nothing in the shown code resets, so a stopped accessor stays stopped.
 */
package com.cyterel.lib.communication.http;

import android.content.Context;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Base of the accessors: an httpclient 4.x client with the given connect timeout, the request
 * method the subclasses build (mMethod) and the stop flag they check (mStoped).
 */
public class HttpAccessor {

    /**
     * Values for mMethod, set through setMethod; mMethod starts as METHOD_POST.
     */
    public static final int METHOD_POST = 1;
    public static final int METHOD_GET = 2;
    public static final int METHOD_POST_MULTIPART = 3;

    protected Context mContext;
    protected int mMethod = METHOD_POST;
    protected HttpRequestBase mHttpRequest;
    /**
     * Volatile, because stop() runs on a different thread from the loop that checks the flag.
     */
    protected volatile boolean mStoped;
    private final int mConnectTimeout;
    private HttpClient mHttpClient;

    public HttpAccessor(Context context, int connectTimeout) {
        mContext = context;
        mConnectTimeout = connectTimeout;
    }

    public void setMethod(int method) {
        mMethod = method;
    }

    /**
     * Stops the running request: the subclasses then return null (or false) instead of a result.
     */
    public void stop() {
        // The flag is set before the abort, so a loop woken by the abort already sees it.
        mStoped = true;
        // Read once into a local, so the field cannot turn null between the check and the abort.
        HttpRequestBase request = mHttpRequest;
        if (request != null) {
            // Aborting makes a blocked execute or read fail with an exception, which
            // DownloadAccessor passes to onException.
            request.abort();
        }
    }

    protected HttpClient getHttpClient() {
        // Built on the first call and kept, so later requests of this accessor share its
        // connection manager.
        if (mHttpClient == null) {
            HttpParams params = new BasicHttpParams();
            // Only the connect timeout is set; the socket read timeout keeps the library default.
            HttpConnectionParams.setConnectionTimeout(params, mConnectTimeout);
            mHttpClient = new DefaultHttpClient(params);
        }
        return mHttpClient;
    }
}
