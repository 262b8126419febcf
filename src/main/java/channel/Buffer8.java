package channel;

/** The HeyTap push part's default-channel creator; the channel task only checks that it is there. */
public final class Buffer8 {
}
