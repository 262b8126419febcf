package app.stats;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reflection helpers: calls and fields found by name, failures answered with null. */
public final class ReflectHelper {
    private ReflectHelper() {
    }

    /** Calls the named public method (of the object's class or a superclass) that takes the args. */
    public static Object invokeMethod(Object target, String name, Object... args) {
        Method method = findMethod(target.getClass(), name, args);
        if (method == null) {
            app.log.PushLogger.logWarn("no method " + name + " on " + target.getClass().getName());
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (Exception e) {
            app.log.PushLogger.logWarn("invoke " + name + " failed: " + e);
            return null;
        }
    }

    public static Object invokeStaticMethod(String className, String name, Object... args) {
        try {
            Method method = findMethod(Class.forName(className), name, args);
            return method == null ? null : method.invoke(null, args);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getStaticField(String className, String name) {
        try {
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static Method findMethod(Class<?> cls, String name, Object[] args) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && accepts(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive()) {
            return t;
        }
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == float.class) return Float.class;
        if (t == double.class) return Double.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        return Character.class;
    }
}
