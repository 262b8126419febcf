/*
 * Keeps the fields every stanza shares (addresses, channel and packet id, extension elements,
 * typed properties and an optional error) and fills them from an Android Bundle. It also renders
 * the extension and property XML that subclasses place inside their own element. Subclasses
 * implement toXml and call getPacketId and getExtensionsXml from it. Packet ids not given in the
 * Bundle are made lazily from a prefix fixed at class initialization plus a synchronized static
 * counter.
 */
package app.stats;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Stanza {
    public String packetId = null;
    public String to = null;
    public String from = null;
    public String channelId = null;
    public String errorCondition = null;
    /**
     * Starts as a CopyOnWriteArrayList and is replaced by a plain ArrayList when the Bundle
     * carries ext_exts.
     */
    public List<XmlElement> extensions = new CopyOnWriteArrayList();
    /**
     * Maps property names to values. getExtensionsXml writes Integer, Long, Float, Double, Boolean
     * and String values as typed text and serializes any other value.
     */
    public final HashMap<String, Object> properties = new HashMap();
    public com.google.android.gms.internal.cast.o000OO_2 error = null;
    /**
     * Only nextId reads and advances this counter, under the class lock, so each id it hands out
     * is distinct.
     */
    public static long idCounter;
    public static final String idPrefix;

    static {
        Locale.getDefault().getLanguage().toLowerCase();

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The prefix is fixed once per class initialization and shared by every id that nextId
        // produces.
        idPrefix = XmlUtils.randomString() + "-";
        idCounter = 0L;
    }

    public Stanza(Bundle data) {
        this.to = data.getString("ext_to");
        this.from = data.getString("ext_from");
        this.channelId = data.getString("ext_chid");
        this.packetId = data.getString("ext_pkt_id");
        Parcelable[] extensionBundles = data.getParcelableArray("ext_exts");
        if (extensionBundles != null) {
            // The list is sized to the array, and each extension is rebuilt from its Bundle in
            // array order.
            List<XmlElement> list = this.extensions = new ArrayList<>(extensionBundles.length);

            for (Parcelable p : extensionBundles) {
                // Each array entry must be a Bundle, or the cast throws ClassCastException.
                list.add(XmlElement.fromBundle((Bundle) p));
            }
        }

        Bundle errorBundle = data.getBundle("ext_ERROR");
        if (errorBundle != null) {
            com.google.android.gms.internal.cast.o000OO_2 stanzaError = new com.google.android.gms.internal.cast.o000OO_2();
            stanzaError.OooO0oo = null;
            // getInt returns 0 when ext_err_code is absent.
            stanzaError.OooO0OO_2 = errorBundle.getInt("ext_err_code");
            // The type is copied only when its key exists, so otherwise the value set by the
            // o000OO_2 constructor is kept.
            if (errorBundle.containsKey("ext_err_type")) {
                stanzaError.OooO0Oo = errorBundle.getString("ext_err_type");
            }
            stanzaError.OooO0o0 = errorBundle.getString("ext_err_cond");
            stanzaError.OooO0o = errorBundle.getString("ext_err_reason");
            stanzaError.OooO0oO = errorBundle.getString("ext_err_msg");
            Parcelable[] errorExtensions = errorBundle.getParcelableArray("ext_exts");
            if (errorExtensions != null) {
                stanzaError.OooO0oo = new ArrayList<>(errorExtensions.length);
                for (Parcelable p : errorExtensions) {
                    ((List) stanzaError.OooO0oo).add(XmlElement.fromBundle((Bundle) p));
                }
            }
            // error stays null unless the Bundle had an ext_ERROR entry.
            this.error = stanzaError;
        }

    }

    /**
     * Returns the prefix followed by the counter and then advances it. The first call gives
     * idPrefix + "0", the next idPrefix + "1", and so on.
     */
    public synchronized static String nextId() {
        String prefix = idPrefix;
        long current = idCounter;
        idCounter = current + 1L;
        return prefix + Long.toString(current);
    }

    /**
     * Builds the XML that goes inside a stanza element: each extension's own XML, followed by a
     * properties block when any properties exist.
     */
    public final String getExtensionsXml() {
        synchronized (this) {
            StringBuilder buf = new StringBuilder();
            Collection<XmlElement> extensionSnapshot;
            synchronized (this) {
                if (this.extensions == null) {
                    extensionSnapshot = Collections.emptyList();
                } else {
                    // Copying the extensions first means the loop below works on a fixed snapshot
                    // and not on the live list.
                    extensionSnapshot = Collections.unmodifiableList(new ArrayList<>(this.extensions));
                }
            }

            for (XmlElement ele : extensionSnapshot) {
                buf.append(ele.toXml());
            }

            // The opening tag of the properties block comes from an encoded constant. The closing
            // tag is written after the loop.
            if (this.properties != null && !this.properties.isEmpty()) {
                buf.append(new String(ByteCodec.decode("PHByb3BlcnRpZXMgeG1sbnM9Imh0dHA6Ly93d3cuaml2ZXNvZnR3YXJlLmNvbS94bWxucy94bXBwL3Byb3BlcnRpZXMiPg==")));
                Collection<String> propertyNames;
                synchronized (this) {
                    if (this.properties == null) {
                        propertyNames = Collections.emptySet();
                    } else {
                        // Names are copied into a HashSet, so the order of properties in the
                        // output is not fixed.
                        propertyNames = Collections.unmodifiableSet(new HashSet<>(this.properties.keySet()));
                    }
                }

                for (String name : propertyNames) {
                    Object value;
                    synchronized (this) {
                        value = this.properties == null ? null : this.properties.get(name);
                    }

                    // The buffer length before this property is saved so that a failed
                    // serialization can remove the partial output.
                    int propertyStart = buf.length();
                    buf.append("<property>");
                    buf.append("<name>").append(XmlUtils.escapeXml(name)).append("</name>");
                    buf.append("<value type=\"");
                    // For example, the Integer 5 becomes <value type="integer">5</value>, and a
                    // String is escaped before it is written.
                    if (value instanceof Integer) {
                        buf.append("integer\">").append(value).append("</value>");
                    } else if (value instanceof Long) {
                        buf.append("long\">").append(value).append("</value>");
                    } else if (value instanceof Float) {
                        buf.append("float\">").append(value).append("</value>");
                    } else if (value instanceof Double) {
                        buf.append("double\">").append(value).append("</value>");
                    } else if (value instanceof Boolean) {
                        buf.append("boolean\">").append(value).append("</value>");
                    } else if (value instanceof String) {
                        buf.append("string\">");
                        buf.append(XmlUtils.escapeXml((String) value));
                        buf.append("</value>");
                    } else {
                        // Any other value is written as an encoded serialized Java object
                        ObjectOutputStream out = null;
                        ByteArrayOutputStream bytes = null;

                        try {
                            bytes = new ByteArrayOutputStream();
                            out = new ObjectOutputStream(bytes);
                            out.writeObject(value);
                            buf.append("java-object\">");
                            // The serialized bytes are encoded by ByteCodec.encode and written as
                            // the value text under type java-object.
                            buf.append(String.valueOf(ByteCodec.encode(bytes.toByteArray())));
                            buf.append("</value>");
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If serialization fails, for example because the object is not
                            // Serializable, the buffer is cut back to propertyStart. continue then
                            // skips the closing tag, so that property is left out completely.
                            buf.setLength(propertyStart);
                            continue;
                        } finally {
                            try {
                                if (out != null) {
                                    out.close();
                                }
                            } catch (Exception ignored) {
                                ;
                            }

                            try {
                                if (bytes != null) {
                                    bytes.close();
                                }
                            } catch (Exception ignored) {
                                ;
                            }

                        }
                    }

                    buf.append("</property>");
                }

                buf.append("</properties>");
            }

            return buf.toString();
        }
    }

    public abstract String toXml();

    /**
     * Returns null for the ID_NOT_AVAILABLE sentinel. A null id is replaced once by nextId and
     * stored, so later calls return the same value. Because equals reads packetId directly,
     * calling this method can change the result of equals.
     */
    public final String getPacketId() {
        if ("ID_NOT_AVAILABLE".equals(this.packetId)) {
            return null;
        } else {
            if (this.packetId == null) {
                this.packetId = nextId();
            }

            return this.packetId;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Stanza stanza = (Stanza) o;
            if (this.error != null ? !this.error.equals(stanza.error) : stanza.error != null) {
                return false;
            }
            if (this.from != null ? !this.from.equals(stanza.from) : stanza.from != null) {
                return false;
            }
            // List.equals compares elements in order, so an ArrayList and a CopyOnWriteArrayList
            // with the same elements count as equal.
            if (!this.extensions.equals(stanza.extensions)) {
                return false;
            }
            if (this.packetId != null ? !this.packetId.equals(stanza.packetId) : stanza.packetId != null) {
                return false;
            }
            if (this.channelId != null ? !this.channelId.equals(stanza.channelId) : stanza.channelId != null) {
                return false;
            }
            if (this.properties != null ? !this.properties.equals(stanza.properties) : stanza.properties != null) {
                return false;
            }
            return this.to != null ? this.to.equals(stanza.to) : stanza.to == null;
        } else {
            return false;
        }
    }

}
