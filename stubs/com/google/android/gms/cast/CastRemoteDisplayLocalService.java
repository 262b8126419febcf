// Stand-in for Cast CastRemoteDisplayLocalService: the remote display service (never started here).
package com.google.android.gms.cast;

public class CastRemoteDisplayLocalService {
}
