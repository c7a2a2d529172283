/*
 * Receives the legacy Session whenever the signed-in state changes.
 */
package com.taobao.tae.sdk;

import com.taobao.tae.sdk.model.Session;

/**
 * Legacy session listener, told of each sign-in and sign-out.
 */
public interface SessionListener {

    void onStateChanged(Session session);
}
