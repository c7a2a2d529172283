/*
 * Every method reads only its callback: ResultCode.NOT_PAID.failTo calls onFailure synchronously,
 * and a null callback gives no effect. Items, SKUs and taoke parameters go unread.
 */
package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.OrderItem;
import com.alibaba.sdk.android.trade.model.TaokeParams;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the trade SDK's order service: no order page is shown and no payment is made, so
 * every call answers through the failure callback.
 */
public class OrderService {

    public void showOrderWithSKU(Activity activity, TradeProcessCallback callback, String itemId,
            String skuId, Map<String, String> exParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showOrder(Activity activity, TradeProcessCallback callback, List<?> orderItems) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showTaoKeOrderWithSKU(Activity activity, TradeProcessCallback callback, String itemId,
            String skuId, Map<String, String> exParams, TaokeParams taokeParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showTaokeOrder(Activity activity, TradeProcessCallback callback, OrderItem orderItem,
            TaokeParams taokeParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showTvOrderWithSKU(Activity activity, TradeProcessCallback callback, String itemId,
            String skuId, Map<String, String> exParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showTaoKeTvOrderWithSKU(Activity activity, TradeProcessCallback callback,
            String itemId, String skuId, Map<String, String> exParams, TaokeParams taokeParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }
}
