/*
 * Reader whose close and read both throw AssertionError, so any use of it fails.
 */
package com.google.gson.internal.bind;

import java.io.Reader;

public final class OooO0OO extends Reader {

    @Override
    public void close() {
        throw new AssertionError();
    }

    @Override
    public int read(char[] buffer, int offset, int count) {
        throw new AssertionError();
    }
}
