package storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Map;

import app.support.Marker;
import app.support.Task;
import app.timing.Clock;
import mapping.PriorityMapping;
import model.LogConstants;
import transport.TransportContext;

/**
 * The SQLite event store: events are kept per transport context until uploaded, dropped events
 * are counted per log source and reason. It is also the lock (execute) the scheduling tasks run in.
 */
public final class SqlDatabaseWrapper implements DbHandle, Marker {
    public final SchemaManager schemaManager;
    /** Wall-clock time, for event ages and metrics timestamps. */
    public final Clock clock;
    public final EventStoreConfig config;

    public SqlDatabaseWrapper(Clock clock, EventStoreConfig config, SchemaManager schemaManager) {
        this.clock = clock;
        this.config = config;
        this.schemaManager = schemaManager;
    }

    public SQLiteDatabase getDatabase() {
        return schemaManager.getWritableDatabase();
    }

    public SQLiteDatabase getDb() {
        return getDatabase();
    }

    /** Applies fn to the cursor and closes it. */
    public static Object withCursor(Cursor cursor, CursorMapper fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static Object readCursor(Cursor cursor, CursorMapper fn) {
        return withCursor(cursor, fn);
    }

    /** Runs fn on the database inside one transaction, committed only if fn returns. */
    public Object inTransaction(CursorMapper fn) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = fn.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the task as one critical section (a transaction) on the store. */
    public Object execute(Task task) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = task.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The row id of the context, or null if it has never been stored. */
    public static Long findContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String priority = String.valueOf(PriorityMapping.toInt(transportContext.getPriority()));
        String[] args;
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args = new String[]{transportContext.getBackendName(), priority,
                    Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT)};
        } else {
            selection.append(" and extras is null");
            args = new String[]{transportContext.getBackendName(), priority};
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    private static long ensureContextId(SQLiteDatabase db, TransportContext transportContext) {
        Long existing = findContextId(db, transportContext);
        if (existing != null) {
            return existing;
        }
        ContentValues record = new ContentValues();
        record.put("backend_name", transportContext.getBackendName());
        record.put("priority", PriorityMapping.toInt(transportContext.getPriority()));
        record.put("next_request_ms", 0);
        if (transportContext.getExtras() != null) {
            record.put("extras", Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        }
        return db.insert("transport_contexts", null, record);
    }

    /** Stores the event under its context; returns it with its row id, or null if the store is full. */
    public PersistedEvent persist(TransportContext transportContext, EventRecord event) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            long pageCount = db.compileStatement("PRAGMA page_count").simpleQueryForLong();
            long pageSize = db.compileStatement("PRAGMA page_size").simpleQueryForLong();
            if (pageCount * pageSize >= config.maxStorageSizeInBytes) {
                recordDroppedIn(db, 1, LogConstants.CACHE_FULL, event.transportName);
                db.setTransactionSuccessful();
                return null;
            }
            long contextId = ensureContextId(db, transportContext);
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            values.put("transport_name", event.transportName);
            values.put("timestamp_ms", event.eventMillis);
            values.put("uptime_ms", event.uptimeMillis);
            values.put("payload_encoding", event.encoding.name);
            values.put("code", event.code);
            values.put("num_attempts", 0);
            values.put("inline", true);
            values.put("payload", event.payload);
            long eventId = db.insert("events", null, values);
            for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
                ContentValues metadata = new ContentValues();
                metadata.put("event_id", eventId);
                metadata.put("name", entry.getKey());
                metadata.put("value", entry.getValue());
                db.insert("event_metadata", null, metadata);
            }
            db.setTransactionSuccessful();
            return new PersistedEvent(eventId, transportContext, event);
        } finally {
            db.endTransaction();
        }
    }

    /** Adds count to the dropped-event total of logSource for the reason. */
    public void recordDropped(long count, LogConstants reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            recordDroppedIn(db, count, reason, logSource);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void recordDroppedIn(SQLiteDatabase db, long count, LogConstants reason, String logSource) {
        String[] key = {logSource, Integer.toString(reason.getNumber())};
        boolean exists;
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.getNumber()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.getNumber());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    @Override
    public void close() {
        schemaManager.close();
    }
}
