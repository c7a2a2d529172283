package com.taobao.tianxia.miiee;

public final class R {
}
