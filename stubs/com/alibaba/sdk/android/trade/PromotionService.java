package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.callback.FailureCallback;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;

/**
 * Stand-in for the trade SDK's promotion service: no ticket or coupon page is shown and no payment
 * is made, so every call answers through the failure callback.
 */
public class PromotionService {

    public void showETicketDetail(Activity activity, long eticketId, TradeProcessCallback callback) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showPromotions(Activity activity, String sellerId, String shopId,
            FailureCallback errHandler) {
        ResultCode.NOT_PAID.failTo(errHandler);
    }
}
