/*
 * Lets a map key be read as a value. If the writer is a tree-backed OooO0o_2, it pulls the next
 * entry from that writer's iterator and hands it the value and then the key. Any other writer has
 * its peeked token code rewritten in place.
 */
package app.json.writer;

import app.push.PushHelper2;

import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.Map;

public final class JsonMapEntryWriter {
    public static JsonMapEntryWriter INSTANCE;

    // Turns the pending object name into a value token so a map key can be read as a value.
    public static void writeMapEntry(JsonStreamWriter writer)
            throws JsonWriteException {
        if (writer instanceof com.google.gson.internal.bind.OooO0o_2) {
            com.google.gson.internal.bind.OooO0o_2 treeWriter = (com.google.gson.internal.bind.OooO0o_2) writer;
            treeWriter.OooOooo(5);
            // The entry comes from the iterator returned by Oooo0, after OooOooo(5) has been
            // called on the same writer.
            Map.Entry entry = (Map.Entry) ((Iterator) treeWriter.Oooo0()).next();
            treeWriter.Oooo0OO(entry.getValue());
            // The key is cast to String, so a non-string key throws ClassCastException here.
            treeWriter.Oooo0OO(new JsonPrimitive((String) entry.getKey()));
            return;
        }
        // A peeked code of zero means no token is buffered yet, so doPeek fills it. Codes 13, 12
        // and 14 become 9, 8 and 10, and any other code throws. For example, 12 leaves peeked at
        // 8.
        int token = writer.peeked;
        if (token == 0) token = writer.doPeek();
        if (token == 13) writer.peeked = 9;
        else if (token == 12) writer.peeked = 8;
        else if (token == 14) writer.peeked = 10;
        else throw new IllegalStateException("Expected a name but was " + PushHelper2.getJsonTokenName(writer.peek()) + writer.getPath());
    }
}
