// Stand-in for the Cast framework CastOptions: session options (media options, module flag,
// output-switcher and transfer-to-local switches).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public class CastOptions {
    public CastMediaOptions OooO0oO;
    public boolean OooOO0O;
    public boolean OooOO0o;
    public boolean OooOOO;
}
