package com.alibaba.sdk.android.util;

/**
 * Stand-in for the sign-in/trade SDK's reflection helper: classes and instances by name.
 */
public class ReflectionUtils {

    /** Primitive names ("int", "long", ...) stand for their primitive classes. */
    public static Class<?>[] toClasses(String[] names) throws ClassNotFoundException {
        Class<?>[] classes = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) {
            classes[i] = toClass(names[i]);
        }
        return classes;
    }

    /** Constructs className through the constructor of the named parameter types. */
    public static Object newInstance(String className, String[] parameterTypeNames, Object[] args) {
        try {
            return Class.forName(className).getConstructor(toClasses(parameterTypeNames)).newInstance(args);
        } catch (Exception e) {
            throw new IllegalArgumentException("Fail to create " + className, e);
        }
    }

    private static Class<?> toClass(String name) throws ClassNotFoundException {
        Class<?>[] primitives = {int.class, long.class, boolean.class, float.class, double.class,
                byte.class, short.class, char.class};
        for (Class<?> primitive : primitives) {
            if (primitive.getName().equals(name)) {
                return primitive;
            }
        }
        return Class.forName(name);
    }
}
