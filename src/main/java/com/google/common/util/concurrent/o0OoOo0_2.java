package com.google.common.util.concurrent;

/** A callback for the outcome of a listenable future (success value or failure). */
public interface o0OoOo0_2 extends FutureCallback<Object> {
}
