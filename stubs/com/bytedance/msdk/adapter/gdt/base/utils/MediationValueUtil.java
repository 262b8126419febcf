// Stand-in for the GroMore GDT adapter's value helpers: typed reads with defaults.
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    private MediationValueUtil() {}

    public static <T> T objectValue(Object value, Class<T> type, T def) {
        return type != null && type.isInstance(value) ? type.cast(value) : def;
    }

    /** The default answer for a requested type: false or zero for primitives and boxes, else null. */
    public static Object checkClassType(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) return Boolean.FALSE;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == double.class || type == Double.class) return 0.0;
        if (type == float.class || type == Float.class) return 0F;
        return null;
    }
}
