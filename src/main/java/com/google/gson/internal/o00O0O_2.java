package com.google.gson.internal;

/** Makes a new empty instance (a collection or map) for the reader to fill. */
public interface o00O0O_2 {
    Object OooO0oO();
}
