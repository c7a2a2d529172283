package com.alibaba.sdk.android.session.model;

/**
 * Stand-in for the sign-in SDK's session: the signed-in user (null when signed out) and the time of
 * sign-in.
 */
public class Session {

    private final User user;
    private final long loginTime;

    public Session(User user, long loginTime) {
        this.user = user;
        this.loginTime = loginTime;
    }

    public User getUser() {
        return user;
    }

    public String getUserId() {
        return user == null ? null : user.id;
    }

    public long getLoginTime() {
        return loginTime;
    }
}
