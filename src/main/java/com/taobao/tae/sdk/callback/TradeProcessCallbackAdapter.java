/*
 * Bridges the current trade callback to the legacy one. Both paths pass their arguments through
 * unchanged, because TradeResult is the same type on both sides, so unlike the login adapter
 * nothing needs wrapping.
 */
package com.taobao.tae.sdk.callback;

import com.alibaba.sdk.android.trade.model.TradeResult;

/**
 * Hands the trade services' answers on to a legacy {@link TradeProcessCallback}.
 */
public class TradeProcessCallbackAdapter implements com.alibaba.sdk.android.trade.callback.TradeProcessCallback {

    private final TradeProcessCallback tradeProcessCallback;

    public TradeProcessCallbackAdapter(TradeProcessCallback tradeProcessCallback) {
        this.tradeProcessCallback = tradeProcessCallback;
    }

    @Override
    public void onPaySuccess(TradeResult tradeResult) {
        tradeProcessCallback.onPaySuccess(tradeResult);
    }

    @Override
    public void onFailure(int code, String message) {
        tradeProcessCallback.onFailure(code, message);
    }
}
