package io;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ui.dispatch.CacheEditor;

/**
 * A bounded cache of files on disk, one or more values per key, with a journal of CLEAN, DIRTY,
 * REMOVE and READ lines. Writes go to "key.i.tmp" through a CacheEditor and are published by
 * complete(cache, editor, true); the least recently used keys are deleted past maxSize.
 */
public final class DiskCache implements Closeable {
    static final String JOURNAL_FILE = "journal";
    static final String JOURNAL_FILE_TEMP = "journal.tmp";
    static final String JOURNAL_FILE_BACKUP = "journal.bkp";
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String VERSION_1 = "1";
    private static final String CLEAN = "CLEAN";
    private static final String DIRTY = "DIRTY";
    private static final String REMOVE = "REMOVE";
    private static final String READ = "READ";
    static final Charset US_ASCII = Charset.forName("US-ASCII");

    public final File directory;
    public final File journalFile;
    public final File journalFileTmp;
    public final File journalFileBackup;
    public final int appVersion;
    public final long maxSize;
    public final int valueCount;
    public long size;
    public Writer writer;
    public final LinkedHashMap<String, ClientManager> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    public int opCount;
    public long nextSequenceNumber;
    public final ThreadPoolExecutor executorService = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    public final ReleaseTask cleanupCallable = new ReleaseTask(this);

    /** A snapshot of a key's clean files. */
    public static final class Value {
        public final File[] files;
        public final long[] lengths;

        Value(File[] files, long[] lengths) {
            this.files = files;
            this.lengths = lengths;
        }

        public File getFile(int index) {
            return files[index];
        }

        public long getLength(int index) {
            return lengths[index];
        }
    }

