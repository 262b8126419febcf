/*
 * Wraps a full signature but hashes only its first 25 bytes; shorter input is zero-padded by
 * copyOfRange, so the length check passes.
 */
package app.signature2;

import java.util.Arrays;

public final class PackageSignature extends CertificateBase {
    public final byte[] signatureBytes;

    public PackageSignature(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.signatureBytes = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.signatureBytes;
    }
}
