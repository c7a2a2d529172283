/*
 * Presents the current SDK's session through the legacy interface by passing each getter on, so
 * the values always reflect the wrapped session at the moment of the call.
 */
package com.taobao.tae.sdk.model;

import com.alibaba.sdk.android.session.model.User;

/**
 * A session of the current SDK seen as the legacy {@link Session}.
 */
public class SessionAdapter implements Session {

    private final com.alibaba.sdk.android.session.model.Session session;

    public SessionAdapter(com.alibaba.sdk.android.session.model.Session session) {
        // A null session is accepted here, but then every getter throws.
        this.session = session;
    }

    @Override
    public User getUser() {
        return session.getUser();
    }

    @Override
    public String getUserId() {
        return session.getUserId();
    }

    @Override
    public long getLoginTime() {
        return session.getLoginTime();
    }
}
