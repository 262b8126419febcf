/*
 * Uploads collected performance records. After SlimUtils.moveLockedFiles runs with the perf and
 * perfUploading names, each file listed in perfUploading is read line by line under a file lock.
 * Each well-formed line becomes a PerfRecord JSON string, and the list is passed to
 * AppInfoHelper.uploadPerfRecords. Every listed non-null file is deleted after its pass, whether
 * or not it was read.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.OooO0O0_2;

import app.callback3.Action;
import app.monitor.FileSuffixFilter;
import app.log.PushLogger;
import app.helper.media.MediaUtils;
import app.stats2.PerfRecord;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;

public final class PerfUploadTask implements Action {
    public HashMap cache;
    public final Context context;

    public PerfUploadTask(Context context) {
        this.context = context;
    }

    @Override
    public final void execute() {
        Context context = this.context;
        SlimUtils.moveLockedFiles(context, "perf", "perfUploading");
        File[] listFiles = new File(context.getFilesDir(), "perfUploading").listFiles(new FileSuffixFilter(2));
        // A null listing, which File.listFiles returns when the directory is missing or
        // unreadable, and an empty listing both end the task without uploading.
        if (listFiles == null || listFiles.length <= 0) {
            return;
        }
        for (File file : listFiles) {
            if (file != null) {
                String absolutePath = file.getAbsolutePath();
                ArrayList arrayList = new ArrayList();
                if (!TextUtils.isEmpty(absolutePath) && OooO0O0_2.OooOoo0(absolutePath)) {
                    FileLock fileLock = null;
                    RandomAccessFile randomAccessFile = null;
                    BufferedReader bufferedReader = null;
                    File lockFile = null;
                    try {
                        // a sibling ".lock" file guards the data file while it is read
                        lockFile = new File(absolutePath + ".lock");
                        SlimUtils.createFileIfAbsent(lockFile);
                        randomAccessFile = new RandomAccessFile(lockFile, "rw");
                        // FileChannel.lock blocks until an exclusive lock on the .lock file is
                        // held, so reading waits for any other holder of that lock.
                        fileLock = randomAccessFile.getChannel().lock();
                        bufferedReader = new BufferedReader(new FileReader(absolutePath));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            // Lines have the form key%%%value; for example, "k%%%v" splits into
                            // ["k", "v"]. Lines with fewer than two parts or an empty part are
                            // skipped, and parts after the second are ignored.
                            String[] split = readLine.split("%%%");
                            if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                                PerfRecord parseKey = MediaUtils.parseKey(split[0]);
                                String str = split[1];
                                long[] parseLongPair;
                                // The value must parse into two longs, stored as perfCounts and
                                // then perfLatencies; a key or value that fails to parse drops the
                                // line.
                                if (parseKey != null && (parseLongPair = MediaUtils.parseLongPair(str)) != null) {
                                    parseKey.perfCounts = parseLongPair[0];
                                    parseKey.perfLatencies = parseLongPair[1];
                                } else {
                                    parseKey = null;
                                }
                                if (parseKey != null) {
                                    arrayList.add(parseKey.toJsonString());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception stops reading this file, but records gathered before it
                        // stay in the list and are still uploaded.
                        PushLogger.logThrowable(e);
                    } finally {
                        // The lock is released, both streams are closed and the lock file is
                        // deleted on every path, including after an exception.
                        if (fileLock != null && fileLock.isValid()) {
                            try {
                                fileLock.release();
                            } catch (IOException e2) {
                                PushLogger.logThrowable(e2);
                            }
                        }
                        SlimUtils.closeQuietly(randomAccessFile);
                        SlimUtils.closeQuietly(bufferedReader);
                        if (lockFile != null) {
                            lockFile.delete();
                        }
                    }
                }
                // The file is deleted even when the path check failed or reading threw, and the
                // upload call runs with whatever list resulted, possibly an empty one.
                file.delete();
                AppInfoHelper.uploadPerfRecords(context, arrayList);
            }
        }
    }
}
