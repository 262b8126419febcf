/*
 * Adds lazily computed, weakly cached bytes to CertificateBase: getBytes calls computeBytes on
 * first use and again whenever the garbage collector has cleared the cached array.
 */
package app.signature2;

import java.lang.ref.WeakReference;

public abstract class ConnectionRecord extends CertificateBase {
    public static final WeakReference EMPTY_REF = new WeakReference(null);
    public WeakReference cachedBytes = EMPTY_REF;

    // The bytes are computed lazily and only weakly cached.
    @Override
    public final byte[] getBytes() {
        byte[] computeBytes;
        // Locking makes concurrent callers share one computed array instead of each running
        // computeBytes.
        synchronized (this) {
            computeBytes = (byte[]) this.cachedBytes.get();
            if (computeBytes == null) {
                computeBytes = computeBytes();
                this.cachedBytes = new WeakReference(computeBytes);
            }
        }
        return computeBytes;
    }

    public abstract byte[] computeBytes();

    public ConnectionRecord(byte[] bArr) {
        super(bArr);
    }
}
