package com.alibaba.sdk.android;

/**
 * Stand-in for the sign-in/trade SDK's environments; the stand-in services behave the same in
 * each.
 */
public enum Environment {
    ONLINE, PRE, TEST
}
