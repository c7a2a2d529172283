/*
 * Unchecked exception that carries an integer result code and its own message, which can also be
 * taken from a ResultCode.
 */
package com.taobao.tae.sdk;

import com.alibaba.sdk.android.ResultCode;

public class TaeException extends RuntimeException {

    private static final long serialVersionUID = 2483389250969701002L;
    private int code;
    private String message;

    public TaeException() {
        super();
    }

    public TaeException(int code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    public TaeException(ResultCode resultCode) {
        this(resultCode.code, resultCode.message);
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored field rather than the superclass message, so the no-argument constructor
     * gives null.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
