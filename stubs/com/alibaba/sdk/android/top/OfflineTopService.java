package com.alibaba.sdk.android.top;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.model.Result;

import java.util.Map;

/**
 * Stand-in for the open-platform (TOP) call service: no open platform can be reached here, so
 * every call fails, naming the method asked, with no data.
 */
public class OfflineTopService implements TopService {

    @Override
    public Result invoke(Map<String, String> params) {
        Result result = new Result();
        result.code = ResultCode.UNREACHABLE.code;
        result.message = ResultCode.UNREACHABLE.message + ": " + params.get("method");
        return result;
    }
}
