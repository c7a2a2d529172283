// Stand-in for the web framework's validator of optional fields: an empty value passes, any
// other value goes to the subclass's check.
package com.alibaba.service.form.validation;

import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.service.form.Field;

public abstract class AbstractNotRequiredValidator extends AbstractValidator {
    public boolean validate(Field field, ExpressionContext context) {
        String value = field.getStringValue();
        if (value == null || value.length() == 0) {
            return true;
        }
        return validate(field, context, value);
    }

    protected abstract boolean validate(Field field, ExpressionContext context, String value);
}
