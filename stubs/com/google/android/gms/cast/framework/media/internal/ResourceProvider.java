// Stand-in for the Cast framework ResourceProvider: looks up the framework's resources by name;
// they are not part of this build, so nothing is found.
package com.google.android.gms.cast.framework.media.internal;

public class ResourceProvider {
    public static Integer findResourceByName(String name) {
        return null;
    }
}
