package app.stats;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Pair;

import app.adapter.ks.AdTask;
import app.log.LogSink;
import app.log.PushLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Log sink that queues each message for a dedicated background thread, which appends it to files
 * in the app's private files directory.
 */
public final class FileLogger implements LogSink {
    public static volatile FileLogger instance;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aaa");
    public static final List<Pair<String, Throwable>> pendingLogs = Collections.synchronizedList(new ArrayList<>());
    public static final String logDirName = "/MiPushLog";

    public Context context;
    public final Handler handler;
    public final String tag;

    public FileLogger(Context appContext) {
        this.context = appContext;
        if (appContext.getApplicationContext() != null) {
            this.context = appContext.getApplicationContext();
        }
        // Package name plus process id, so logcat lines from different processes of the same app
        // can be told apart.
        this.tag = this.context.getPackageName() + "-" + android.os.Process.myPid();

        HandlerThread thread = new HandlerThread("Log2FileHandlerThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void log(String s) {
        // Plain messages take the same queueing path as errors, with no throwable.
        error(s, null);
    }

    @Override
    public void error(String s, Throwable throwable) {
        // Posting to the handler keeps file I/O off the caller's thread.
        handler.post(new AdTask(1, this, s, throwable));
    }

    /**
     * Drains pendingLogs into log1.txt. Any failure is written to logcat and swallowed; entries
     * not yet removed stay queued for a later call.
     */
    public static void flushLogs(FileLogger logger) {
        FileOutputStream output = null;
        RandomAccessFile lockFile = null;
        FileLock fileLock = null;
        String tag = logger.tag;
        BufferedWriter writer = null;
        try {
            File logDir = new File(logger.context.getFilesDir(), logDirName);
            if (!FileUtils.isWritable(logDir)) {
                Log.w(tag, "Cannot wirte internal file: " + logDir);
                return;
            }
            if ((!logDir.exists() || !logDir.isDirectory()) && !logDir.mkdirs()) {
                Log.w(tag, "Create mipushlog directory fail.");
                return;
            }

            File lockFileHandle = new File(logDir, "log.lock");
            if (!lockFileHandle.exists() || lockFileHandle.isDirectory()) {
                lockFileHandle.createNewFile();
            }

            lockFile = new RandomAccessFile(lockFileHandle, "rw");
            // An exclusive lock on log.lock serialises writers from every process sharing this
            // directory; lock() blocks until it is free.
            fileLock = lockFile.getChannel().lock();

            // Append mode keeps earlier content.
            output = new FileOutputStream(new File(logDir, "log1.txt"), true);
            writer = new BufferedWriter(new OutputStreamWriter(output));

            // remove(0) takes entries oldest first, and entries added while draining are written
            // in this same pass.
            while (!pendingLogs.isEmpty()) {
                Pair<String, Throwable> logEntry = pendingLogs.remove(0);
                String message = (String) logEntry.first;
                if (logEntry.second != null) {
                    message = message + "\n" + Log.getStackTraceString((Throwable) logEntry.second);
                }
                writer.write(message + "\n");
            }
            writer.flush();
            writer.close();
            // Nulled so the finally block does not close it a second time.
            writer = null;

            // Rotate log1.txt into log0.txt once it reaches 1 MB
            File logFile = new File(logDir, "log1.txt");
            // 1048576 bytes is 1 MB. This runs while the lock is still held, so no process appends
            // mid-rename. At most two files remain, and the previous log0.txt is discarded.
            if (logFile.length() >= 1048576) {
                File backupFile = new File(logDir, "log0.txt");
                if (backupFile.exists() && backupFile.isFile()) {
                    backupFile.delete();
                }
                logFile.renameTo(backupFile);
            }
        } catch (Exception e) {
            Log.e(tag, "", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Log.e(tag, "", e);
                }
            }
            // The lock is released before the file that owns it is closed.
            if (fileLock != null && fileLock.isValid()) {
                try {
                    fileLock.release();
                } catch (IOException e) {
                    Log.e(tag, "", e);
                }
            }
            if (lockFile != null) {
                try {
                    lockFile.close();
                } catch (IOException e) {
                    Log.e(tag, "", e);
                }
            }
        }
    }
}
