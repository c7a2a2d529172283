package com.taobao.tianxia.miiee;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
