// Stand-in for Play-services LifecycleCallback: activity lifecycle hooks (no-ops).
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
}
