// Stand-in for the web framework's base form validator: says whether a field's value is valid.
package com.alibaba.service.form.validation;

import com.alibaba.common.configuration.jelly.CheckOption;
import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.service.ServiceInstanceContext;
import com.alibaba.service.form.Field;

import org.apache.commons.jelly.JellyContext;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractValidator implements CheckOption {
    protected final Log log = LogFactory.getLog(getClass());

    private ServiceInstanceContext serviceInstanceContext;

    /** No option is required by default. */
    public void checkOptions(JellyContext context) {
    }

    public ServiceInstanceContext getServiceInstanceContext() {
        return serviceInstanceContext;
    }

    public void setServiceInstanceContext(ServiceInstanceContext serviceInstanceContext) {
        this.serviceInstanceContext = serviceInstanceContext;
    }

    public abstract boolean validate(Field field, ExpressionContext context);
}
