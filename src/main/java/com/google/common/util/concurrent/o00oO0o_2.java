package com.google.common.util.concurrent;

/** A future whose result is set from outside: set(value) or setException(failure) completes it once. */
public class o00oO0o_2 extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
