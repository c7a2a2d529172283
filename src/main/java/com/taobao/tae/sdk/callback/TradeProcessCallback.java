/*
 * A paid trade hands over its TradeResult; failures arrive through the onFailure inherited from
 * FailureCallback.
 */
package com.taobao.tae.sdk.callback;

import com.alibaba.sdk.android.callback.FailureCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;

/**
 * Legacy trade callback; TaeSDK wraps it in {@link TradeProcessCallbackAdapter}.
 */
public interface TradeProcessCallback extends FailureCallback {

    void onPaySuccess(TradeResult tradeResult);
}
