package com.alibaba.sdk.android.model;

/**
 * Stand-in for the sign-in/trade SDK's call result.
 */
public class Result {

    public int code;
    public String message;
    public String data;
}
