/*
 * Singleton bridge for TOP calls: invoke looks up TopService on each call, forwards the parameter
 * map, and copies code, message and data into the legacy Result.
 */
package com.taobao.tae.sdk;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.top.TopService;
import com.taobao.tae.sdk.model.Result;

import java.util.Map;

public class TopComponent {

    TopComponent() {

    }

    public static TopComponent getInstance() {
        return TopComponent.SingletonHolder.SINGLETON_INSTANCE;
    }

    public Result<String> invoke(Map<String, String> params) {
        TopService service = AlibabaSDK.getService(TopService.class);
        // An unavailable service throws instead of returning a failed Result.
        if (service == null) {
            throw new RuntimeException("System module is not loaded");
        }
        com.alibaba.sdk.android.model.Result result = service.invoke(params);
        return new Result<String>(result.code, result.message, result.data);
    }

    /**
     * The instance is created lazily, on the first getInstance call, through class initialization.
     */
    private static class SingletonHolder {
        private static final TopComponent SINGLETON_INSTANCE = new TopComponent();

        private SingletonHolder() {}
    }
}
