/*
 * One class plays several callback roles, and the constructor's target and kind decide which role
 * applies. As a Task, execute either schedules each transport context that still has events,
 * reading a TransportDbContext, or clears dropped-event rows through a TransportDbInfo. As a
 * CursorMapper it records each cursor row as a dropped event on a SqlDatabaseWrapper target. As a
 * click listener it forwards to a PrivacySettingActivity, and as an EventListener.Factory it wraps
 * an EventListener target. Every role casts target, so a mismatched target throws
 * ClassCastException.
 */
package app.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsavel.qsy.ui.privacy.PrivacySettingActivity;

import java.util.List;

import androidx.media3.extractor.mp3.OooO00o_2;

import listener.TransportAnalytics;
import model.LogConstants;
import storage.db.CursorMapper;
import storage.db.SqlDatabaseWrapper;
import app.support.Task;
import transport.TransportContext;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class TransportDbTask implements Task, CursorMapper, com.chad.library.adapter.base.listener.OnItemClickListener, TransportAnalytics, EventListener.Factory {

    /**
     * Only execute reads kind: zero takes the dropped-table path, and any other value takes the
     * rescheduling path.
     */
    public final int kind;
    public final Object target;

    public TransportDbTask(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Throws ClassCastException unless target is a PrivacySettingActivity.
        // The activity's row-click handler is the lambda it registers on its adapter.
        ((PrivacySettingActivity) this.target).getAdapter().getOnItemClickListener().onItemClick(baseQuickAdapter, view, i);
    }

    // kind 0 clears the dropped-event table; any other kind reschedules the pending transport contexts
    @Override
    public Object execute() {
        int i = this.kind;
        if (i != 0) {
            TransportDbContext request = (TransportDbContext) this.target;
            SQLiteDatabase db = ((SqlDatabaseWrapper) request.dbHandle).getDb();
            db.beginTransaction();
            List<TransportContext> contexts;
            try {
                // The join keeps only contexts that at least one event row points to, and distinct
                // stops a context with many events from being listed, and later scheduled, more
                // than once.
                contexts = (List<TransportContext>) SqlDatabaseWrapper.withCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new OooO00o_2(8));
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Scheduling runs only after endTransaction, so the clock calls are never made while
            // the transaction is open.
            for (TransportContext tc : contexts) {
                request.clock.schedule(tc, 1, false);
            }
            return null;
        }
        SqlDatabaseWrapper store = (SqlDatabaseWrapper) ((TransportDbInfo) this.target).eventStore;
        SQLiteDatabase db = store.getDb();
        db.beginTransaction();
        try {
            // 原子操作：清空 dropped 表并更新时间戳
            db.compileStatement("DELETE FROM log_event_dropped").execute();
            // The timestamp is read from the store's clock when this runs and concatenated into
            // the statement text.
            db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return null;
    }

    @Override
    public Object apply(Object cursorObj) {
        // 每行记录一次因过旧而丢弃的事件
        Cursor cursor = (Cursor) cursorObj;
        SqlDatabaseWrapper store = (SqlDatabaseWrapper) this.target;
        while (cursor.moveToNext()) {
            int eventId = cursor.getInt(0);
            String payload = cursor.getString(1);
            store.recordDropped(eventId, LogConstants.MESSAGE_TOO_OLD, payload);
        }
        return null;
    }

    @Override
    public EventListener create(Call call) {
        return (EventListener) app.reflect.HiddenMembers.call(Util.class, null, "asFactory$lambda$8",
                new Class<?>[]{EventListener.class, Call.class}, (EventListener) this.target, call);
    }
}
