package rewind;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Lets a file descriptor be read again from its start. */
public final class FileDescriptorRewinder {
    public final ParcelFileDescriptor fileDescriptor;

    public FileDescriptorRewinder(ParcelFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    /** Seeks the descriptor back to offset 0 and returns it. */
    public ParcelFileDescriptor rewindAndGet() {
        try {
            Os.lseek(fileDescriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new UncheckedIOException(new IOException(e));
        }
        return fileDescriptor;
    }
}
