/*
 * Helpers for Velocity form templates. Two methods choose the value a field shows: they prefer
 * what the form helper already holds and fall back to a bean property or to a request parameter.
 * grantSelectOption turns a list or array of beans into HTML option tags, reading each value and
 * label by reflection on bean properties and escaping both through escapeHtml and the shared
 * EscapeTool. Reflection failures are swallowed, so callers get null or shorter markup rather than
 * an exception.
 */
package com.taobao.util.velocity;

import com.alibaba.common.lang.StringUtil;
import com.alibaba.service.form.FormTool;
import com.alibaba.service.rundata.parser.ParameterParser;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Velocity工具函数
 */
public class VelocityUtil {

    public VelocityUtil() {
        super();
    }

    /**
     * Returns the helper's value when it is not blank, else the formEntity property named
     * fieldName, read through its getter. A null helper, a missing property or getter, a null
     * property value or any thrown exception gives null. E.g. a blank helper value and getName
     * returning "Ann" yields "Ann".
     */
    public static Object getFieldValue(FormTool.FieldHelper fieldHelper, Object formEntity, String fieldName) {
        if (fieldHelper != null) {
            if (StringUtil.isNotBlank(fieldHelper.getValue())) {
                return fieldHelper.getValue();
            } else {
                try {
                    PropertyDescriptor pd = PropertyUtils.getPropertyDescriptor(formEntity,
                            fieldName);
                    if (pd != null) {
                        Method readMethod = pd.getReadMethod();
                        if (readMethod != null) {
                            Object value = readMethod.invoke(formEntity);
                            if (value != null) {
                                return value;
                            }
                        }
                    }
                } catch (Exception e) {
                    // to be ignored.
                }

            }
        }

        return null;
    }

    /**
     * 获得参数值
     * 
     * @param fieldHelper
     *            fieldHelper
     * @param parameterParser
     *            parameterParser
     * @param parameterName
     *            paramterName
     * @return paramterValue
     */
    public static Object getParameterValue(FormTool.FieldHelper fieldHelper,
            ParameterParser parameterParser, String parameterName) {
        // Same precedence as getFieldValue, but the fallback is the named request parameter, so
        // parameterParser must be non-null whenever the helper value is blank.
        if (fieldHelper != null) {
            if (StringUtil.isNotBlank(fieldHelper.getValue())) {
                return fieldHelper.getValue();
            } else {

                Object value = parameterParser.get(parameterName);
                if (value != null) {
                    return value;
                }

            }
        }
        return null;
    }

    /**
     * @param objects
     *            objects
     * @param valueAttName
     *            valueAttName
     * @param labelAttName
     *            labelAttName
     * @return result
     */
    public static String grantSelectOption(List<Object> objects, String valueAttName,
            String labelAttName, String fieldValue) {
        // A null list gives the empty string; otherwise the array overload builds the markup.
        String result = "";
        if (objects != null) {
            result = grantSelectOption(objects.toArray(), valueAttName, labelAttName, fieldValue);
        }
        return result;
    }

    /**
     * @param objects
     * @param valueAttName
     * @param labelAttName
     *            labelAttName
     * @return result
     */
    public static String grantSelectOption(Object[] objects, String valueAttName,
            String labelAttName, String fieldValue) {
        String result = "";
        if (objects != null) {
            StringBuffer buffer = new StringBuffer(512);
            // Each object has its own try, so an exception, including one from a null value, stops
            // only that object's output and the loop goes on with the next object.
            for (Object object : objects) {
                try {
                    PropertyDescriptor valuePd = PropertyUtils.getPropertyDescriptor(object,
                            valueAttName);
                    PropertyDescriptor labelPd = PropertyUtils.getPropertyDescriptor(object,
                            labelAttName);
                    // Objects without the value property add nothing, while a value property with
                    // no getter still yields a bare <option> tag.
                    if (valuePd != null) {
                        Method valueReadMethod = valuePd.getReadMethod();
                        Method labelReadMethod = labelPd == null ? null : labelPd.getReadMethod();
                        if (valueReadMethod != null) {
                            Object valueObj = valueReadMethod.invoke(object);
                            // The value's string form is compared with fieldValue, e.g. Integer 3
                            // matches "3"; every object that matches is marked selected.
                            if (valueObj.toString().equals(fieldValue)) {
                                buffer.append("<option value='" + escapeHtml(valueObj) + "' selected>");
                            } else {
                                buffer.append("<option value='" + escapeHtml(valueObj) + "'>");
                            }

                        } else {
                            buffer.append("<option>");
                        }

                        // A missing label property or a null label leaves the option text empty.
                        if (labelReadMethod != null) {
                            Object labelObj = labelReadMethod.invoke(object);
                            if (labelObj != null) {
                                buffer.append(escapeHtml(labelObj));
                            }
                        }

                        buffer.append("</option>");
                    }
                } catch (Exception e) {
                    // to be ignored.
                }
            }
            result = buffer.toString();

        }
        return result;
    }

    /**
     * Escapes for a single-quoted attribute. EscapeTool.html leaves apostrophes as they are, so
     * they become &#39; here, and a null result becomes "".
     */
    private static String escapeHtml(Object obj) {
        String text = VelocityTools.getEscapeTool().html(obj);
        return text == null ? "" : text.replace("'", "&#39;");
    }
}
