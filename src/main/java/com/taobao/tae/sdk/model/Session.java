/*
 * Read-only view of a session: its user, user id and login time.
 */
package com.taobao.tae.sdk.model;

import com.alibaba.sdk.android.session.model.User;

/**
 * Legacy session: signed in when getUser() is not null.
 */
public interface Session {

    User getUser();

    String getUserId();

    long getLoginTime();
}
