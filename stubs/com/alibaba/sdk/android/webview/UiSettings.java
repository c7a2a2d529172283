package com.alibaba.sdk.android.webview;

/**
 * Stand-in for the trade SDK's web view UI settings; the stand-in services show no page.
 */
public class UiSettings {
}
