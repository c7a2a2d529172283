package com.alibaba.sdk.android;

import android.app.Activity;
import android.content.Context;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.callback.ResultCallback;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.top.OfflineTopService;
import com.alibaba.sdk.android.top.TopService;
import com.alibaba.sdk.android.trade.CartService;
import com.alibaba.sdk.android.trade.ItemService;
import com.alibaba.sdk.android.trade.OrderService;
import com.alibaba.sdk.android.trade.PromotionService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the sign-in/trade SDK entry point: hands out the stand-in services by their class
 * and keeps the properties it is given. Its services need no set-up, so init succeeds at once.
 */
public class AlibabaSDK {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<Class<?>, Object>();
    private static final Map<String, String> PROPERTIES = new ConcurrentHashMap<String, String>();

    static {
        SERVICES.put(LoginService.class, new LoginService());
        SERVICES.put(ItemService.class, new ItemService());
        SERVICES.put(CartService.class, new CartService());
        SERVICES.put(OrderService.class, new OrderService());
        SERVICES.put(PromotionService.class, new PromotionService());
        SERVICES.put(TopService.class, new OfflineTopService());
    }

    public static void asyncInit(Context context) {
        asyncInit(context, null);
    }

    public static void asyncInit(Context context, InitResultCallback callback) {
        // Here onSuccess runs at once on the calling thread and the context goes unused; the SDK's
        // own asyncInit sets itself up in the background and reports later.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void asyncInitWithFinish(Context context, InitResultCallback callback) {
        asyncInit(context, callback);
    }

    /** null when no service of that class is registered. */
    public static <T> T getService(Class<T> serviceInterface) {
        return serviceInterface.cast(SERVICES.get(serviceInterface));
    }

    public static <T> void getService(Activity activity, Class<T> serviceInterface, ResultCallback<T> callback) {
        callback.onSuccess(getService(serviceInterface));
    }

    public static String getProperty(String groupName, String key) {
        return PROPERTIES.get(groupName + "." + key);
    }

    public static void setProperty(String groupName, String key, String value) {
        PROPERTIES.put(groupName + "." + key, value);
    }

    /** The stand-in services reach no server, so they are the same in every environment. */
    public static void setEnvironment(Environment env) {
    }

    /** The stand-in sign-in shows no image check. */
    public static void setSecGuardImagePostfix(String postfix) {
    }
}
