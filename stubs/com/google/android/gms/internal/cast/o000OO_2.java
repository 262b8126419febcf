// Stand-in for an obfuscated class the push client's Stanza keeps its error in: code, type, condition,
// reason, message and extension elements, all plain fields.
package com.google.android.gms.internal.cast;

public class o000OO_2 {
    public int OooO0OO_2;
    public String OooO0Oo;
    public String OooO0o0;
    public String OooO0o;
    public String OooO0oO;
    public Object OooO0oo;

    public o000OO_2() {
    }
}
