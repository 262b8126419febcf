/*
 * Holds a message stanza read from an Android Bundle and writes it back out as a message XML
 * string. The constructor first lets Stanza read the shared address, extension and error keys,
 * then reads the message keys. toXml writes these as attributes and child elements, then appends
 * the inherited extension and property XML. equals compares the inherited Stanza fields plus body,
 * lang, subject, thread and type. hashCode uses only those five message fields, which equal
 * objects always share.
 */
package app.stats;

import android.os.Bundle;
import android.text.TextUtils;

public final class Message2 extends Stanza {
    public String type = null;
    public String thread = null;
    public final String lang;
    public final String subject;
    public final String body;
    public final String bodyEncode;
    public final String appId;
    public boolean transientMsg;
    public String seq;
    public String mseq;
    public String fseq;
    public String status;
    public boolean encrypted;

    /**
     * Every field comes from a Bundle key, and a missing key yields null or false rather than an
     * error.
     */
    public Message2(Bundle data) {
        super(data);
        // These defaults are overwritten below. getString returns null for a missing key, so seq,
        // mseq, fseq and status can end up null rather than empty, and toXml copes with this
        // through TextUtils.isEmpty.
        this.transientMsg = false;
        this.seq = "";
        this.mseq = "";
        this.fseq = "";
        this.status = "";
        this.encrypted = false;
        this.type = data.getString("ext_msg_type");
        this.lang = data.getString("ext_msg_lang");
        this.thread = data.getString("ext_msg_thread");
        this.subject = data.getString("ext_msg_sub");
        this.body = data.getString("ext_msg_body");
        this.bodyEncode = data.getString("ext_body_encode");
        this.appId = data.getString("ext_msg_appid");
        // getBoolean falls back to false when the key is absent, so both flags stay off unless the
        // Bundle sets them.
        this.transientMsg = data.getBoolean("ext_msg_trans", false);
        this.encrypted = data.getBoolean("ext_msg_encrypt", false);
        this.seq = data.getString("ext_msg_seq");
        this.mseq = data.getString("ext_msg_mseq");
        this.fseq = data.getString("ext_msg_fseq");
        this.status = data.getString("ext_msg_status");
    }

    @Override
    public final String toXml() {
        StringBuilder buf = new StringBuilder();
        buf.append("<message");
        // lang, to, from and chid are written whenever they are non-null, even when empty. seq,
        // mseq, fseq, status, appid and type are skipped when null or empty.
        if (this.lang != null) {
            buf.append(" xml:lang=\"").append(XmlUtils.escapeXml(this.lang)).append("\"");
        }

        // getPacketId can assign and store a fresh id on this call. It returns null when packetId
        // holds the ID_NOT_AVAILABLE sentinel, and then the id attribute is left out.
        if (this.getPacketId() != null) {
            buf.append(" id=\"").append(XmlUtils.escapeXml(this.getPacketId())).append("\"");
        }

        if (this.to != null) {
            buf.append(" to=\"").append(XmlUtils.escapeXml(this.to)).append("\"");
        }

        if (!TextUtils.isEmpty(this.seq)) {
            buf.append(" seq=\"").append(XmlUtils.escapeXml(this.seq)).append("\"");
        }

        if (!TextUtils.isEmpty(this.mseq)) {
            buf.append(" mseq=\"").append(XmlUtils.escapeXml(this.mseq)).append("\"");
        }

        if (!TextUtils.isEmpty(this.fseq)) {
            buf.append(" fseq=\"").append(XmlUtils.escapeXml(this.fseq)).append("\"");
        }

        if (!TextUtils.isEmpty(this.status)) {
            buf.append(" status=\"").append(XmlUtils.escapeXml(this.status)).append("\"");
        }

        if (this.from != null) {
            buf.append(" from=\"").append(XmlUtils.escapeXml(this.from)).append("\"");
        }

        if (this.channelId != null) {
            buf.append(" chid=\"").append(XmlUtils.escapeXml(this.channelId)).append("\"");
        }

        if (this.transientMsg) {
            buf.append(" transient=\"true\"");
        }

        if (!TextUtils.isEmpty(this.appId)) {
            buf.append(" appid=\"").append(XmlUtils.escapeXml(this.appId)).append("\"");
        }

        if (!TextUtils.isEmpty(this.type)) {
            buf.append(" type=\"").append(XmlUtils.escapeXml(this.type)).append("\"");
        }

        // The encrypted flag is written as s="1"; when false the attribute is left out entirely.
        if (this.encrypted) {
            buf.append(" s=\"").append(1).append("\"");
        }

        buf.append(">");
        if (this.subject != null) {
            buf.append("<subject>").append(XmlUtils.escapeXml(this.subject)).append("</subject>");
        }

        if (this.body != null) {
            buf.append("<body");
            // The encode attribute only appears inside a body element, so it is dropped whenever
            // body is null, even if bodyEncode is set.
            if (!TextUtils.isEmpty(this.bodyEncode)) {
                buf.append(" encode=\"");
                buf.append(XmlUtils.escapeXml(this.bodyEncode));
                buf.append("\"");
            }

            buf.append(">");
            buf.append(XmlUtils.escapeXml(this.body));
            buf.append("</body>");
        }

        if (this.thread != null) {
            buf.append("<thread>").append(XmlUtils.escapeXml(this.thread)).append("</thread>");
        }

        // The error element is only written when type matches "error" case-insensitively, so
        // "ERROR" also qualifies. An error read from the Bundle is left out for any other type.
        if ("error".equalsIgnoreCase(this.type) && this.error != null) {
            buf.append(this.error.OooO00o());
        }

        // Extension elements and the properties block always come last, just before the closing
        // tag.
        buf.append(this.getExtensionsXml());
        buf.append("</message>");
        return buf.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Message2.class == o.getClass()) {
            Message2 message2 = (Message2) o;
            // Stanza.equals compares addressing, packet id, extensions, properties and error
            // first. The sequence, status, appId, bodyEncode and flag fields are never compared.
            if (!super.equals(o)) {
                return false;
            } else {
                if (this.body != null) {
                    if (!this.body.equals(message2.body)) {
                        return false;
                    }
                } else if (message2.body != null) {
                    return false;
                }

                if (this.lang != null) {
                    if (!this.lang.equals(message2.lang)) {
                        return false;
                    }
                } else if (message2.lang != null) {
                    return false;
                }

                if (this.subject != null) {
                    if (!this.subject.equals(message2.subject)) {
                        return false;
                    }
                } else if (message2.subject != null) {
                    return false;
                }

                if (this.thread != null) {
                    if (!this.thread.equals(message2.thread)) {
                        return false;
                    }
                } else if (message2.thread != null) {
                    return false;
                }

                return this.type != null ? this.type.equals(message2.type) : message2.type == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For example, with type null, body "a" and the other three fields null: 0, then 0*31+97 =
        // 97, then 97*31 = 3007, 3007*31 = 93217, and 93217*31 = 2889727.
        int result = this.type != null ? this.type.hashCode() : 0;
        result = result * 31 + (this.body != null ? this.body.hashCode() : 0);
        result = result * 31 + (this.thread != null ? this.thread.hashCode() : 0);
        result = result * 31 + (this.lang != null ? this.lang.hashCode() : 0);
        result = result * 31 + (this.subject != null ? this.subject.hashCode() : 0);
        return result;
    }
}
