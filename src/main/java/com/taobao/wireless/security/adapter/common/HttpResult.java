/*
 * Holds one reply as an immutable pair of body bytes and status code, both fixed at construction.
 */
package com.taobao.wireless.security.adapter.common;

/**
 * A reply of HttpHelper: the body (kept for 200 only) and the status, or HttpHelper's own code.
 */
public final class HttpResult {

    private final byte[] data;
    private final int code;

    public HttpResult(byte[] data, int code) {
        this.data = data;
        this.code = code;
    }

    public byte[] getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
