/*
 * Streams the body of an HTTP GET to disk on the calling thread. execute calls access, turns any
 * exception into an onException call, and deletes the target file unless the copy finished. access
 * uses the base class's client and stores its request in mHttpRequest, so stop() on another thread
 * can abort it. The copy loop also checks mStoped between reads.
 */
package com.cyterel.lib.communication.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;

/**
 * Downloads a URL into a file. Exceptions are reported through onException, whose overrides may
 * post to the main thread through mHandler.
 */
public class DownloadAccessor extends HttpAccessor {

    /**
     * 30,000 ms, given to HttpAccessor as the connect timeout only; reads keep the client's
     * default.
     */
    private static final int CONNECT_TIMEOUT = 30000;
    private static final int LOAD_BUFF_SIZE = 8192;
    private static final String TAG = DownloadAccessor.class.getName();
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread whatever thread
     * execute runs on.
     */
    protected Handler mHandler;

    public DownloadAccessor(Context context) {
        super(context, CONNECT_TIMEOUT);
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Blocks until the body is written to file. Returns false, leaving no partial file, on a stop or
     * an exception; a status other than 200 is such an exception.
     */
    public boolean execute(String url, File file) {
        // Stays false if access throws, so the file is removed below.
        boolean done = false;
        try {
            done = access(url, file);
        } catch (Exception e) {
            onException(e);
        }
        if (!done) {
            // Also runs when the file was never created, in which case delete just returns false;
            // a file that already existed at the path is removed as well.
            file.delete();
        }
        return done;
    }

    protected boolean access(String url, File file) throws Exception {
        // Stored in the shared field before it runs, so stop() can abort this request.
        mHttpRequest = new HttpGet(url);
        OutputStream output = null;
        try {
            HttpResponse response = getHttpClient().execute(mHttpRequest);
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                // Thrown before the file is opened, so a bad status never writes to it; execute
                // passes the exception to onException.
                throw new SocketException("Status Code : " + response.getStatusLine().getStatusCode());
            }
            File dir = file.getParentFile();
            // getParentFile is null for a bare file name, and then there is no folder to create.
            if (dir != null) {
                dir.mkdirs();
            }
            InputStream input = response.getEntity().getContent();
            output = new FileOutputStream(file);
            byte[] buff = new byte[LOAD_BUFF_SIZE];
            int len;
            // mStoped is checked before each read, so a stop ends the loop after at most one more
            // 8 KB block; the abort in stop() can also make a blocked read throw.
            while (!mStoped && (len = input.read(buff)) != -1) {
                output.write(buff, 0, len);
            }
            // False whenever the stop flag is set, even if the whole body had already been
            // written.
            return !mStoped;
        } finally {
            if (output != null) {
                output.close();
            }
            // Aborting releases the connection without reading the rest of a stopped body.
            mHttpRequest.abort();
        }
    }

    protected void onException(Exception e) {
        // By default the exception is only logged.
        Log.e(TAG, e.getMessage(), e);
    }
}
