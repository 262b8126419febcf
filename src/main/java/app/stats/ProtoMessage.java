package app.stats;

/** Base of the push client's protobuf messages that read into themselves and return their own type. */
public abstract class ProtoMessage extends BinaryMessage {
    @Override
    public abstract ProtoMessage mergeFields(ProtoReader reader);
}
