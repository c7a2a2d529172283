package com.alibaba.sdk.android.session;

import com.alibaba.sdk.android.session.model.Session;

/**
 * Stand-in for the sign-in SDK's session listener: told of each sign-in and sign-out.
 */
public interface SessionListener {

    void onStateChanged(Session session);
}
