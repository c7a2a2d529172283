package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;

import java.util.Map;

/**
 * Stand-in for the trade SDK's cart service: no cart is shown and no payment is made, so every
 * call answers through the failure callback.
 */
public class CartService {

    public void showCart(Activity activity, TradeProcessCallback callback) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void addItem2Cart(Activity activity, TradeProcessCallback callback, String itemId,
            String skuId, Map<String, String> exParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void addTaoKeItem2Cart(Activity activity, TradeProcessCallback callback, String itemId,
            String skuId, Map<String, String> exParams, TaokeParams taokeParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }
}
