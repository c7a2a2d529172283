package com.alibaba.sdk.android.trade.model;

/**
 * Stand-in for the trade SDK's payment result. The stand-in services never take a payment, so none
 * is ever made.
 */
public class TradeResult {
}
