/*
 * Wraps a byte array so it can act as a value key: equality and hashing follow the array's
 * contents rather than its identity, and the hash is cached after its first computation.
 */
package app.stats;

public final class ByteArrayWrapper {
    public static final ByteArrayWrapper EMPTY = new ByteArrayWrapper(new byte[0]);
    public final byte[] data;
    public volatile int hash = 0;

    public ByteArrayWrapper(byte[] data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ByteArrayWrapper)) {
            return false;
        } else {
            byte[] ourData = this.data;
            byte[] thatData = ((ByteArrayWrapper) obj).data;
            if (ourData.length != thatData.length) {
                return false;
            } else {
                for (int i = 0; i < ourData.length; i++) {
                    if (ourData[i] != thatData[i]) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int tmpHash = this.hash;
        // Zero marks a hash not yet computed; concurrent callers may each compute it, but all
        // reach the same value.
        if (tmpHash == 0) {
            // 以数组长度作为初始值
            tmpHash = this.data.length;
            int i = 0;

            for (int j = this.data.length; i < j; ++i) {
                // For bytes {1, 2}: start at length 2, then 2×31+1 = 63, then 63×31+2 = 1955.
                tmpHash = tmpHash * 31 + this.data[i];
            }

            if (tmpHash == 0) {
                // A result of 0 becomes 1, so it is still cached instead of being recomputed on
                // every call.
                tmpHash = 1;
            }

            this.hash = tmpHash;
        }

        return tmpHash;
    }
}
