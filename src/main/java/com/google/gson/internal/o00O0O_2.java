package com.google.gson.internal;

/** Makes a new instance on each call (an object constructor). */
public interface o00O0O_2 {
    Object OooO0oO();
}
