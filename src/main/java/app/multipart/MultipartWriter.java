package app.multipart;

import java.util.Map;

import anet.channel.bytes.ByteArray;

/** Receives a stored response again: its code and headers first, then each body part in order. */
public interface MultipartWriter {
    void writeHeaders(int code, Map<String, String> headers);

    /** Part {@code index} (1-based) of a response whose earlier writes counted {@code partsWritten}. */
    void writePart(int index, int partsWritten, ByteArray part);
}
