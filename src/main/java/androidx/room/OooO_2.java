/*
 * Pairs a database with a string and, when run, passes both to a static QueryInterceptorDatabase
 * method, so a call that takes text can be queued as a Runnable.
 */
package androidx.room;

// Runnable carrying an SQL string; OooO0O0 picks the QueryInterceptorDatabase method to forward to.
public final class OooO_2 implements Runnable {
    public final int OooO0O0;
    public final QueryInterceptorDatabase OooO0OO;
    public final String OooO0Oo;

    /**
     * Selector 0 calls OooO and every other value calls OooO00o, both receiving the same database
     * and string.
     */
    public OooO_2(QueryInterceptorDatabase database, String s, int i) {
        OooO0O0 = i;
        OooO0OO = database;
        OooO0Oo = s;
    }

    @Override
    public final void run() {
        switch (OooO0O0) {
            case 0:
                QueryInterceptorDatabase.OooO(OooO0OO, OooO0Oo);
                return;
            default:
                QueryInterceptorDatabase.OooO00o(OooO0OO, OooO0Oo);
                return;
        }
    }
}
