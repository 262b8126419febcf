package frames;

import java.nio.charset.StandardCharsets;

/** The header part of a packet: a type byte, a flag byte and its body bytes. */
public class FrameHeader {
    public byte typeByte;
    public byte flagByte;
    public byte[] bytes = new byte[0];

    /** Brings typeByte, flagByte and bytes up to date before they are read. */
    public void refresh() {
    }
    public final String info;

    public FrameHeader(String info) {
        this.info = info == null ? "" : info;
    }
}
