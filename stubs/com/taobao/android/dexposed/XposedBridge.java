package com.taobao.android.dexposed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the dexposed hooking runtime: it rewrites no code, it records the hooks and runs
 * them around a method that is called through {@link #invokeHooked}.
 */
public final class XposedBridge {

    private static final Map<Method, List<XC_MethodHook>> HOOKS = new ConcurrentHashMap<Method, List<XC_MethodHook>>();

    /** The last element is the hook; the ones before it are the parameter types. */
    public static void findAndHookMethod(Class<?> clazz, String methodName, Object... parameterTypesAndCallback) {
        int last = parameterTypesAndCallback.length - 1;
        Class<?>[] types = new Class<?>[last];
        for (int i = 0; i < last; i++) {
            // Only Class objects are taken here; dexposed also takes class names as strings, which
            // would fail this cast.
            types[i] = (Class<?>) parameterTypesAndCallback[i];
        }
        Method method = XposedHelpers.findMethodExact(clazz, methodName, types);
        List<XC_MethodHook> hooks = HOOKS.get(method);
        if (hooks == null) {
            hooks = new CopyOnWriteArrayList<XC_MethodHook>();
            HOOKS.put(method, hooks);
        }
        hooks.add((XC_MethodHook) parameterTypesAndCallback[last]);
    }

    /**
     * Calls method on thisObject as the hooked method would run: the before-hooks, the original
     * unless one of them set a result, then the after-hooks in reverse order.
     */
    public static Object invokeHooked(Method method, Object thisObject, Object... args) throws Throwable {
        List<XC_MethodHook> hooks = HOOKS.get(method);
        if (hooks == null) {
            hooks = new ArrayList<XC_MethodHook>();
        }
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.method = method;
        param.thisObject = thisObject;
        param.args = args;
        for (XC_MethodHook hook : hooks) {
            hook.beforeHookedMethod(param);
            if (param.returnEarly) {
                break;
            }
        }
        if (!param.returnEarly) {
            try {
                param.setResult(method.invoke(thisObject, param.args));
            } catch (InvocationTargetException e) {
                // Unlike dexposed, which keeps the thrown exception in the param and still runs
                // the after-hooks, this skips them.
                throw e.getCause();
            }
        }
        for (int i = hooks.size() - 1; i >= 0; i--) {
            hooks.get(i).afterHookedMethod(param);
        }
        return param.getResult();
    }
}
