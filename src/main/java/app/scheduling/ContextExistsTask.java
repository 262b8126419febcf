/*
 * Database task with two modes chosen by kind: 0 reports whether any event row exists for a
 * context, and any other value runs a helper inside a transaction and returns its result as an
 * Iterable. Both reach the SQLite store by casting the info's dbHandle to SqlDatabaseWrapper.
 */
package app.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.support.Task;

import transport.TransportContext;
import backend.BackendContext;

import storage.db.SqlDatabaseWrapper;

public final class ContextExistsTask implements Task {
    public final int kind;

    public final TransportDbInfo source;

    public final TransportContext callback;

    public ContextExistsTask(TransportDbInfo transportDbInfo, BackendContext transportContext, int i) {
            this.kind = i;
            this.source = transportDbInfo;
            this.callback = transportContext;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                TransportContext transportContext = this.callback;
                TransportDbInfo transportDbInfo = this.source;
                SqlDatabaseWrapper sqlDatabaseWrapper = (SqlDatabaseWrapper) transportDbInfo.dbHandle;
                SQLiteDatabase database = sqlDatabaseWrapper.getDatabase();
                // The id lookup and the event query run inside one transaction, which is committed
                // even when no id is found.
                database.beginTransaction();
                Boolean exists;
                try {
                    Long contextId = SqlDatabaseWrapper.findContextId(database, transportContext);
                    // With no stored context id no event can reference it, so false is returned
                    // without querying.
                    if (contextId == null) {
                        exists = Boolean.FALSE;
                    } else {
                        Cursor cursor = sqlDatabaseWrapper.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 stops at the first match; moveToNext is true only if a row
                            // came back.
                            exists = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return exists;
            }
            default: {
                SqlDatabaseWrapper store = (SqlDatabaseWrapper) this.source.dbHandle;
                // This mode uses the store's own transaction helper rather than the manual begin
                // and end used above.
                return (Iterable) store.inTransaction(new androidx.media3.exoplayer.analytics.OooO00o_2(store, (BackendContext) this.callback, 15));
            }
        }
    }
}
