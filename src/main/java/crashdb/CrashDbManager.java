package crashdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import app.push2.PushHelper2;
import app.solbevik.NpthGlobals;
import crashdao.CrashDao;

/**
 * Holds the crash-record database (under the app's files dir) and its dao. Both stay null while the
 * crash SDK has no context yet, and callers then record nothing. Callers lock on the manager.
 */
public final class CrashDbManager {
    private static volatile CrashDbManager instance;

    public Object dao;
    public Object database;

    public static CrashDbManager getInstance() {
        if (instance == null) {
            synchronized (CrashDbManager.class) {
                if (instance == null) {
                    CrashDbManager manager = new CrashDbManager();
                    manager.open(NpthGlobals.appContext);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    private void open(Context context) {
        if (context == null) {
            return;
        }
        try {
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(PushHelper2.getFilesDirPath(context), "npth_crash.db"), null);
            CrashDao crashDao = new CrashDao();
            crashDao.createTable(db);
            database = db;
            dao = crashDao;
        } catch (Exception e) {
            database = null;
            dao = null;
        }
    }
}
