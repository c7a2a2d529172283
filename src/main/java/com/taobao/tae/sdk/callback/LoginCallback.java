/*
 * Success hands over the legacy Session; failures arrive through the onFailure inherited from
 * FailureCallback.
 */
package com.taobao.tae.sdk.callback;

import com.alibaba.sdk.android.callback.FailureCallback;
import com.taobao.tae.sdk.model.Session;

/**
 * Legacy login callback; TaeSDK wraps it in {@link LoginCallbackAdapter}.
 */
public interface LoginCallback extends FailureCallback {

    void onSuccess(Session session);
}
