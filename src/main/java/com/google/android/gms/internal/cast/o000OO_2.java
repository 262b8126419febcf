package com.google.android.gms.internal.cast;

import android.content.Context;

/**
 * A holder the app's build uses in two roles (the app build's name):
 * - the cast session analytics of a cast context: the upload mode (OooO0OO_2: 1 or 2) and the
 *   transport events go out through (OooO0oo), both set once the analytics flags have been read;
 * - a stanza error of the push connection: code (OooO0OO_2), type, condition, reason, message
 *   and the list of extension elements (OooO0oo).
 */
public final class o000OO_2 {
    public Context context;
    public Object castClient;
    public Object sessionManager;
    public o00Oo0_2 transport;
    public OooO0OO callContext;
    public int OooO0OO_2;
    public String OooO0Oo;
    public String OooO0o0;
    public String OooO0o;
    public String OooO0oO;
    public Object OooO0oo;

    public o000OO_2() {
    }

    public o000OO_2(Context context, Object castClient, Object sessionManager, o00Oo0_2 transport, OooO0OO callContext) {
        this.context = context;
        this.castClient = castClient;
        this.sessionManager = sessionManager;
        this.transport = transport;
        this.callContext = callContext;
    }

    /**
     * The stanza error as XML: an error element with its code, type and reason, then the condition, the
     * message as text and the extension elements.
     */
    public String OooO00o() {
        StringBuilder sb = new StringBuilder("<error code=\"").append(OooO0OO_2).append("\"");
        if (OooO0Oo != null) {
            sb.append(" type=\"").append(app.stats.XmlUtils.escapeXml(OooO0Oo)).append("\"");
        }
        if (OooO0o != null) {
            sb.append(" reason=\"").append(app.stats.XmlUtils.escapeXml(OooO0o)).append("\"");
        }
        sb.append(">");
        if (OooO0o0 != null) {
            sb.append("<").append(OooO0o0).append(" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\"/>");
        }
        if (OooO0oO != null) {
            sb.append("<text xml:lang=\"en\" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\">")
                    .append(app.stats.XmlUtils.escapeXml(OooO0oO)).append("</text>");
        }
        if (OooO0oo != null) {
            for (Object element : (java.util.List) OooO0oo) {
                sb.append(((app.stats.XmlElement) element).toXml());
            }
        }
        return sb.append("</error>").toString();
    }
}
