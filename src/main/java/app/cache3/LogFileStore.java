/*
 * Declares lookup, write and delete of a file kept per Key2.
 */
package app.cache3;

import com.xiaomi.push.service.o0000O00_2;

import java.io.File;

import app.key.Key2;

public interface LogFileStore {
    File getFile(Key2 key);

    void write(Key2 key, o0000O00_2 callback);

    void delete(Key2 key);
}
