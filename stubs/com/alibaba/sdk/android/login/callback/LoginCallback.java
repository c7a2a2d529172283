package com.alibaba.sdk.android.login.callback;

import com.alibaba.sdk.android.callback.FailureCallback;
import com.alibaba.sdk.android.session.model.Session;

/**
 * Stand-in for the sign-in SDK's login callback.
 */
public interface LoginCallback extends FailureCallback {

    void onSuccess(Session session);
}
