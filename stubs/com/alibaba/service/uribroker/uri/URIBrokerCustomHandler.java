// Stand-in for the web framework's hook that rewrites a URI broker before it renders.
package com.alibaba.service.uribroker.uri;

public interface URIBrokerCustomHandler {
    void perform(URIBroker broker);
}
