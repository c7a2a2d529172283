package com.alibaba.sdk.android.callback;

/**
 * Stand-in for the sign-in/trade SDK's init callback.
 */
public interface InitResultCallback extends FailureCallback {

    void onSuccess();
}
