/*
 * Wraps a non-null name string as a value object; equality and hash use only that string, so
 * instances built from equal text match as map keys.
 */
package app.encoding;

import app.util.Assertions;

public final class EncodingName {

    public final String name;

    public EncodingName(String str) {
        // Rejecting null here lets equals and hashCode use name unguarded.
        if (str == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        EncodingName encoding = (EncodingName) obj;
        return this.name.equals(encoding.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // A name of x yields Encoding{name="x"}.
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return Assertions.appendAndBuild(this.name, sb, "\"}");
    }
}
