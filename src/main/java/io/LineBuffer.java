/*
 * Byte buffer that collects one line's raw bytes and turns them into text using the charset of the
 * reader that owns it.
 */
package io;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader owner;

    public LineBuffer(LineReader owner, int expectedLength) {
        // expectedLength only sets the initial capacity; the buffer still grows past it as bytes
        // are written.
        super(expectedLength);
        this.owner = owner;
    }

    // Drops a trailing carriage return before decoding with the owner's charset.
    @Override
    public final String toString() {
        int bufferLen = this.count;
        if (bufferLen > 0 && buf[bufferLen - 1] == '\r') {
            bufferLen--;
        }
        try {
            return new String(buf, 0, bufferLen, owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            // A charset name that cannot be resolved is treated as impossible and rethrown as an
            // error.
            throw new AssertionError(e);
        }
    }
}
