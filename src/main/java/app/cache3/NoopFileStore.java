/*
 * Implements LogFileStore with no effect: getFile always returns null, write and delete do
 * nothing, and the callback is never called.
 */
package app.cache3;

import com.xiaomi.push.service.o0000O00_2;

import java.io.File;

import app.key.Key2;

public final class NoopFileStore implements LogFileStore {
    @Override
    public final File getFile(Key2 key) {
        return null;
    }

    @Override
    public final void write(Key2 key, o0000O00_2 callback) {
    }

    @Override
    public void delete(Key2 key) {
    }
}
