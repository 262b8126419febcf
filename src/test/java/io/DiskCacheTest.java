package io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ui.dispatch.CacheEditor;

public class DiskCacheTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void storesAndReadsKeyAcrossReopen() throws Exception {
        File dir = tmp.newFolder("cache");
        DiskCache cache = DiskCache.open(dir, 1, 1, 1024);
        assertNull(cache.get("k1"));

        CacheEditor editor = cache.edit("k1");
        Files.write(editor.getFile().toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        DiskCache.complete(cache, editor, true);
        assertEquals("hello", read(cache.get("k1").getFile(0)));

        // An aborted edit leaves the stored value as it was.
        CacheEditor second = cache.edit("k1");
        Files.write(second.getFile().toPath(), "other".getBytes(StandardCharsets.UTF_8));
        second.abort();
        cache.close();

        // The journal, read back through LineReader, restores the key.
        DiskCache reopened = DiskCache.open(dir, 1, 1, 1024);
        assertEquals("hello", read(reopened.get("k1").getFile(0)));
        reopened.close();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
