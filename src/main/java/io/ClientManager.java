package io;

import java.io.File;

import app.ui.dispatch.CacheEditor;

/**
 * One key of a DiskCache: its value lengths, its clean files ("key.i") and dirty files
 * ("key.i.tmp"), whether it has been published, and the editor writing it now, if any.
 */
public final class ClientManager {
    public final String key;
    public final long[] lengths;
    /** Clean files, the ones readers see. */
    public final File[] cleanFiles;
    /** Dirty files ("key.i.tmp"), written by the editor (CacheEditor hands out index 0). */
    public final File[] files;
    public boolean readable;
    public CacheEditor currentEditor;
    public long sequenceNumber;

    public ClientManager(DiskCache cache, String key) {
        this.key = key;
        int count = cache.valueCount;
        this.lengths = new long[count];
        this.cleanFiles = new File[count];
        this.files = new File[count];
        StringBuilder name = new StringBuilder(key).append('.');
        int truncateTo = name.length();
        for (int i = 0; i < count; i++) {
            name.append(i);
            cleanFiles[i] = new File(cache.directory, name.toString());
            name.append(".tmp");
            files[i] = new File(cache.directory, name.toString());
            name.setLength(truncateTo);
        }
    }

    public String getLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

    public void setLengths(String[] strings) throws java.io.IOException {
        if (strings.length != lengths.length) {
            throw new java.io.IOException("unexpected journal line: " + java.util.Arrays.toString(strings));
        }
        try {
            for (int i = 0; i < strings.length; i++) {
                lengths[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw new java.io.IOException("unexpected journal line: " + java.util.Arrays.toString(strings));
        }
    }
}
