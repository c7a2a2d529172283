package com.taobao.tae.sdk;

import android.app.Activity;
import android.content.Context;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.ConfigManager;
import com.alibaba.sdk.android.Environment;
import com.alibaba.sdk.android.callback.FailureCallback;
import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.callback.ResultCallback;
import com.alibaba.sdk.android.trace.AliSDKLogger;
import com.alibaba.sdk.android.util.ReflectionUtils;
import com.taobao.tae.sdk.model.Session;
import com.taobao.tae.sdk.model.SessionAdapter;
import com.taobao.tae.sdk.webview.TaeWebViewUiSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 百川基础类, TaeSDK提供了用户登录, 显示商品详情页, 最近浏览, 我的淘宝等功能.
 *
 * <p>TaeSDK是百川SDK的核心类. SDK的所有功能接口都通过TaeSDK提供, 同时TaeSDK还提供了
 * {@link com.taobao.tae.sdk.model.Session}类获取登录用户信息.
 *
 * @deprecated  Please use {@link com.alibaba.sdk.android.AlibabaSDK} instead.
 */
@Deprecated
public class TaeSDK {

    private static final String TAG = TaeSDK.class.getSimpleName();
    private static final String ISV_LOGIN_SERVICE_PACKAGE_PREFIX = "com.alibaba.sdk.android.login.";
    private static final String ISV_TRADE_SERVICE_PACKAGE_PREFIX = "com.alibaba.sdk.android.trade.";
    /**
     * Both caches are filled lazily by invoke and never cleared. Method entries are keyed by
     * method name alone, so each method name used in this class must belong to exactly one service
     * interface.
     */
    private static final Map<String, Class<?>> INTERFACE_NAME_CLASS_CACHE = new ConcurrentHashMap<String, Class<?>>();
    private static final Map<String, Method> METHOD_NAME_INSTANCE_CACHE = new ConcurrentHashMap<String, Method>();
    /**
     * Copied once at class load from the major, minor and micro parts of
     * ConfigManager.TAE_SDK_VERSION. getVersion hands out this same instance every time.
     */
    private static Version version = new Version(
            ConfigManager.TAE_SDK_VERSION.getMajor(),
            ConfigManager.TAE_SDK_VERSION.getMinor(),
            ConfigManager.TAE_SDK_VERSION.getMicro());


    /**
     * Turns a legacy login callback into what LoginService accepts. null stays null. An object
     * that implements the LoginCallback named below is passed through. Anything else is
     * wrapped by constructing LoginCallbackAdapter reflectively, with the object as its single
     * LoginCallback argument. Working by class name means this class compiles without the login
     * classes.
     */
    private static Object createLoginCallbackAdapter(Object loginCallback) {
        Object result = null;
        if (loginCallback == null) {
            result = null;
        } else if (!isInstance("com.alibaba.sdk.android.login.callback.LoginCallback", loginCallback)) {
            result = ReflectionUtils.newInstance("com.taobao.tae.sdk.callback.LoginCallbackAdapter",
                    new String[]{"com.taobao.tae.sdk.callback.LoginCallback"},
                    new Object[]{loginCallback});
        } else {
            result = loginCallback;
        }
        return result;
    }

    /**
     * Same conversion for trade callbacks. null stays null, and an object that implements the
     * TradeProcessCallback named below is passed through. Anything else is wrapped in
     * TradeProcessCallbackAdapter through its TradeProcessCallback constructor.
     */
    private static Object createTradeProcessCallbackAdapter(Object tradeProcessCallback) {
        Object result = null;
        if (tradeProcessCallback == null) {
            result = null;
        } else if (!isInstance("com.alibaba.sdk.android.trade.callback.TradeProcessCallback", tradeProcessCallback)) {
            result = ReflectionUtils.newInstance("com.taobao.tae.sdk.callback.TradeProcessCallbackAdapter",
                    new String[]{"com.taobao.tae.sdk.callback.TradeProcessCallback"},
                    new Object[]{tradeProcessCallback});
        } else {
            result = tradeProcessCallback;
        }
        return result;
    }

