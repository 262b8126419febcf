/*
 * Captures a database, a SupportSQLiteQuery and a QueryInterceptorProgram, and when run hands all
 * three to one of two static QueryInterceptorDatabase methods that take identical arguments.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

// Runnable shared by two query call sites; OooO0O0 picks the QueryInterceptorDatabase method to forward to.
public final class OooOO0_2 implements Runnable {
    public final int OooO0O0;
    public final QueryInterceptorDatabase OooO0OO;
    public final SupportSQLiteQuery OooO0Oo;
    public final QueryInterceptorProgram OooO0o0;

    /**
     * The selector is the last argument: 0 routes to OooOO0O and every other value to OooOO0o.
     * Query and program are stored as references, so run sees whatever state they hold when it
     * executes.
     */
    public OooOO0_2(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int i) {
        OooO0O0 = i;
        OooO0OO = database;
        OooO0Oo = query;
        OooO0o0 = program;
    }

    @Override
    public final void run() {
        switch (OooO0O0) {
            case 0:
                {
                    SupportSQLiteQuery query = OooO0Oo;
                    QueryInterceptorProgram program = OooO0o0;
                    QueryInterceptorDatabase.OooOO0O(OooO0OO, query, program);
                    return;
                }
            default:
                {
                    SupportSQLiteQuery query = OooO0Oo;
                    QueryInterceptorProgram program = OooO0o0;
                    QueryInterceptorDatabase.OooOO0o(OooO0OO, query, program);
                    return;
                }
        }
    }
}
