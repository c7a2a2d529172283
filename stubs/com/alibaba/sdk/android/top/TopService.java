package com.alibaba.sdk.android.top;

import com.alibaba.sdk.android.model.Result;

import java.util.Map;

/**
 * Stand-in for the open-platform (TOP) call service. The stand-in SDK registers no implementation:
 * no open platform can be reached here.
 */
public interface TopService {

    Result invoke(Map<String, String> params);
}
