package storage.db;

import java.util.Collections;
import java.util.Map;

import app.encoding.EncodingName;

/** One event to send: its transport, times, optional code, encoded payload and metadata. */
public final class EventRecord {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Integer code;
    public final EncodingName encoding;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, long eventMillis, long uptimeMillis, Integer code,
                       EncodingName encoding, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.code = code;
        this.encoding = encoding;
        this.payload = payload;
        this.metadata = metadata == null ? Collections.<String, String>emptyMap() : metadata;
    }
}
