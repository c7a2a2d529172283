/*
 * Contract through which the channel's requests report back; HttpRequest holds one as
 * jsonInterpret.
 */
package com.alibaba.mobileim.channel.event;

/**
 * Answer of a request: its result, or its error code and detail, and progress in percent.
 */
public interface IWxCallback {

    void onSuccess(Object... result);

    void onError(int code, String info);

    void onProgress(int progress);
}
