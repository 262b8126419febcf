/*
 * Encodes and decodes a three-field protobuf message whose field 3 changes type with the kind
 * given at construction: kind 0 holds a nested SettingsMessage, and any other kind holds a string.
 * Fields 1 and 2 are strings in both cases. writeFieldsTo, mergeFields and computeSerializedSize
 * each switch on kind, so the payload object must match that type or the casts throw
 * ClassCastException.
 */
package app.stats;

import java.io.IOException;

public final class OneOfMessage extends BinaryMessage {
    /**
     * Fixed for the object's life, so one instance always reads and writes field 3 the same way;
     * for example, new OneOfMessage(0) expects a SettingsMessage payload and new OneOfMessage(2)
     * expects a String.
     */
    public final int kind;
    public int cachedSize = -1;
    public String label;
    public String text;
    public boolean hasLabel;
    public boolean hasText;
    /**
     * Typed as Object because its class depends on kind; hasPayload decides whether it is written,
     * and it is cast with no type check.
     */
    public Object payload;
    public boolean hasPayload;

    public OneOfMessage(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final void writeFieldsTo(ProtoWriter protoWriter) throws IOException {
        switch (this.kind) {
            case 0:
                if (this.hasLabel) {
                    protoWriter.writeString(1, this.label);
                }
                if (this.hasText) {
                    protoWriter.writeString(2, this.text);
                }
                if (this.hasPayload) {
                    // Here field 3 is written as a length-delimited nested message, while the
                    // default branch writes a plain string; both use field number 3, so the tag
                    // byte is 26 either way.
                    protoWriter.writeMessage(3, (SettingsMessage) this.payload);
                }
                return;
            default:
                if (this.hasLabel) {
                    protoWriter.writeString(1, this.label);
                }
                if (this.hasText) {
                    protoWriter.writeString(2, this.text);
                }
                if (this.hasPayload) {
                    protoWriter.writeString(3, (String) this.payload);
                }
                return;
        }
    }

    @Override
    public final BinaryMessage mergeFields(ProtoReader protoReader) {
        // Any nonzero kind parses inside the default branch and returns from there; only kind 0
        // breaks out of the switch into the loop further down.
        switch (this.kind) {
            case 0:
                break;
            default:
                while (true) {
                    int tag = protoReader.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            String str = protoReader.readString();
                            this.hasLabel = true;
                            this.label = str;
                        } else if (tag == 18) {
                            String str = protoReader.readString();
                            this.hasText = true;
                            this.text = str;
                        } else if (tag != 26) {
                            if (!protoReader.skipField(tag)) {
                                return this;
                            }
                        } else {
                            String str = protoReader.readString();
                            this.hasPayload = true;
                            this.payload = str;
                        }
                    } else {
                        return this;
                    }
                }
        }
        // kind 0 reads field 3 as a nested message
        while (true) {
            int tag = protoReader.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    String str = protoReader.readString();
                    this.hasLabel = true;
                    this.label = str;
                } else if (tag == 18) {
                    String str = protoReader.readString();
                    this.hasText = true;
                    this.text = str;
                } else if (tag != 26) {
                    if (!protoReader.skipField(tag)) {
                        return this;
                    }
                } else {
                    SettingsMessage settingsMessage = new SettingsMessage();
                    protoReader.readMessage(settingsMessage);
                    this.hasPayload = true;
                    this.payload = settingsMessage;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final int computeSerializedSize() {
        // Each branch adds up the sizes of exactly the fields its writeFieldsTo branch emits, so
        // the cached size matches the bytes written for that kind.
        switch (this.kind) {
            case 0: {
                int i = this.hasLabel ? 0 + ProtoWriter.computeStringSize(1, this.label) : 0;
                if (this.hasText) {
                    i += ProtoWriter.computeStringSize(2, this.text);
                }
                if (this.hasPayload) {
                    i += ProtoWriter.computeMessageSize(3, (SettingsMessage) this.payload);
                }
                this.cachedSize = i;
                return i;
            }
            default: {
                int i = this.hasLabel ? 0 + ProtoWriter.computeStringSize(1, this.label) : 0;
                if (this.hasText) {
                    i += ProtoWriter.computeStringSize(2, this.text);
                }
                if (this.hasPayload) {
                    i += ProtoWriter.computeStringSize(3, (String) this.payload);
                }
                this.cachedSize = i;
                return i;
            }
        }
    }
}
