package com.alibaba.sdk.android.trade.model;

/**
 * Stand-in for the trade SDK's promotion (taoke) parameters.
 */
public class TaokeParams {

    public String pid;
    public String unionId;
}
