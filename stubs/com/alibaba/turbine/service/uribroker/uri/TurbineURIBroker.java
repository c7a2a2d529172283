// Stand-in for the web framework's URI builder of page targets, made for one request.
package com.alibaba.turbine.service.uribroker.uri;

import com.alibaba.service.uribroker.uri.URIBroker;
import com.alibaba.turbine.service.rundata.RunData;

public class TurbineURIBroker extends URIBroker {
    private final RunData runData;
    private String target;
    private boolean convertTargetCase = true;

    public TurbineURIBroker(RunData runData) {
        this.runData = runData;
    }

    public RunData getRunData() {
        return runData;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /** Whether rendering turns the target's camel case into lower case with underscores. */
    public void setConvertTargetCase(boolean convertTargetCase) {
        this.convertTargetCase = convertTargetCase;
    }
}
