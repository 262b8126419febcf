/*
 * Picks one access checker at class load and shares it through OooO00o. When the canAccess lookup
 * succeeds, the Method is wrapped in o00Oo0_2.
 */
package com.google.gson.internal;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class oo000o {

    public static final oo000o OooO00o;

    public abstract boolean OooO00o(Object obj, AccessibleObject accessibleObject);

    static {
        oo000o accessChecker = null;

        // canAccess is looked up reflectively only when the reported version is at least 9
        if (OooOOO_2.OooO00o >= 9) {
            try {
                Method accessibleMethod =
                        AccessibleObject.class.getDeclaredMethod("canAccess", new Class[]{Object.class});
                accessChecker = new o00Oo0_2(accessibleMethod);
            } catch (NoSuchMethodException e) {
                accessChecker = null;
            }
        }
        // A lower version, or a failed lookup, falls back to o00Ooo_2.
        if (accessChecker == null) {
            accessChecker = new o00Ooo_2();
        }
        OooO00o = accessChecker;
    }
}
