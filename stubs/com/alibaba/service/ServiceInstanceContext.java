// Stand-in for the web framework's service registry, which validators reach through
// AbstractValidator.getServiceInstanceContext().
package com.alibaba.service;

public interface ServiceInstanceContext {
    Object getService(String name);
}
