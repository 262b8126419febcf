/*
 * Serves as both a Bundleable.Creator and a Function. fromBundle picks one of several static
 * factories by the stored tag, and apply turns a MediaItem into a Bundle that includes its local
 * configuration.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;

public final class OooO_2 implements Bundleable.Creator, function.Function {
    public final int OooO0O0;

    public OooO_2(int i) {
        this.OooO0O0 = i;
    }

    @Override // function.Function
    public final Object apply(Object obj) {
        // Does not read the tag, so every instance converts the same way. A non-MediaItem argument
        // throws ClassCastException.
        return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.OooO0O0) {
            case 0:
                return LibraryResult.OooO0OO(bundle);
            case 1:
                return LibraryResult.OooO0Oo(bundle);
            case 2:
                return LibraryResult.OooO0O0(bundle);
            // Tag 3 and any tag outside 0 to 8 both restore a SessionToken from the Bundle.
            case 3:
            default:
                return SessionToken.OooO0O0(bundle);
            case 4:
                return MediaLibraryService.LibraryParams.OooO00o(bundle);
            case 5:
                return PlayerInfo.BundlingExclusions.OooO00o(bundle);
            case 6:
                return SessionCommand.OooO00o(bundle);
            case 7:
                return SessionCommands.OooO00o(bundle);
            case 8:
                return SessionResult.OooO00o(bundle);
        }
    }
}
