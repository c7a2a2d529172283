package com.alibaba.sdk.android;

import com.alibaba.sdk.android.callback.FailureCallback;

/**
 * Stand-in for the sign-in/trade SDK's result codes.
 */
public class ResultCode {

    public static final ResultCode NOT_PAID = new ResultCode(10010, "no payment was made");
    public static final ResultCode UNREACHABLE = new ResultCode(10011, "no open platform can be reached");

    public final int code;
    public final String message;

    public ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Answers callback, if any, with this code. */
    public void failTo(FailureCallback callback) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }
}
