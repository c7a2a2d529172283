/*
 * Adapts a legacy session listener to the newer SDK's listener interface, so that each state
 * change reaches it with the Session wrapped in a SessionAdapter.
 */
package com.taobao.tae.sdk;

import com.alibaba.sdk.android.session.model.Session;
import com.taobao.tae.sdk.model.SessionAdapter;

/**
 * 用于兼容旧版本API的SessionListener的实现.
 *
 * <p>SessionListenerAdapter类的作用是将{@link com.taobao.tae.sdk.SessionListener}封装为
 * {@link com.alibaba.sdk.android.session.SessionListener}.
 *
 */
public class SessionListenerAdapter implements com.alibaba.sdk.android.session.SessionListener {

    private SessionListener sessionListener;

    public SessionListenerAdapter(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    @Override
    public void onStateChanged(Session session) {
        // The legacy listener gets a new SessionAdapter on every notification.
        sessionListener.onStateChanged(new SessionAdapter(session));
    }
}
