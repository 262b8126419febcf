package stream;

import java.io.IOException;

/** The stream ended before a field could be read. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
