package com.alibaba.sdk.android.callback;

/**
 * Stand-in for the sign-in/trade SDK's result callback.
 */
public interface ResultCallback<T> extends FailureCallback {

    void onSuccess(T result);
}
