package app.json.writer;

/**
 * A pull JSON reader as the map-entry writer sees it: {@link #peeked} holds the pending token kind
 * (0: none read yet; 8..14 are the quoted, unquoted and name forms), {@link #peek} answers the next
 * token's number (1 BEGIN_ARRAY .. 10 END_DOCUMENT, as app.push.PushHelper2 names them).
 */
public abstract class JsonStreamWriter {
    public int peeked;

    /** Reads ahead and returns the new {@link #peeked} value. */
    public abstract int doPeek() throws JsonWriteException;

    public abstract int peek() throws JsonWriteException;

    public abstract String getPath();
}
