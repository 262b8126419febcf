package com.google.android.gms.internal.cast;

import java.util.Collections;
import java.util.Map;

/** An immutable map; OooO0oo is the empty one. */
public final class o000O_2 {
    public static final Map OooO0oo = Collections.emptyMap();

    private o000O_2() {
    }
}
