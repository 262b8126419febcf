package app.stats;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Binary wire protocol of the push structs: a field is a type byte and a big-endian i16 id
 * (type 0 alone ends a struct); ints are big-endian; strings and binaries are an i32 length and
 * the bytes (UTF-8 for strings); bools are one byte; a list/set header is the element type and an
 * i32 count, a map header the key type, the value type and an i32 count.
 */
public class Protocol {
    public final Transport transport;
    /** Read limit for string/binary bytes, in force when {@link #lengthSet}. */
    public int messageLength;
    public boolean lengthSet;
    private final byte[] buf = new byte[8];

    public Protocol(Transport transport) {
        this.transport = transport;
    }

    // ---- writing ----

    public void writeFieldBegin(FieldDescriptor field) {
        writeByte(field.type);
        writeI16(field.id);
    }

    public void writeFieldStop() {
        writeByte((byte) 0);
    }

    public void writeByte(byte b) {
        buf[0] = b;
        try {
            transport.write(buf, 0, 1);
        } catch (DataException e) {
            throw undeclared(e);
        }
    }

    public void writeBool(boolean b) {
        writeByte(b ? (byte) 1 : (byte) 0);
    }

    public void writeI16(short s) {
        buf[0] = (byte) (s >> 8);
        buf[1] = (byte) s;
        try {
            transport.write(buf, 0, 2);
        } catch (DataException e) {
            throw undeclared(e);
        }
    }

    public void writeI32(int i) {
        buf[0] = (byte) (i >> 24);
        buf[1] = (byte) (i >> 16);
        buf[2] = (byte) (i >> 8);
        buf[3] = (byte) i;
        try {
            transport.write(buf, 0, 4);
        } catch (DataException e) {
            throw undeclared(e);
        }
    }

    public void writeI64(long l) {
        for (int i = 0; i < 8; i++) {
            buf[i] = (byte) (l >> (56 - 8 * i));
        }
        try {
            transport.write(buf, 0, 8);
        } catch (DataException e) {
            throw undeclared(e);
        }
    }

    public void writeString(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        try {
            transport.write(bytes, 0, bytes.length);
        } catch (DataException e) {
            throw undeclared(e);
        }
    }

    public void writeBinary(ByteBuffer buffer) {
        int length = buffer.limit() - buffer.position();
        writeI32(length);
        try {
            transport.write(buffer.array(), buffer.position() + buffer.arrayOffset(), length);
        } catch (DataException e) {
            throw undeclared(e);
        }
    }

    // ---- reading ----

    public FieldDescriptor readFieldBegin() {
        byte type = readByte();
        short id = type == 0 ? 0 : readI16();
        return new FieldDescriptor(type, id);
    }

    public ListHeader readListBegin() {
        byte kind = readByte();
        return new ListHeader(kind, readI32());
    }

    public ListHeader readSetBegin() {
        return readListBegin();
    }

    public TypedTriplet readMapBegin() {
        byte keyType = readByte();
        byte valueType = readByte();
        return new TypedTriplet(keyType, valueType, readI32());
    }

    public byte readByte() {
        try {
            transport.readAll(buf, 0, 1);
        } catch (DataException e) {
            throw undeclared(e);
        }
        return buf[0];
    }

    public boolean readBool() {
        return readByte() == 1;
    }

    public short readI16() {
        try {
            transport.readAll(buf, 0, 2);
        } catch (DataException e) {
            throw undeclared(e);
        }
        return (short) (((buf[0] & 0xff) << 8) | (buf[1] & 0xff));
    }

    public int readI32() {
        try {
            transport.readAll(buf, 0, 4);
        } catch (DataException e) {
            throw undeclared(e);
        }
        return ((buf[0] & 0xff) << 24) | ((buf[1] & 0xff) << 16) | ((buf[2] & 0xff) << 8) | (buf[3] & 0xff);
    }

    public long readI64() {
        try {
            transport.readAll(buf, 0, 8);
        } catch (DataException e) {
            throw undeclared(e);
        }
        long l = 0;
        for (int i = 0; i < 8; i++) {
            l = (l << 8) | (buf[i] & 0xff);
        }
        return l;
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public ByteBuffer readBinary() {
        return ByteBuffer.wrap(readBytes());
    }

    private byte[] readBytes() {
        int size = readI32();
        checkReadLength(size);
        byte[] bytes = new byte[size];
        try {
            transport.readAll(bytes, 0, size);
        } catch (DataException e) {
            throw undeclared(e);
        }
        return bytes;
    }

    protected void checkReadLength(int length) {
        if (length < 0) {
            throw undeclared(new ProtocolException("Negative length: " + length));
        }
        if (lengthSet) {
            messageLength -= length;
            if (messageLength < 0) {
                throw undeclared(new ProtocolException("Message length exceeded: " + length));
            }
        }
    }

    /**
     * The struct classes call these methods with and without a throws clause of their own, as the shipped
     * bytecode (which keeps no throws clauses) did: a DataException passes through undeclared, and the
     * callers that declare or catch it still see it.
     */
    static RuntimeException undeclared(DataException e) {
        Protocol.<RuntimeException>rethrow(e);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
