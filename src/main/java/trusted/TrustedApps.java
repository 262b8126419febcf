package trusted;

import java.util.HashMap;

/** Package name patterns of trusted apps and the signature each must have; none are trusted. */
public final class TrustedApps {
    public static final HashMap signatures = new HashMap();

    private TrustedApps() {
    }
}
