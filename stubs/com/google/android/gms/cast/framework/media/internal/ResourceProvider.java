// Stand-in for Cast framework ResourceProvider: resource lookup by name.
package com.google.android.gms.cast.framework.media.internal;

public class ResourceProvider {
}
