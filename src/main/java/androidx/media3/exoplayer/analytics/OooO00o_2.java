package androidx.media3.exoplayer.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.encoding.EncodingName;
import storage.db.CursorMapper;
import storage.db.EventRecord;
import storage.db.PersistedEvent;
import storage.db.SqlDatabaseWrapper;
import transport.TransportContext;

/**
 * A function the app's build merged; kind 15 loads the next batch of a context's stored events,
 * with their metadata, oldest first (at most the store's loadBatchSize).
 */
public final class OooO00o_2 implements CursorMapper {
    public final Object OooO0OO;
    public final Object OooO0Oo;
    public final int OooO0O0;

    public OooO00o_2(Object target, Object argument, int kind) {
        this.OooO0OO = target;
        this.OooO0Oo = argument;
        this.OooO0O0 = kind;
    }

    @Override
    public Object apply(Object obj) {
        SqlDatabaseWrapper store = (SqlDatabaseWrapper) OooO0OO;
        TransportContext transportContext = (TransportContext) OooO0Oo;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        List<PersistedEvent> events = new ArrayList<>();
        Long contextId = SqlDatabaseWrapper.findContextId(db, transportContext);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, "_id",
                String.valueOf(store.config.loadBatchSize));
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                Map<String, String> metadata = new HashMap<>();
                Cursor meta = db.query("event_metadata", new String[]{"name", "value"}, "event_id = ?",
                        new String[]{Long.toString(id)}, null, null, null);
                try {
                    while (meta.moveToNext()) {
                        metadata.put(meta.getString(0), meta.getString(1));
                    }
                } finally {
                    meta.close();
                }
                String encoding = cursor.getString(4);
                EventRecord event = new EventRecord(cursor.getString(1), cursor.getLong(2), cursor.getLong(3),
                        cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)),
                        new EncodingName(encoding == null ? "proto" : encoding), cursor.getBlob(5), metadata);
                events.add(new PersistedEvent(id, transportContext, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
