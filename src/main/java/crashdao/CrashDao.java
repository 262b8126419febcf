package crashdao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import crashrecord.PushTextUtils;

/** The table of crash files already uploaded whose file could not be deleted. */
public final class CrashDao {
    public static final String TABLE = "crash_record";

    public void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (path TEXT, time INTEGER)");
    }

    /** Drops the record of this path; true when there was one. */
    public boolean deleteRecord(SQLiteDatabase database, String path) {
        return database.delete(TABLE, "path = ?", new String[] {path}) > 0;
    }

    public void insert(SQLiteDatabase database, PushTextUtils record) {
        ContentValues values = new ContentValues();
        values.put("path", record.filePath);
        values.put("time", record.time);
        database.insert(TABLE, null, values);
    }
}
