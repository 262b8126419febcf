/*
 * Defers a call into MediaLibrarySessionImpl with the stored o00oO0o_2 object and an int position.
 * Type 0 calls OooOooo and any other type calls Oooo000, each receiving all three values.
 */
package androidx.media3.session;

public final class LibraryFutureIndexRunnable implements Runnable {
    public final com.google.common.util.concurrent.o00oO0o_2 future;
    public final MediaLibrarySessionImpl impl;
    public final int position;
    // Selects which library session call receives the future.
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaLibrarySessionImpl.OooOooo(this.impl, this.future, this.position);
                return;
            default:
                MediaLibrarySessionImpl.Oooo000(this.impl, this.future, this.position);
                return;
        }
    }

    /**
     * The third argument is the position and the fourth is the type, so swapping them would change
     * both the dispatched method and the index passed on.
     */
    public LibraryFutureIndexRunnable(MediaLibrarySessionImpl mediaLibrarySessionImpl, com.google.common.util.concurrent.o00oO0o_2 future, int i, int i2) {
        this.type = i2;
        this.impl = mediaLibrarySessionImpl;
        this.future = future;
        this.position = i;
    }
}
