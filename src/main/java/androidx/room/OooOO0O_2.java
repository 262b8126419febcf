/*
 * Defers one of five static QueryInterceptorStatement calls that take only the captured statement,
 * packaged as a Runnable.
 */
package androidx.room;

// Runnable shared by five call sites; OooO0O0 picks the QueryInterceptorStatement method to forward to.
public final class OooOO0O_2 implements Runnable {
    public final int OooO0O0;
    public final QueryInterceptorStatement OooO0OO;

    /**
     * Selectors 0 to 3 map in order to OooO0O0, OooO0Oo, OooO00o and OooO0OO, and 4 or any other
     * value reaches OooO0o0.
     */
    public OooOO0O_2(QueryInterceptorStatement statement, int i) {
        OooO0O0 = i;
        OooO0OO = statement;
    }

    @Override
    public final void run() {
        switch (OooO0O0) {
            case 0:
                QueryInterceptorStatement.OooO0O0(OooO0OO);
                return;
            case 1:
                QueryInterceptorStatement.OooO0Oo(OooO0OO);
                return;
            case 2:
                QueryInterceptorStatement.OooO00o(OooO0OO);
                return;
            case 3:
                QueryInterceptorStatement.OooO0OO(OooO0OO);
                return;
            default:
                QueryInterceptorStatement.OooO0o0(OooO0OO);
                return;
        }
    }
}