    /** Whether obj implements the named type; false when that type isn't present. */
    private static boolean isInstance(String typeName, Object obj) {
        try {
            return Class.forName(typeName).isInstance(obj);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Calls a service method found by name through AlibabaSDK. serviceGoup only feeds the
     * missing-plugin message. Lookup failures and an absent service throw IllegalStateException.
     * Failures inside the call are logged and return null, so the void wrappers give their callers
     * no signal. parameterTypeNames must list the declared parameter types in the same order as
     * args.
     */
    private static Object invoke(String serviceGoup, String serviceInterfaceName,
                                 String methodName, String[] parameterTypeNames, Object... args) {
        // When a method is cached, its interface class is cached too, because the class is stored
        // before the method below. That keeps serviceClass non-null whenever this lookup is
        // skipped.
        Method method = METHOD_NAME_INSTANCE_CACHE.get(methodName);
        Class<?> serviceClass = INTERFACE_NAME_CLASS_CACHE.get(serviceInterfaceName);
        // Concurrent first calls may both resolve the same name. The later put only replaces an
        // equal entry.
        if (method == null) {
            try {
                if (serviceClass == null) {
                    serviceClass = Class.forName(serviceInterfaceName);
                    INTERFACE_NAME_CLASS_CACHE.put(serviceInterfaceName, serviceClass);
                }
                // null or empty selects the no-argument overload; getSession relies on this.
                if (parameterTypeNames == null || parameterTypeNames.length == 0) {
                    method = serviceClass.getMethod(methodName);
                } else {
                    method = serviceClass.getMethod(methodName, ReflectionUtils.toClasses(parameterTypeNames));
                }
                METHOD_NAME_INSTANCE_CACHE.put(methodName, method);
            } catch (ClassNotFoundException e) {
                String errorMessage = "No plugin [" + serviceGoup + "] is installed";
                AliSDKLogger.e(TAG, errorMessage);
                throw new IllegalStateException(errorMessage);
            } catch (NoSuchMethodException e) {
                String errorMessage = "No method [" + methodName + "] in the service [" + serviceInterfaceName + "]";
                AliSDKLogger.e(TAG, errorMessage);
                throw new IllegalStateException(errorMessage);
            } catch (Throwable e) {
                String errorMessage = "Fail to find [" + methodName + "] in the service [" + serviceInterfaceName + "]";
                AliSDKLogger.e(TAG, errorMessage);
                throw new IllegalStateException(errorMessage);
            }
        }
        // Looked up on every call rather than cached, so a service registered after the first call
        // is still found. null means no implementation is registered.
        Object service = getService(serviceClass);
        if (service == null) {
            throw new IllegalStateException("The service of" +
                    " type " + serviceInterfaceName + " is not available");
        }
        try {
            // Method.invoke unboxes the long and int arguments into primitive parameters. A null
            // reference argument is accepted. An argument of the wrong runtime type raises
            // IllegalArgumentException, which is caught below.
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            AliSDKLogger.e(TAG, e.getMessage(), e.getTargetException());
            // 不抛异常
            return null;
        } catch (Exception e) {
            AliSDKLogger.e(TAG, e.getMessage(), e);
            // 不抛异常
            return null;
        }
    }


    /**
     * Any failure, including a missing class, counts as unavailable. Callers use this to avoid
     * invoke, which would throw in that case.
     */
    private static boolean isServiceAvailable(String serviceInterfaceName) {
        try {
            return getService(Class.forName(serviceInterfaceName)) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 初始化阿里百川SDK. 注意!调用任何其他百川SDK API前, 请先调用此API初始化SDK.
     *
     * <blockquote>
     * <pre><code>
     * public class DemoApplication extends Application {
     *     public void onCreate() {
     *         super.onCreate();
     *         TaeSDK.asyncInit(this);
     *     }
     * }
     * </code></pre>
     * </blockquote>
     *
     * @param context 用于初始化的Android Context
     * @see com.alibaba.sdk.android.AlibabaSDK#asyncInit
     */
    public static void asyncInit(Context context) {
        AlibabaSDK.asyncInit(context);
    }

    /**
     * 初始化阿里百川SDK. 注意!调用任何其他百川SDK API前, 请先调用此API初始化SDK.
     *
     * <blockquote>
     * <pre><code>
     * public class DemoApplication extends Application {
     *     public void onCreate() {
     *         super.onCreate();
     *         TaeSDK.asyncInit(this, null);
     *     }
     * }
     * </code></pre>
     * </blockquote>
     *
     * @param context        用于初始化的Android Context
     * @param resultCallback 异步初始化的结果回调, 可以为空
     * @see com.alibaba.sdk.android.AlibabaSDK#asyncInit
     */
    public static void asyncInit(Context context, InitResultCallback resultCallback) {
        AlibabaSDK.asyncInit(context, resultCallback);
    }

    /**
     * 初始化阿里百川SDK. 注意!调用任何其他百川SDK API前, 请先调用此API初始化SDK.
     *
     * <blockquote>
     * <pre><code>
     * public class DemoApplication extends Application {
     *     public void onCreate() {
     *         super.onCreate();
     *         TaeSDK.asyncInitWithFinish(this, null);
     *     }
     * }
     * </code></pre>
     * </blockquote>
     *
     * @param context        用于初始化的Android Context
     * @param resultCallback 异步初始化的结果回调, 可以为空
     * @see com.alibaba.sdk.android.AlibabaSDK#asyncInitWithFinish
     */
    public static void asyncInitWithFinish(Context context, InitResultCallback resultCallback) {
        AlibabaSDK.asyncInitWithFinish(context, resultCallback);
    }

    /**
     * 将指定的商品加入购物车, 并立即向用户显示商品加入购物车结果.
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param itemId               商品id
     * @param skuId                商品的skuId
     * @param exParams             其他参数
     */
    public static void addItem2Cart(Activity activity, Object tradeProcessCallback,
                                    String itemId, String skuId, Map<String, String> exParams) {
        // The callback is converted before the call. Every other argument goes through unchanged,
        // with nulls allowed.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "CartService",
                "addItem2Cart", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "java.lang.String", "java.lang.String", "java.util.Map"}, activity, createTradeProcessCallbackAdapter(tradeProcessCallback),
                itemId, skuId, exParams);
    }

    /**
     * 将指定的商品加入购物车, 并立即向用户显示商品加入购物车的结果.
     *
     * <p>此接口用于商品的推广服务,如果用户对商品有过点击行为则会记录推广信息，如果用户在近期在淘宝 发生了购买动作，会记录推广的订单效果数据
     *
     * <p>特别注意:使用此API前, 需要与阿里妈妈申请淘客权限
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param itemId               商品的id
     * @param skuId                商品的skuId
     * @param exParams             其他参数
     * @param taokeParams          淘客参数
     */
    public static void addTaoKeItem2Cart(Activity activity, Object tradeProcessCallback,
                                         String itemId, String skuId, Map<String, String> exParams, Object taokeParams) {
        // taokeParams is typed Object here, but at runtime it must be a TaokeParams or null.
        // Otherwise the call is logged and skipped.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "CartService",
                "addTaoKeItem2Cart", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "java.lang.String", "java.lang.String", "java.util.Map"
                        , "com.alibaba.sdk.android.trade.model.TaokeParams"},
                activity, createTradeProcessCallbackAdapter(tradeProcessCallback), itemId, skuId, exParams, taokeParams);
    }

