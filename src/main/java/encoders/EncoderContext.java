package encoders;

import java.io.IOException;

/** Receives the fields of an object being encoded. */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
