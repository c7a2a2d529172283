package com.alibaba.sdk.android.callback;

/**
 * Stand-in for the sign-in/trade SDK: the failure half of its callbacks.
 */
public interface FailureCallback {

    void onFailure(int code, String message);
}
