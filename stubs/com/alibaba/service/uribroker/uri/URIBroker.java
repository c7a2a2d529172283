// Stand-in for the web framework's URI builder: a host and query data, rewritten by handlers.
package com.alibaba.service.uribroker.uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class URIBroker {
    private String serverName;
    private final Map<String, Object> query = new LinkedHashMap<String, Object>();

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public Map<String, Object> getQuery() {
        return query;
    }

    public void removeQueryData(String name) {
        query.remove(name);
    }
}
