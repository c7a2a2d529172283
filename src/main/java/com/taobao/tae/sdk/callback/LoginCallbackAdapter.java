/*
 * Bridges the current login callback to the legacy one. A success wraps the new session in a
 * SessionAdapter; a failure passes its code and message on unchanged.
 */
package com.taobao.tae.sdk.callback;

import com.alibaba.sdk.android.session.model.Session;
import com.taobao.tae.sdk.model.SessionAdapter;

/**
 * Hands the login service's answers on to a legacy {@link LoginCallback}.
 */
public class LoginCallbackAdapter implements com.alibaba.sdk.android.login.callback.LoginCallback {

    private final LoginCallback loginCallback;

    public LoginCallbackAdapter(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess(Session session) {
        // A new wrapper is made on each call; it reads through to the given session and copies
        // none of its values.
        loginCallback.onSuccess(new SessionAdapter(session));
    }

    @Override
    public void onFailure(int code, String message) {
        loginCallback.onFailure(code, message);
    }
}