    /**
     * 获得当前系统中SDK版本号
     *
     * @return SDK版本号
     */
    public static Version getVersion() {
        return version;
    }

    /**
     * 获取SDK配置参数
     *
     * @param key       参数配置key
     * @param groupName 组件名称
     * @return SDK配置参数值
     * @see AlibabaSDK#getProperty
     */
    public static String getProperty(String groupName, String key) {
        return AlibabaSDK.getProperty(groupName, key);
    }

    /**
     * 配置SDK运行参数
     *
     * @param key       参数配置key
     * @param value     参数配置value
     * @param groupName 组件名称
     * @see AlibabaSDK#setProperty
     */
    public static void setProperty(String groupName, String key, String value) {
        AlibabaSDK.setProperty(groupName, key, value);
    }

    /**
     * 设定SDK运行于哪一个环境.
     *
     * @param index 枚举{@link com.alibaba.sdk.android.Environment}的索引值
     * @see com.alibaba.sdk.android.AlibabaSDK#setEnvironment
     */
    public static void setEnvIndex(int index) {
        // index is the position in Environment's declaration order. Values outside 0 to
        // values().length - 1 throw ArrayIndexOutOfBoundsException, and reordering the enum
        // changes what each index selects.
        AlibabaSDK.setEnvironment(Environment.values()[index]);
    }

    /**
     * 设定SDK用于图像校验服务的后缀.
     *
     * @param postfix 图像后缀
     * @see AlibabaSDK#setSecGuardImagePostfix
     */
    public static void setSecGuardImagePostfix(String postfix) {
        AlibabaSDK.setSecGuardImagePostfix(postfix);
    }

