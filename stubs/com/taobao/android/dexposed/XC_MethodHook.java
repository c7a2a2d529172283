package com.taobao.android.dexposed;

import java.lang.reflect.Member;

/**
 * Stand-in for the dexposed hooking runtime's method hook: code run before and after a hooked
 * method that is called through {@link XposedBridge#invokeHooked}.
 */
public abstract class XC_MethodHook {

    /** A before-hook that sets a result skips the original method. */
    protected void beforeHookedMethod(MethodHookParam param) throws Throwable {
    }

    protected void afterHookedMethod(MethodHookParam param) throws Throwable {
    }

    public static class MethodHookParam {
        public Member method;
        public Object thisObject;
        public Object[] args;
        private Object result;
        boolean returnEarly;

        public Object getResult() {
            return result;
        }

        /**
         * Sets only the result; dexposed's setResult also clears the param's throwable, which this
         * stub lacks.
         */
        public void setResult(Object result) {
            this.result = result;
            returnEarly = true;
        }
    }
}
