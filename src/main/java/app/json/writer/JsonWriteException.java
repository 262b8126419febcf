/*
 * A checked IOException that carries only a message; writeMapEntry declares it.
 */
package app.json.writer;

import java.io.IOException;

public final class JsonWriteException extends IOException {
    public JsonWriteException(String message) {
        super(message);
    }
}
