package com.google.gson.internal;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/** Access checker that asks AccessibleObject.canAccess (Java 9 and later) through reflection. */
public final class o00Oo0_2 extends oo000o {
    private final Method canAccess;

    public o00Oo0_2(Method canAccess) {
        this.canAccess = canAccess;
    }

    @Override
    public boolean OooO00o(Object obj, AccessibleObject accessibleObject) {
        try {
            return (Boolean) canAccess.invoke(accessibleObject, obj);
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
