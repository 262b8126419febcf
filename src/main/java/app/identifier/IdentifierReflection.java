package app.identifier;

import java.lang.reflect.Method;

/**
 * The device vendor's identifier provider, reached by reflection: its class, an instance and its
 * get-id method. No vendor provider is present in this build, so all three stay null and OAID
 * lookups through it answer null.
 */
public final class IdentifierReflection {
    public static Class<?> sIdProviderClass;
    public static Object sIdProvider;
    public static Method sGetIdMethod;

    private IdentifierReflection() {
    }
}
