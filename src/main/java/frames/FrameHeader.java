package frames;

import java.nio.charset.StandardCharsets;

/**
 * Header of a device-info packet: the info text as UTF-8 bytes, a type byte (1: text) and a flag
 * byte (1 when there is any text, else 0), worked out by refresh.
 */
public class FrameHeader {
    public final String info;
    public byte typeByte;
    public byte flagByte;
    public byte[] bytes = new byte[0];

    public FrameHeader(String info) {
        this.info = info == null ? "" : info;
    }

    public void refresh() {
        bytes = info.getBytes(StandardCharsets.UTF_8);
        typeByte = 1;
        flagByte = (byte) (bytes.length > 0 ? 1 : 0);
    }
}