    private DiskCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.journalFileTmp = new File(directory, JOURNAL_FILE_TEMP);
        this.journalFileBackup = new File(directory, JOURNAL_FILE_BACKUP);
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        File backupFile = new File(directory, JOURNAL_FILE_BACKUP);
        if (backupFile.exists()) {
            File journalFile = new File(directory, JOURNAL_FILE);
            if (journalFile.exists()) {
                backupFile.delete();
            } else {
                renameTo(backupFile, journalFile, false);
            }
        }
        DiskCache cache = new DiskCache(directory, appVersion, valueCount, maxSize);
        if (cache.journalFile.exists()) {
            try {
                cache.readJournal();
                cache.processJournal();
                return cache;
            } catch (IOException journalIsCorrupt) {
                cache.delete();
            }
        }
        directory.mkdirs();
        cache = new DiskCache(directory, appVersion, valueCount, maxSize);
        cache.rebuild();
        return cache;
    }

    private void readJournal() throws IOException {
        LineReader reader = new LineReader(new FileInputStream(journalFile), US_ASCII);
        try {
            String magic = reader.readLine();
            String version = reader.readLine();
            String appVersionString = reader.readLine();
            String valueCountString = reader.readLine();
            String blank = reader.readLine();
            if (!MAGIC.equals(magic) || !VERSION_1.equals(version)
                    || !Integer.toString(appVersion).equals(appVersionString)
                    || !Integer.toString(valueCount).equals(valueCountString) || !"".equals(blank)) {
                throw new IOException("unexpected journal header: [" + magic + ", " + version + ", "
                        + valueCountString + ", " + blank + "]");
            }
            int lineCount = 0;
            while (true) {
                try {
                    readJournalLine(reader.readLine());
                    lineCount++;
                } catch (EOFException endOfJournal) {
                    break;
                }
            }
            opCount = lineCount - lruEntries.size();
            if (reader.hasUnterminatedLine()) {
                rebuild();
            } else {
                writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), US_ASCII));
            }
        } finally {
            closeQuietly(reader);
        }
    }

    private void readJournalLine(String line) throws IOException {
        int firstSpace = line.indexOf(' ');
        if (firstSpace == -1) {
            throw new IOException("unexpected journal line: " + line);
        }
        int keyBegin = firstSpace + 1;
        int secondSpace = line.indexOf(' ', keyBegin);
        final String key;
        if (secondSpace == -1) {
            key = line.substring(keyBegin);
            if (firstSpace == REMOVE.length() && line.startsWith(REMOVE)) {
                lruEntries.remove(key);
                return;
            }
        } else {
            key = line.substring(keyBegin, secondSpace);
        }
        ClientManager entry = lruEntries.get(key);
        if (entry == null) {
            entry = new ClientManager(this, key);
            lruEntries.put(key, entry);
        }
        if (secondSpace != -1 && firstSpace == CLEAN.length() && line.startsWith(CLEAN)) {
            entry.readable = true;
            entry.currentEditor = null;
            entry.setLengths(line.substring(secondSpace + 1).split(" "));
        } else if (secondSpace == -1 && firstSpace == DIRTY.length() && line.startsWith(DIRTY)) {
            entry.currentEditor = new CacheEditor(this, entry);
        } else if (!(secondSpace == -1 && firstSpace == READ.length() && line.startsWith(READ))) {
            throw new IOException("unexpected journal line: " + line);
        }
    }

    private void processJournal() throws IOException {
        deleteIfExists(journalFileTmp);
        for (Iterator<ClientManager> i = lruEntries.values().iterator(); i.hasNext(); ) {
            ClientManager entry = i.next();
            if (entry.currentEditor == null) {
                for (int t = 0; t < valueCount; t++) {
                    size += entry.lengths[t];
                }
            } else {
                entry.currentEditor = null;
                for (int t = 0; t < valueCount; t++) {
                    deleteIfExists(entry.cleanFiles[t]);
                    deleteIfExists(entry.files[t]);
                }
                i.remove();
            }
        }
    }

    /** Writes a new journal holding only the current entries, replacing the old one. */
    public synchronized void rebuild() throws IOException {
        if (writer != null) {
            writer.close();
        }
        Writer journal = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFileTmp), US_ASCII));
        try {
            journal.write(MAGIC + "\n" + VERSION_1 + "\n" + appVersion + "\n" + valueCount + "\n\n");
            for (ClientManager entry : lruEntries.values()) {
                if (entry.currentEditor != null) {
                    journal.write(DIRTY + ' ' + entry.key + '\n');
                } else {
                    journal.write(CLEAN + ' ' + entry.key + entry.getLengths() + '\n');
                }
            }
        } finally {
            journal.close();
        }
        if (journalFile.exists()) {
            renameTo(journalFile, journalFileBackup, true);
        }
        renameTo(journalFileTmp, journalFile, false);
        journalFileBackup.delete();
        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), US_ASCII));
    }

    private static void deleteIfExists(File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException();
        }
    }

    private static void renameTo(File from, File to, boolean deleteDestination) throws IOException {
        if (deleteDestination) {
            deleteIfExists(to);
        }
        if (!from.renameTo(to)) {
            throw new IOException();
        }
    }

    /** The clean files of key, or null if it has none published. */
    public synchronized Value get(String key) throws IOException {
        checkNotClosed();
        ClientManager entry = lruEntries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        for (File file : entry.cleanFiles) {
            if (!file.exists()) {
                return null;
            }
        }
        opCount++;
        writer.append(READ).append(' ').append(key).append('\n');
        if (needsRebuild()) {
            executorService.submit(cleanupCallable);
        }
        return new Value(entry.cleanFiles.clone(), entry.lengths.clone());
    }

    /** An editor for key, or null if another edit of it is in progress. */
    public synchronized CacheEditor edit(String key) throws IOException {
        checkNotClosed();
        ClientManager entry = lruEntries.get(key);
        if (entry == null) {
            entry = new ClientManager(this, key);
            lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        CacheEditor editor = new CacheEditor(this, entry);
        entry.currentEditor = editor;
        writer.append(DIRTY).append(' ').append(key).append('\n');
        writer.flush();
        return editor;
    }

    /** Ends an edit: on success publishes its dirty files as the key's value, else drops them. */
    public static void complete(DiskCache cache, CacheEditor editor, boolean success) {
        try {
            cache.completeEdit(editor, success);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void completeEdit(CacheEditor editor, boolean success) throws IOException {
        ClientManager entry = (ClientManager) editor.entry;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        if (success && !entry.readable) {
            for (int i = 0; i < valueCount; i++) {
                if (!((boolean[]) editor.written)[i]) {
                    editor.abort();
                    throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                }
                if (!entry.files[i].exists()) {
                    editor.abort();
                    return;
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.files[i];
            if (success) {
                if (dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    dirty.renameTo(clean);
                    long oldLength = entry.lengths[i];
                    long newLength = clean.length();
                    entry.lengths[i] = newLength;
                    size = size - oldLength + newLength;
                }
            } else {
                deleteIfExists(dirty);
            }
        }
        opCount++;
        entry.currentEditor = null;
        if (entry.readable | success) {
            entry.readable = true;
            writer.append(CLEAN).append(' ').append(entry.key).append(entry.getLengths()).append('\n');
            if (success) {
                entry.sequenceNumber = nextSequenceNumber++;
            }
        } else {
            lruEntries.remove(entry.key);
            writer.append(REMOVE).append(' ').append(entry.key).append('\n');
        }
        writer.flush();
        if (size > maxSize || needsRebuild()) {
            executorService.submit(cleanupCallable);
        }
    }

    /** True once the journal holds at least 2000 redundant lines and more of them than entries. */
    public boolean needsRebuild() {
        final int redundantOpCompactThreshold = 2000;
        return opCount >= redundantOpCompactThreshold && opCount >= lruEntries.size();
    }

    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        ClientManager entry = lruEntries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.cleanFiles[i];
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        opCount++;
        writer.append(REMOVE).append(' ').append(key).append('\n');
        lruEntries.remove(key);
        if (needsRebuild()) {
            executorService.submit(cleanupCallable);
        }
        return true;
    }

    private void checkNotClosed() {
        if (writer == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    @Override
    public synchronized void close() throws IOException {
        if (writer == null) {
            return;
        }
        for (ClientManager entry : new ArrayList<>(lruEntries.values())) {
            if (entry.currentEditor != null) {
                entry.currentEditor.abort();
            }
        }
        trim();
        writer.close();
        writer = null;
    }

    /** Removes least recently used keys until the total size is within maxSize. */
    public void trim() throws IOException {
        while (size > maxSize) {
            Map.Entry<String, ClientManager> toEvict = lruEntries.entrySet().iterator().next();
            remove(toEvict.getKey());
        }
    }

    public void delete() throws IOException {
        close();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
