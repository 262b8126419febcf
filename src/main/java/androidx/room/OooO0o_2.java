/*
 * Defers one of six static QueryInterceptorDatabase calls, each of which takes only the captured
 * database, so the call can be passed wherever a Runnable is accepted.
 */
package androidx.room;

// Runnable shared by six call sites; OooO0O0 picks the QueryInterceptorDatabase method to forward to.
public final class OooO0o_2 implements Runnable {
    public final int OooO0O0;
    public final QueryInterceptorDatabase OooO0OO;

    /**
     * Selectors 0 to 4 each pick a fixed method, while 5 and any other value, negatives included,
     * fall through to OooO0oo.
     */
    public OooO0o_2(QueryInterceptorDatabase database, int i) {
        OooO0O0 = i;
        OooO0OO = database;
    }

    @Override
    public final void run() {
        switch (OooO0O0) {
            case 0:
                QueryInterceptorDatabase.OooO0O0(OooO0OO);
                return;
            case 1:
                QueryInterceptorDatabase.OooOO0(OooO0OO);
                return;
            case 2:
                QueryInterceptorDatabase.OooO0o0(OooO0OO);
                return;
            case 3:
                QueryInterceptorDatabase.OooO0OO(OooO0OO);
                return;
            case 4:
                QueryInterceptorDatabase.OooO0o(OooO0OO);
                return;
            default:
                QueryInterceptorDatabase.OooO0oo(OooO0OO);
                return;
        }
    }
}
