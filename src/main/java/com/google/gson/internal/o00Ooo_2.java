package com.google.gson.internal;

import java.lang.reflect.AccessibleObject;

/** Access checker for runtimes without canAccess: everything counts as accessible. */
public final class o00Ooo_2 extends oo000o {
    @Override
    public boolean OooO00o(Object obj, AccessibleObject accessibleObject) {
        return true;
    }
}
