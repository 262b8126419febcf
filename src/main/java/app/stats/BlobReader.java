package app.stats;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the frames BlobWriter writes and hands each packet to the connection. stopped is set when
 * the connection shuts down; the read loop then ends.
 */
public final class BlobReader {
    /** Frames above 1 MiB are refused as corrupt. */
    public static final int MAX_FRAME = 1 << 20;

    public final InputStream in;
    public final SlimConnection connection;
    public volatile boolean stopped;

    public BlobReader(InputStream in, SlimConnection connection) {
        this.in = in;
        this.connection = connection;
    }

    public PushPacket readPacket() throws IOException {
        DataInputStream d = new DataInputStream(in);
        int length = d.readInt();
        if (length < 0 || length > MAX_FRAME) {
            throw new IOException("Blob size too large or negative: " + length);
        }
        byte[] frame = new byte[length];
        d.readFully(frame);
        DataInputStream f = new DataInputStream(new ByteArrayInputStream(frame));
        PushPacket packet = new PushPacket();
        String id = f.readUTF();
        packet.id = id.isEmpty() ? null : id;
        String from = f.readUTF();
        packet.from = from.isEmpty() ? null : from;
        String to = f.readUTF();
        packet.to = to.isEmpty() ? null : to;
        String pkg = f.readUTF();
        packet.packageName = pkg.isEmpty() ? null : pkg;
        byte[] header = new byte[f.readInt()];
        f.readFully(header);
        packet.appInfo.mergeFrom(header, 0, header.length);
        byte[] payload = new byte[f.readInt()];
        f.readFully(payload);
        packet.payload = payload;
        return packet;
    }

    /** Reads until stopped or the stream fails; each packet marks activity on the connection. */
    public void startReading() throws IOException {
        while (!stopped) {
            PushPacket packet = readPacket();
            connection.lastActivityTime = System.currentTimeMillis();
            connection.onPacketReceived(packet);
        }
    }
}
