package com.alibaba.sdk.android.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the sign-in/trade SDK's web view support. The stand-in sign-in keeps no web
 * cookies and starts no activity, so pages load as they are.
 */
public class WebViewActivitySupport {

    private static final WebViewActivitySupport INSTANCE = new WebViewActivitySupport();

    public static WebViewActivitySupport getInstance() {
        return INSTANCE;
    }

    public Map<String, String[]> getCookies() {
        return Collections.emptyMap();
    }

    public void initSettings(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
            OnActivityResultCallback callback) {
        return false;
    }

    public void onDestory() {
    }

    public void refreshLoginState(String pageUrl) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
