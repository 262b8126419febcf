/*
 * Async transformation that hands an incoming library result and the captured legacy stub to one
 * of two MediaLibraryServiceLegacyStub methods and returns the future that method produces.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class o0O0ooO_2 implements AsyncFunction {
    // Selects which legacy stub transformation this function applies.
    public final int OooO0O0;
    public final MediaLibraryServiceLegacyStub OooO0OO;

    public o0O0ooO_2(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = mediaLibraryServiceLegacyStub;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // 0 selects OooOO0O and any other value selects OooOOO. In either branch, input that is
        // not a LibraryResult throws ClassCastException.
        switch (this.OooO0O0) {
            case 0:
                return MediaLibraryServiceLegacyStub.OooOO0O(this.OooO0OO, (LibraryResult) obj);
            default:
                return MediaLibraryServiceLegacyStub.OooOOO(this.OooO0OO, (LibraryResult) obj);
        }
    }
}
