package com.alibaba.sdk.android.ui.support;

/**
 * Stand-in for the sign-in/trade SDK's activity-result callback of its web pages.
 */
public interface OnActivityResultCallback {
}
