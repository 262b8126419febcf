/*
 * Defers a call into MediaLibrarySessionImpl with the stored o00oO0o_2 object and no index. Run
 * chooses Oooo00o for type 0, Oooo0o for type 1 and Oooo00O otherwise.
 */
package androidx.media3.session;

public final class LibraryFutureRunnable implements Runnable {
    public final com.google.common.util.concurrent.o00oO0o_2 future;
    public final MediaLibrarySessionImpl impl;
    // Selects which library session call receives the future.
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        // Type 2 and every unlisted number share the default branch, so type 5 behaves exactly
        // like type 2.
        switch (this.type) {
            case 0:
                MediaLibrarySessionImpl.Oooo00o(this.impl, this.future);
                return;
            case 1:
                MediaLibrarySessionImpl.Oooo0o(this.impl, this.future);
                return;
            default:
                MediaLibrarySessionImpl.Oooo00O(this.impl, this.future);
                return;
        }
    }

    public LibraryFutureRunnable(MediaLibrarySessionImpl mediaLibrarySessionImpl, com.google.common.util.concurrent.o00oO0o_2 future, int i) {
        this.type = i;
        this.impl = mediaLibrarySessionImpl;
        this.future = future;
    }
}
