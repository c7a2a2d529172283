package com.taobao.tianxia.miiee;

/**
 * Menu resource IDs with type byte 0x0c, inflated with MenuInflater.inflate.
 */
public final class R$menu {
    public static final int loading = 0x7f0c0000;
    public static final int main = 0x7f0c0001;
}
