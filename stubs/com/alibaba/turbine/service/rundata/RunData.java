// Stand-in for the web framework's per-request data: the request parameters and the session.
package com.alibaba.turbine.service.rundata;

import com.alibaba.service.rundata.parser.ParameterParser;

import java.util.Map;

public class RunData {
    private final ParameterParser parameters;
    private final Map<String, Object> session;

    public RunData(ParameterParser parameters, Map<String, Object> session) {
        this.parameters = parameters;
        this.session = session;
    }

    public ParameterParser getParameters() {
        return parameters;
    }

    public Map<String, Object> getSession() {
        return session;
    }
}
