package com.google.common.util.concurrent;

/** A future the session completes with the result of a controller command. */
public class o0O0O00_2 extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
