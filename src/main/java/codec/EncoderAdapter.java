package codec;

/** An encoder that hands its work to the factory object it was made by. */
public final class EncoderAdapter implements Encoder {
    public final Object owner;

    public EncoderAdapter(Object owner) {
        this.owner = owner;
    }
}
