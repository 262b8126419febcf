/*
 * Supplier that returns SimpleBitmapLoader.OooO0OO() on each get call.
 */
package androidx.media3.session;

public final class o0O00000 implements o0O0ooO.OooOo_2 {
    @Override
    public final Object get() {
        return SimpleBitmapLoader.OooO0OO();
    }
}
