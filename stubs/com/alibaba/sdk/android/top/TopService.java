package com.alibaba.sdk.android.top;

import com.alibaba.sdk.android.model.Result;

import java.util.Map;

/**
 * Stand-in for the open-platform (TOP) call service; AlibabaSDK registers OfflineTopService.
 */
public interface TopService {

    Result invoke(Map<String, String> params);
}
