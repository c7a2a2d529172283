package com.alibaba.sdk.android;

import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.trade.CartService;
import com.alibaba.sdk.android.trade.ItemService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the sign-in/trade SDK entry point: hands out the stand-in services by their class.
 */
public class AlibabaSDK {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<Class<?>, Object>();

    static {
        SERVICES.put(LoginService.class, new LoginService());
        SERVICES.put(ItemService.class, new ItemService());
        SERVICES.put(CartService.class, new CartService());
    }

    /** null when no service of that class is registered. */
    public static <T> T getService(Class<T> serviceInterface) {
        return serviceInterface.cast(SERVICES.get(serviceInterface));
    }
}
