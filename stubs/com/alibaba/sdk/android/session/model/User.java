package com.alibaba.sdk.android.session.model;

/**
 * Stand-in for the sign-in SDK's user record.
 */
public class User {

    public String id;
    public String nick;
    public String avatarUrl;
}
