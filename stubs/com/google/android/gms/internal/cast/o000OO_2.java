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

    /** The error as an XML element: code, type and reason attributes, condition and text inside. */
    public String OooO00o() {
        StringBuilder sb = new StringBuilder("<error code=\"").append(OooO0OO_2).append("\"");
        if (OooO0Oo != null) {
            sb.append(" type=\"").append(OooO0Oo).append("\"");
        }
        if (OooO0o != null) {
            sb.append(" reason=\"").append(OooO0o).append("\"");
        }
        sb.append(">");
        if (OooO0o0 != null) {
            sb.append("<").append(OooO0o0).append(" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\"/>");
        }
        if (OooO0oO != null) {
            sb.append("<text xml:lang=\"en\" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\">").append(OooO0oO).append("</text>");
        }
        return sb.append("</error>").toString();
    }
}
