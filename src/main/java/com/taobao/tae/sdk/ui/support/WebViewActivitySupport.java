/*
 * Wraps the singleton WebViewActivitySupport from com.alibaba.sdk.android.ui.support and forwards
 * each instance method (cookies, WebView settings, activity results, destroy, login refresh, URL
 * override) unchanged to it, returning its result. The wrapper instance is created on the first
 * getInstance call through the nested holder class, and the delegate is fetched when that instance
 * is built.
 */
package com.taobao.tae.sdk.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.sdk.android.ui.support.OnActivityResultCallback;

import java.util.Map;

public class WebViewActivitySupport {
    private com.alibaba.sdk.android.ui.support.WebViewActivitySupport delegator = com.alibaba.sdk.android.ui.support.WebViewActivitySupport.getInstance();

    /**
     * Package-private, so code outside this package gets the instance only through getInstance.
     */
    WebViewActivitySupport() {

    }

    public static WebViewActivitySupport getInstance() {
        return SingletonHolder.SINGLETON_INSTANCE;
    }

    public Map<String, String[]> getCookies() {
        return delegator.getCookies();
    }

    public void initSettings(WebView mTaeWebView) {
        delegator.initSettings(mTaeWebView);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data, final Activity activity, final OnActivityResultCallback callback) {
        return delegator.onActivityResult(requestCode, resultCode, data, activity, callback);
    }

    public void onDestory() {
        delegator.onDestory();
    }

    public void refreshLoginState(final String pageUrl) {
        delegator.refreshLoginState(pageUrl);
    }

    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return delegator.shouldOverrideUrlLoading(view, url);
    }

    /**
     * 单例模式
     */
    static class SingletonHolder {
        /**
         * The JVM initializes this holder class only on first access, and it does so once, so
         * concurrent first calls to getInstance all see this one instance.
         */
        final static WebViewActivitySupport SINGLETON_INSTANCE = new WebViewActivitySupport();

        private SingletonHolder() {
        }
    }
}
