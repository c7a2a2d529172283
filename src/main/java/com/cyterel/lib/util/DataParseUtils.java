/*
 * Lists a class's instance fields by reflection, walking up its superclass chain.
 */
package com.cyterel.lib.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class DataParseUtils {

    /**
     * The instance fields declared by clazz and its superclasses below stopClass, public and
     * private alike; static and synthetic fields are left out.
     */
    public static List<Field> getFields(Class<?> clazz, Class<?> stopClass) {
        List<Field> fields = new ArrayList<Field>();
        // Stops before stopClass, so that class's own fields are left out; a null stopClass, or
        // one not in the chain, makes the walk go up to Object, which declares no fields.
        for (Class<?> c = clazz; c != null && c != stopClass; c = c.getSuperclass()) {
            // Subclass fields come before superclass fields; within one class, getDeclaredFields
            // guarantees no order.
            for (Field field : c.getDeclaredFields()) {
                // Synthetic fields, such as an inner class's reference to its outer instance, are
                // dropped.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
