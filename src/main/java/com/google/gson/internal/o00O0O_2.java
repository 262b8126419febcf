package com.google.gson.internal;

<<<<<<< HEAD
/** Makes a new empty instance (a collection or map) for the reader to fill. */
=======
/** Makes a new instance on each call (an object constructor). */
>>>>>>> p6
public interface o00O0O_2 {
    Object OooO0oO();
}
