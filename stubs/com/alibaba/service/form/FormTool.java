// Stand-in for the web framework's form pull tool: only its field helper, which templates pass
// to VelocityUtil.
package com.alibaba.service.form;

public class FormTool {
    public static class FieldHelper {
        private final Field field;

        public FieldHelper(Field field) {
            this.field = field;
        }

        public String getValue() {
            return field.getStringValue();
        }
    }
}
