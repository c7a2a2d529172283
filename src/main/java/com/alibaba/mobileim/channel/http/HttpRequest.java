/*
 * Base for the channel's HTTP requests. A subclass keeps the callback and target URL given at
 * construction and does its work in execute. It builds its client through createHttpClient, which
 * applies the shared timeout and a byte-counting connection manager.
 */
package com.alibaba.mobileim.channel.http;

import com.alibaba.mobileim.channel.event.IWxCallback;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * A request of the channel to url, answered through jsonInterpret.
 */
public abstract class HttpRequest {

    /**
     * 20,000 ms, used for both the connect timeout and the socket read timeout.
     */
    private static final int TIMEOUT = 20 * 1000;

    /** Sent as appId with every request; set by the app at start-up. */
    public static int sAppType;
    /**
     * Public and static, so any code can replace it for all requests at once.
     */
    public static String sUserAgent = "WxChannel";

    protected IWxCallback jsonInterpret;
    protected String url;

    protected HttpRequest(IWxCallback jsonInterpret, String url) {
        this.jsonInterpret = jsonInterpret;
        this.url = url;
    }

    public abstract byte[] execute();

    /** A new client for each request, counting the bytes it moves. */
    protected HttpClient createHttpClient() {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, TIMEOUT);
        // A new manager comes with each client, so its byte counts cover only the connections of
        // that one client.
        return new DefaultHttpClient(new MeasuringClientConnManager(), params);
    }
}
