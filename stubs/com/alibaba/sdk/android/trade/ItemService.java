/*
 * Each method reads only its callback and answers its onFailure with NOT_PAID at once, on the
 * calling thread. Item ids, settings and parameters go unread, and a null callback leaves the call
 * with no effect.
 */
package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.webview.UiSettings;

import java.util.Map;

/**
 * Stand-in for the trade SDK's item page service: no page is shown and no payment is made, so
 * every call answers through the failure callback.
 */
public class ItemService {

    public void showPage(Activity activity, TradeProcessCallback callback, UiSettings uiSettings,
            String pageName) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showItemDetailByItemId(Activity activity, TradeProcessCallback callback,
            UiSettings uiSettings, long itemId, int isToCart, Map<String, String> exParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showItemDetailByOpenItemId(Activity activity, TradeProcessCallback callback,
            UiSettings uiSettings, String openItemId, int isToCart, Map<String, String> exParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showTaokeItemDetailByItemId(Activity activity, TradeProcessCallback callback,
            UiSettings uiSettings, long itemId, int isToCart, Map<String, String> exParams,
            TaokeParams taokeParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }

    public void showTaokeItemDetailByOpenItemId(Activity activity, TradeProcessCallback callback,
            UiSettings uiSettings, String openItemId, int isToCart, Map<String, String> exParams,
            TaokeParams taokeParams) {
        ResultCode.NOT_PAID.failTo(callback);
    }
}
