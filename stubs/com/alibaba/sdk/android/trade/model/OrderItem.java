package com.alibaba.sdk.android.trade.model;

/**
 * Stand-in for the trade SDK's order line; the stand-in order service reads none of it.
 */
public class OrderItem {
}
