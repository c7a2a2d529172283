package com.alibaba.sdk.android.login.callback;

import com.alibaba.sdk.android.callback.FailureCallback;

/**
 * Stand-in for the sign-in SDK's logout callback.
 */
public interface LogoutCallback extends FailureCallback {

    void onSuccess();
}
