package app.stats;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes packets to the connection's socket. Each packet is one frame: a 4-byte length, then id,
 * from, to and package name (UTF strings, "" for none), the header (AppInfoProto bytes) and the
 * payload, each of the last two after its 4-byte length. BlobReader reads the same frames.
 */
public final class BlobWriter {
    public final OutputStream out;
    public final SlimConnection connection;

    public BlobWriter(OutputStream out, SlimConnection connection) {
        this.out = out;
        this.connection = connection;
    }

    /** Nothing is sent before the first packet; kept for the connection's start sequence. */
    public void start() throws IOException {
        out.flush();
    }

    /** Writes one frame; returns the bytes written. */
    public synchronized int write(PushPacket packet) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(body);
        d.writeUTF(packet.id == null ? "" : packet.id);
        d.writeUTF(packet.from == null ? "" : packet.from);
        d.writeUTF(packet.to == null ? "" : packet.to);
        d.writeUTF(packet.packageName == null ? "" : packet.packageName);
        byte[] header = packet.appInfo.toByteArray();
        d.writeInt(header.length);
        d.write(header);
        byte[] payload = packet.payload == null ? new byte[0] : packet.payload;
        d.writeInt(payload.length);
        d.write(payload);
        d.flush();
        byte[] frame = body.toByteArray();
        DataOutputStream o = new DataOutputStream(out);
        o.writeInt(frame.length);
        o.write(frame);
        o.flush();
        return frame.length + 4;
    }

    public void close() throws IOException {
        out.close();
    }
}
