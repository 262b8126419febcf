/*
 * Filters file names according to the mode fixed at construction. Mode 0 accepts names ending in
 * ".npth", matching case exactly. Every other mode accepts any non-empty name that does not end in
 * ".lock" in any case.
 */
package app.monitor;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

public final class FileSuffixFilter implements FilenameFilter {
    public final int mode;

    public FileSuffixFilter(int i) {
        this.mode = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        boolean z;
        boolean z2;
        switch (this.mode) {
            case 0:
                // A null name is rejected. Because the match is case-sensitive, "a.NPTH" is
                // rejected too.
                if (str == null || !str.endsWith(".npth")) {
                    return false;
                }
                return true;
            case 1:
                // Lower-casing first means "x.LOCK" is rejected as well as "x.lock". A null or
                // empty name is rejected.
                if (!TextUtils.isEmpty(str) && !str.toLowerCase().endsWith(".lock")) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            // Gives the same result as mode 1, so modes 1, 2 and -1 all filter alike.
            default:
                if (!TextUtils.isEmpty(str) && !str.toLowerCase().endsWith(".lock")) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                return z2;
        }
    }
}
