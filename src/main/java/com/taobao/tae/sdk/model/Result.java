/*
 * Mutable holder of a call's outcome; every field is public and can change after construction.
 */
package com.taobao.tae.sdk.model;

/**
 * Legacy call result: code, message and data.
 */
public class Result<T> {

    public int code;
    public String message;
    public T data;

    public Result(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
