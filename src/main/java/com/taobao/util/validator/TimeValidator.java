/*
 * Accepts a form value only when all of it parses strictly as a time in the pattern held by
 * formatStr, which by default is hours and minutes such as "09:45".
 */
package com.taobao.util.validator;

import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.validation.AbstractNotRequiredValidator;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

public class TimeValidator extends AbstractNotRequiredValidator {

    /**
     * Pattern handed to SimpleDateFormat; an empty pattern makes validate reject every value.
     */
    private String formatStr = "HH:mm";

    /**
     * {@inheritDoc}
     */
    protected boolean validate(Field field, ExpressionContext context, String value) {

        if (!StringUtil.isEmpty(formatStr)) {
            SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
            // Strict and to the end of the value, so "24:00" or "12:30x" fail.
            sdf.setLenient(false);
            ParsePosition position = new ParsePosition(0);

            boolean result = true;
            // parse returns null when nothing matches; the index check rejects text left after a
            // valid time, e.g. "09:45:00" stops at index 5 of 8.
            if (sdf.parse(value, position) == null || position.getIndex() != value.length()) {

                result = false;
            }

            return result;
        } else {
            return false;
        }
    }

}
