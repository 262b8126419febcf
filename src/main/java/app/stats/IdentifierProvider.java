/*
 * Reads a device identifier from a system content provider once a system property reports support.
 * isSupported treats only the property value "1" as supported, defaulting to "0"; getId queries
 * the provider URI, takes the value column of the first row, and returns null on any failure.
 */
package app.stats;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.compose.foundation.OooO0O0_2;

public final class IdentifierProvider implements IdProvider {
    public static final String identifierUri = OooO0O0_2.OooOOO("content://com.vivo.vms.IdProvider/IdentifierId/", "OAID");
    public static final String supportedProperty = "persist.sys.identifierid.supported";
    /**
     * No constructor here sets this; if getId runs while it is null, the NullPointerException is
     * caught and null is returned.
     */
    public Context context;

    @Override
    public final boolean isSupported() {
        return "1".equals(BinaryMessage.getSystemProperty(supportedProperty, "0"));
    }

    @Override
    public final String getId() {
        Cursor cursor = null;
        String str = null;
        try {
            cursor = this.context.getContentResolver().query(Uri.parse(identifierUri), null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                str = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception unused) {
            // a failed query yields no id
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return str;
    }
}
