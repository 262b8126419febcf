package provider;

import android.net.Uri;

/**
 * The content provider NotificationHelper.queryProjection reads. Its authority isn't recoverable
 * from the tree (nothing calls the query), so it names no installed provider and a query answers
 * null.
 */
public final class ProviderUris {
    public static final Uri CONTENT_URI = Uri.parse("content://provider.unknown");

    private ProviderUris() {
    }
}
