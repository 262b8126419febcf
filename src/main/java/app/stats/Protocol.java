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

    public void writeFieldBegin(FieldDescriptor field) throws DataException {
        writeByte(field.type);
        writeI16(field.id);
    }

    public void writeFieldStop() throws DataException {
        writeByte((byte) 0);
    }

    public void writeByte(byte b) throws DataException {
        buf[0] = b;
        transport.write(buf, 0, 1);
    }

    public void writeBool(boolean b) throws DataException {
        writeByte(b ? (byte) 1 : (byte) 0);
    }

    public void writeI16(short s) throws DataException {
        buf[0] = (byte) (s >> 8);
        buf[1] = (byte) s;
        transport.write(buf, 0, 2);
    }

    public void writeI32(int i) throws DataException {
        buf[0] = (byte) (i >> 24);
        buf[1] = (byte) (i >> 16);
        buf[2] = (byte) (i >> 8);
        buf[3] = (byte) i;
        transport.write(buf, 0, 4);
    }

    public void writeI64(long l) throws DataException {
        for (int i = 0; i < 8; i++) {
            buf[i] = (byte) (l >> (56 - 8 * i));
        }
        transport.write(buf, 0, 8);
    }

    public void writeString(String s) throws DataException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        transport.write(bytes, 0, bytes.length);
    }

    public void writeBinary(ByteBuffer buffer) throws DataException {
        int length = buffer.limit() - buffer.position();
        writeI32(length);
        transport.write(buffer.array(), buffer.position() + buffer.arrayOffset(), length);
    }

    // ---- reading ----

    public FieldDescriptor readFieldBegin() throws DataException {
        byte type = readByte();
        short id = type == 0 ? 0 : readI16();
        return new FieldDescriptor(type, id);
    }

    public ListHeader readListBegin() throws DataException {
        byte kind = readByte();
        return new ListHeader(kind, readI32());
    }

    public ListHeader readSetBegin() throws DataException {
        return readListBegin();
    }

    public TypedTriplet readMapBegin() throws DataException {
        byte keyType = readByte();
        byte valueType = readByte();
        return new TypedTriplet(keyType, valueType, readI32());
    }

    public byte readByte() throws DataException {
        transport.readAll(buf, 0, 1);
        return buf[0];
    }

    public boolean readBool() throws DataException {
        return readByte() == 1;
    }

    public short readI16() throws DataException {
        transport.readAll(buf, 0, 2);
        return (short) (((buf[0] & 0xff) << 8) | (buf[1] & 0xff));
    }

    public int readI32() throws DataException {
        transport.readAll(buf, 0, 4);
        return ((buf[0] & 0xff) << 24) | ((buf[1] & 0xff) << 16) | ((buf[2] & 0xff) << 8) | (buf[3] & 0xff);
    }

    public long readI64() throws DataException {
        transport.readAll(buf, 0, 8);
        long l = 0;
        for (int i = 0; i < 8; i++) {
            l = (l << 8) | (buf[i] & 0xff);
        }
        return l;
    }

    public String readString() throws DataException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public ByteBuffer readBinary() throws DataException {
        return ByteBuffer.wrap(readBytes());
    }

    private byte[] readBytes() throws DataException {
        int size = readI32();
        checkReadLength(size);
        byte[] bytes = new byte[size];
        transport.readAll(bytes, 0, size);
        return bytes;
    }

    protected void checkReadLength(int length) throws DataException {
        if (length < 0) {
            throw new ProtocolException("Negative length: " + length);
        }
        if (lengthSet) {
            messageLength -= length;
            if (messageLength < 0) {
                throw new ProtocolException("Message length exceeded: " + length);
            }
        }
    }
}