    /**
     * 显示商品详情页面.
     *
     * <p>特别注意:使用此{@link TaeWebViewUiSettings}的设置, 需要进行{@link com.taobao.tae.sdk.webview.ItemDetailParams}类参数的构造，
     * 通过{@link TaeWebViewUiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) )}
     * 对商品详情页面的显示进行控制. 点击{@link com.taobao.tae.sdk.webview.ItemDetailParams}查看更多信息.</p>
     *
     * <p>如果uiSettings为null, 或调用{@link TaeWebViewUiSettings}的{@link TaeWebViewUiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) }后与{@link UiSettings}公有
     * 属性一致, 则会跳转到WebView.</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param uiSettings           商品详情页面的UI控制参数
     * @param openItemId           商品id
     * @param isToCart             如果为true, 详情页面的加入购物车按钮可见
     * @param exParams             用户自定义参数
     */
    public static void showItemDetail(Activity activity, Object tradeProcessCallback, Object uiSettings,
                                      String openItemId, int isToCart, Map<String, String> exParams) {
        // Maps to the service's showItemDetailByOpenItemId. uiSettings must be a UiSettings or
        // null at runtime, and isToCart is an int, not a boolean.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "ItemService",
                "showItemDetailByOpenItemId", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "com.alibaba.sdk.android.webview.UiSettings", "java.lang.String", "int", "java.util.Map"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback), uiSettings, openItemId, isToCart, exParams);
    }

    /**
     * 显示指定id的商品详情页面.
     *
     * <p>特别注意:使用此{@link com.alibaba.sdk.android.webview.UiSettings}的设置, 需要进行{@link com.taobao.tae.sdk.webview.ItemDetailParams}类参数的构造，
     * 通过{@link com.alibaba.sdk.android.webview.UiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) )}
     * 对商品详情页面的显示进行控制. 点击{@link com.taobao.tae.sdk.webview.ItemDetailParams}查看更多信息.</p>
     *
     * <p>如果uiSettings为null, 或调用{@link TaeWebViewUiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) }后与{@link UiSettings}公有
     * 属性一致, 则会跳转到WebView.</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param uiSettings           商品详情页面的UI控制参数
     * @param itemId               商品id
     * @param isToCart             如果为true, 详情页面的加入购物车按钮可见
     * @param exParams             用户自定义参数
     */
    public static void showItemDetailByItemId(Activity activity, Object tradeProcessCallback,
                                              TaeWebViewUiSettings uiSettings, long itemId, int isToCart, Map<String, String> exParams) {
        // uiSettings reaches a UiSettings parameter, so the call only succeeds if the passed
        // object is also a UiSettings, or null. itemId is boxed here and unboxed into the long
        // parameter.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "ItemService",
                "showItemDetailByItemId", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "com.alibaba.sdk.android.webview.UiSettings", "long", "int", "java.util.Map"},
                activity, createTradeProcessCallbackAdapter(tradeProcessCallback), uiSettings, itemId, isToCart, exParams);
    }

    /**
     * 显示指定id的第三方商品详情页面.
     *
     * <p>在ISV控制器平台中的商品管理上，每个商品属性都有一个第三方ID（以下称OpenItemID），OpenItemID可以与第三方体系内的
     * 商品id是对应关系，以进行商品交易信息中的相互反馈，即该商品有交易状态变动，即时通讯上将可以向第三方推送/重发数据.</p>
     *
     * <p>特别注意:使用此{@link com.alibaba.sdk.android.webview.UiSettings}的设置, 需要进行{@link com.taobao.tae.sdk.webview.ItemDetailParams}类参数的构造，
     * 通过{@link com.alibaba.sdk.android.webview.UiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) )}
     * 对商品详情页面的显示进行控制. 点击{@link com.taobao.tae.sdk.webview.ItemDetailParams}查看更多信息.</p>
     *
     * <p>如果uiSettings为null, 或调用{@link TaeWebViewUiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) }后与{@link UiSettings}公有
     * 属性一致, 则会跳转到WebView.</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param uiSettings           商品详情页面的UI控制参数
     * @param openItemId           第三方商品id
     * @param isToCart             如果为true, 详情页面的加入购物车按钮可见
     * @param exParams             用户自定义参数
     */
    public static void showItemDetailByOpenItemId(Activity activity, Object tradeProcessCallback,
                                                  TaeWebViewUiSettings uiSettings, String openItemId, int isToCart, Map<String, String> exParams) {

        // Delegates to showItemDetail, which calls the service's showItemDetailByOpenItemId.
        showItemDetail(activity, tradeProcessCallback, uiSettings, openItemId, isToCart, exParams);
    }

    /**
     * 显示百川中的页面.
     *
     * <p>页面的pageName值如下(打开WebView):</p>
     * <ul>
     * <li>我的淘宝 ->  MyTaobao</li>
     * <li>购物车 -> miniCart</li>
     * <li>扫一扫 -> scan</li>
     * <li>最近浏览 -> recentVisit</li>
     * <li>我的订单 -> myOrder</li>
     * </ul>
     *
     * <p>特别注意:使用此{@link com.alibaba.sdk.android.webview.UiSettings}的设置, 需要进行{@link com.taobao.tae.sdk.webview.H5BackBtnParams}类参数的构造，
     * 通过{@link com.alibaba.sdk.android.webview.UiSettings#setH5BackBtnParams(com.taobao.tae.sdk.webview.H5BackBtnParams) )}
     * 对H5详情页面的回退按钮的显示进行控制. 点击{@link com.taobao.tae.sdk.webview.H5BackBtnParams}查看更多信息.</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param uiSettings           页面的UI控制参数
     * @param pageName             页面关键字
     */
    public static void showPage(Activity activity, Object tradeProcessCallback,
                                Object uiSettings, String pageName) {
        // showPage is resolved on ItemService. uiSettings and pageName are forwarded unchanged, so
        // any check of the page name happens in the service.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "ItemService",
                "showPage", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "com.alibaba.sdk.android.webview.UiSettings", "java.lang.String"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback), uiSettings, pageName);
    }

    /**
     * 显示百川中的购物车页面.
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     */
    public static void showCart(Activity activity, Object tradeProcessCallback) {
        // Only the activity and the converted callback are passed.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "CartService",
                "showCart", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback));
    }

    /**
     * 显示商品的订单页面.
     *
     * <p>此API适用单个商品的购买</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param itemId               商品id
     * @param skuId                商品所对应的skuId
     * @param exParams             用户自定义参数
     */
    public static void showOrderWithSKU(Activity activity, Object tradeProcessCallback, String itemId,
                                        String skuId, Map<String, String> exParams) {
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "OrderService",
                "showOrderWithSKU", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "java.lang.String", "java.lang.String", "java.util.Map"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback), itemId, skuId, exParams);
    }

    /**
     * 显示商品的订单页面.
     *
     * <p>此API适用多个商品同时购买</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param orderItems           订单中商品的信息列表
     */
    public static void showOrder(Activity activity, Object tradeProcessCallback,
                                 List<?> orderItems) {
        // orderItems is passed as a raw List, and its element types are not checked here. A
        // mismatch surfaces, if at all, inside the service.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "OrderService",
                "showOrder", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "java.util.List"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback), orderItems);
    }

    /**
     * 显示商品的订单页面.
     *
     * <p>此API用于商品的推广服务,如果用户对商品有过点击行为则会记录推广信息.</p>
     *
     * <p>特别注意:使用此API前, 需要与阿里妈妈申请淘客权限</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param itemId               商品id
     * @param skuId                商品的skuId
     * @param exParams             其他渠道参数
     * @param taokeParams          淘客参数
     */
    public static void showTaoKeOrderWithSKU(Activity activity, Object tradeProcessCallback, String itemId,
                                             String skuId, Map<String, String> exParams, Object taokeParams) {
        // Same argument order as showOrderWithSKU, with taokeParams appended last. It must be a
        // TaokeParams or null at runtime.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "OrderService",
                "showTaoKeOrderWithSKU", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "java.lang.String",
                        "java.lang.String", "java.util.Map", "com.alibaba.sdk.android.trade.model.TaokeParams"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback), itemId, skuId, exParams, taokeParams);
    }

    /**
     * 显示商品的订单页面.
     *
     * <p>此API用于商品的推广服务,如果用户对商品有过点击行为则会记录推广信息.</p>
     *
     * <p>特别注意:使用此API前, 需要与阿里妈妈申请淘客权限</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param orderItem            商品信息
     * @param taokeParams          淘客参数
     */
    public static void showTaokeOrder(Activity activity, Object tradeProcessCallback,
                                      Object orderItem, Object taokeParams) {
        // orderItem and taokeParams are untyped here. They must be an OrderItem and a TaokeParams,
        // or null, or the call is logged and dropped.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "OrderService",
                "showTaokeOrder", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "com.alibaba.sdk.android.trade.model.OrderItem", "com.alibaba.sdk.android.trade.model.TaokeParams"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback), orderItem, taokeParams);
    }

    /**
     * 弹出淘宝客提供的渠道入口
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param itemId               商品id
     * @param skuId                商品的skuId
     * @param exParams             其他参数
     */
    public static void showTvOrderWithSKU(Activity activity, Object tradeProcessCallback, String itemId,
                                          String skuId, Map<String, String> exParams) {
        // Same signature as showOrderWithSKU, resolved under its own method name on OrderService.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "OrderService",
                "showTvOrderWithSKU", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "java.lang.String",
                        "java.lang.String", "java.util.Map"}, activity, createTradeProcessCallbackAdapter(tradeProcessCallback),
                itemId, skuId, exParams);
    }

    /**
     * 弹出淘客订单入口，并提供渠道入口
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param itemId               商品id
     * @param skuId                商品的skuId
     * @param exParams             其他参数
     * @param taokeParams          淘客参数
     */
    public static void showTaoKeTvOrderWithSKU(Activity activity, Object tradeProcessCallback,
                                               String itemId, String skuId, Map<String, String> exParams, Object taokeParams) {
        // Adds taokeParams after exParams, matching the order of the declared type list.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "OrderService",
                "showTaoKeTvOrderWithSKU", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "java.lang.String",
                        "java.lang.String", "java.util.Map", "com.alibaba.sdk.android.trade.model.TaokeParams"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback), itemId, skuId, exParams, taokeParams);
    }

    /**
     * 显示指定的第三方商品详情页面.
     *
     * <p>在ISV控制器平台中的商品管理上，每个商品属性都有一个第三方ID（以下称OpenItemID），OpenItemID可以与第三方体系内的
     * 商品id是对应关系，以进行商品交易信息中的相互反馈，即该商品有交易状态变动，即时通讯上将可以向第三方推送/重发数据.</p>
     *
     * <p>特别注意:使用此{@link com.alibaba.sdk.android.webview.UiSettings}的设置, 需要进行{@link com.taobao.tae.sdk.webview.ItemDetailParams}类参数的构造，
     * 通过{@link com.alibaba.sdk.android.webview.UiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) )}
     * 对商品详情页面的显示进行控制. 点击{@link com.taobao.tae.sdk.webview.ItemDetailParams}查看更多信息.</p>
     *
     * <p>如果uiSettings为null, 或调用{@link TaeWebViewUiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) }后与{@link UiSettings}公有
     * 属性一致, 则会跳转到WebView. 商品详情页面还支持交易流程. 交易流程回调方法的使用, 请参考{@link com.taobao.tae.sdk.callback.TradeProcessCallback}的使用.</p>
     *
     * <p>此API用于商品的推广服务,如果用户对商品有过点击行为则会记录推广信息，如果用户在近期在淘宝 发生了购买动作，会记录推广的订单效果数据.</p>
     *
     * <p>特别注意:使用此API前, 需要与阿里妈妈申请淘客权限</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param uiSettings           商品详情页面的UI控制参数
     * @param openItemId           第三方的商品id
     * @param isToCart             如果为true, 详情页面的加入购物车按钮可见
     * @param exParams             用户自定义参数
     * @param taokeParams          淘客参数
     */
    public static void showTaokeItemDetailByOpenItemId(Activity activity, Object tradeProcessCallback,
                                                       TaeWebViewUiSettings uiSettings,
                                                       String openItemId, int isToCart, Map<String, String> exParams, Object taokeParams) {
        // Forwards to showTaokeItemDetail, which calls the service's
        // showTaokeItemDetailByOpenItemId.
        showTaokeItemDetail(activity, tradeProcessCallback, uiSettings,
                openItemId, isToCart, exParams, taokeParams);
    }

    /**
     * 显示指定id的商品详情页面.
     *
     * <p>特别注意:使用此{@link com.alibaba.sdk.android.webview.UiSettings}的设置, 需要进行{@link com.taobao.tae.sdk.webview.ItemDetailParams}类参数的构造，
     * 通过{@link com.alibaba.sdk.android.webview.UiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) )}
     * 对商品详情页面的显示进行控制. 点击{@link com.taobao.tae.sdk.webview.ItemDetailParams}查看更多信息.</p>
     *
     * <p>如果uiSettings为null, 或调用{@link TaeWebViewUiSettings#setItemDetailParams(com.taobao.tae.sdk.webview.ItemDetailParams) }后与{@link UiSettings}公有
     * 属性一致, 则会跳转到WebView. 商品详情页面还支持交易流程. 交易流程回调方法的使用, 请参考{@link com.taobao.tae.sdk.callback.TradeProcessCallback}的使用.</p>
     *
     * <p>此API用于商品的推广服务,如果用户对商品有过点击行为则会记录推广信息，如果用户在近期在淘宝 发生了购买动作，会记录推广的订单效果数据.</p>
     *
     * <p>特别注意:使用此API前, 需要与阿里妈妈申请淘客权限</p>
     *
     * @param activity             Activity context
     * @param tradeProcessCallback 交易流程回调
     * @param uiSettings           商品详情页面的UI控制参数
     * @param itemId               商品id
     * @param isToCart             如果为true, 详情页面的加入购物车按钮可见
     * @param exParams             用户自定义参数
     * @param taokeParams          淘客参数
     */
    public static void showTaokeItemDetailByItemId(Activity activity, Object tradeProcessCallback,
                                                   TaeWebViewUiSettings uiSettings, long itemId, int isToCart, Map<String, String> exParams, Object taokeParams) {
        // Parameter order: activity, callback, uiSettings, the long itemId, isToCart, exParams,
        // then taokeParams. args must follow the type list exactly.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "ItemService",
                "showTaokeItemDetailByItemId", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback", "com.alibaba.sdk.android.webview.UiSettings",
                        "long", "int", "java.util.Map", "com.alibaba.sdk.android.trade.model.TaokeParams"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback), uiSettings, itemId, isToCart, exParams, taokeParams);
    }

    /**
     * Entry point with untyped uiSettings; the by-open-id wrapper above routes through it. The
     * service method name differs from this method's name.
     */
    public static void showTaokeItemDetail(Activity activity, Object tradeProcessCallback, Object uiSettings,
                                           String openItemId, int isToCart, Map<String, String> exParams, Object taokeParams) {
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "ItemService",
                "showTaokeItemDetailByOpenItemId", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback",
                        "com.alibaba.sdk.android.webview.UiSettings", "java.lang.String", "int", "java.util.Map", "com.alibaba.sdk.android.trade.model.TaokeParams"}, activity,
                createTradeProcessCallbackAdapter(tradeProcessCallback), uiSettings, openItemId, isToCart, exParams, taokeParams);
    }

    /**
     * 显示电子票的详情页面
     * 此API用于票务产品的推广服务,如果用户对商品有过点击行为则会记录推广信息，如果用户在近期在淘宝 发生了购买动作，会记录推广的订单效果数据.
     *
     * <p>特别注意:使用此API前, 需要与阿里妈妈申请淘客权限</p>
     *
     * @param activity             页面跳转的上下文Activity
     * @param eticketId            电子票ID
     * @param tradeProcessCallback 交易流程的回调接口
     */
    public static void showETicketDetail(Activity activity, long eticketId,
                                         Object tradeProcessCallback) {
        // The argument order differs from the other trade calls: eticketId comes before the
        // callback, as in the type list.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "PromotionService",
                "showETicketDetail", new String[]{"android.app.Activity", "long",
                        "com.alibaba.sdk.android.trade.callback.TradeProcessCallback"}, activity, eticketId, createTradeProcessCallbackAdapter(tradeProcessCallback));
    }

    /**
     * 显示百川优惠券领用页面
     *
     * @param activity   Activity context
     * @param sellerId   商家id
     * @param shopId     商品id
     * @param errHandler 错误处理回调
     */
    public static void showPromotions(Activity activity, String sellerId, String shopId, FailureCallback errHandler) {
        // errHandler is forwarded as given, not adapted, because the parameter is already the
        // FailureCallback type.
        invoke("trade", ISV_TRADE_SERVICE_PACKAGE_PREFIX + "PromotionService",
                "showPromotions", new String[]{"android.app.Activity",
                        "java.lang.String", "java.lang.String",
                        "com.alibaba.sdk.android.callback.FailureCallback"}, activity, sellerId, shopId, errHandler);
    }

    /**
     * 显示登录页面.
     *
     * <p>示例:</p>
     *
     * <blockquote>
     * <pre><code>
     * TaeSDK.showLogin(this, LoginStatus.startLoginCallback);
     * </code></pre>
     * </blockquote>
     *
     * <p>当使用login方法发起用户登录后，并且页面还没有等到调用失效，用户不用使用这个api登录。由sdk保证，当用户走到这里，session没有失效的情况下，
     * 不会要求用户登录，直接走loginsuccess接口.</p>
     * <p>如果参数{@link LoginCallback}为null, 将拉取淘宝登录界面</p>
     *
     * @param activity      Activity context
     * @param loginCallback 登录流程的回调接口
     */
    public static void showLogin(Activity activity, Object loginCallback) {
        // Throws IllegalStateException if the login plugin is absent. getSession and
        // setSessionListnener check availability first, but this method does not.
        invoke("login", ISV_LOGIN_SERVICE_PACKAGE_PREFIX + "LoginService",
                "showLogin", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.login.callback.LoginCallback"}, activity, createLoginCallbackAdapter(loginCallback));
    }

    /**
     * 注销当前缓存的session
     *
     * @param activity       Activity context
     * @param logoutCallback 注销的回调接口
     * @see #showLogin(Activity, Object)
     */
    public static void logout(Activity activity, Object logoutCallback) {
        // Unlike showLogin, logoutCallback is not adapted. It must already be a LogoutCallback or
        // null, otherwise the call is logged and skipped.
        invoke("login", ISV_LOGIN_SERVICE_PACKAGE_PREFIX + "LoginService",
                "logout", new String[]{"android.app.Activity",
                        "com.alibaba.sdk.android.login.callback.LogoutCallback"}, activity, logoutCallback);
    }

    /**
     * 获取当前缓存的session.
     *
     * <p>如果返回的{@link com.taobao.tae.sdk.model.Session}不为null, 且{@link com.taobao.tae.sdk.model.Session}.getUser()也不为null,
     * 则用户处于登录状态.</p>
     *
     * <pre><code>
     * Session session = TaeSDK.getSession(); // 获得当前登录的用户信息
     * </code></pre>
     *
     * @return 当前缓存的{@link com.taobao.tae.sdk.model.Session}
     */
    public static Session getSession() {
        SessionAdapter result = null;
        // The availability check makes this return null when the login plugin is absent, instead
        // of throwing from invoke.
        if (isServiceAvailable(ISV_LOGIN_SERVICE_PACKAGE_PREFIX + "LoginService")) {
            // null parameter types select the no-argument getSession. A null result, including one
            // from a failed call, gives null. A non-null result is cast to the new Session type.
            Object session = invoke("login", ISV_LOGIN_SERVICE_PACKAGE_PREFIX + "LoginService",
                    "getSession", null);
            result = session == null ? null : new SessionAdapter((com.alibaba.sdk.android.session.model.Session) session);
        }
        return result;
    }

    /**
     * 注册{@link com.taobao.tae.sdk.SessionListener}. TaeSDK的session发生变化时,
     * 新的session值将通过参数{@link com.taobao.tae.sdk.SessionListener}通知应用
     *
     * @param sessionListener Session变化的监听器
     */
    public static void setSessionListnener(SessionListener sessionListener) {
        // With the login service present, the listener is registered through it. Passing null
        // registers null.
        if (isServiceAvailable(ISV_LOGIN_SERVICE_PACKAGE_PREFIX + "LoginService")) {
            invoke("login", ISV_LOGIN_SERVICE_PACKAGE_PREFIX + "LoginService",
                    "setSessionListener", new String[]{"com.alibaba.sdk.android.session.SessionListener"},
                    sessionListener == null ? null : new SessionListenerAdapter(sessionListener));
        } else {
            // Otherwise the adapter is written to the public static sessionListener field of
            // LegacySupport. If that class or field is missing, the error is only logged at debug
            // level and the listener is dropped.
            try {
                Class.forName("com.alibaba.sdk.android.login.support.LegacySupport")
                        .getField("sessionListener").set(null,
                        sessionListener == null ? null : new SessionListenerAdapter(sessionListener));
            } catch (Exception e) {
                AliSDKLogger.d(TAG, "Fail to set session listener, the error message is " + e.getMessage());
            }
        }
    }

    /**
     * 获取指定接口类名的服务实现
     *
     * @param serviceInterface 接口类
     * @param <T>              接口类类型
     * @return 接口实例
     */
    public static <T> T getService(Class<T> serviceInterface) {
        // Used by invoke and isServiceAvailable. A null result means no implementation of the
        // interface is registered.
        return AlibabaSDK.getService(serviceInterface);
    }

    /**
     * 获取指定接口类名的服务实现. 当服务所在的插件未加载或未可用时，{@link ResultCallback}.onSuccess返回的
     * service参数将为null
     *
     * @param context           Android Context
     * @param serviceInteface   接口类
     * @param callback          获取服务结果返回的回调
     * @param <T>               接口类类型
     */
    public static <T> void getService(Activity context, Class<T> serviceInteface, ResultCallback<T> callback) {
        // Asynchronous form. The result arrives through the callback, not as a return value.
        AlibabaSDK.getService(context, serviceInteface, callback);
    }
}
