package app.signature2;

/**
 * The two certificates KnownCertificates accepts. The real signing-certificate bytes are not part of
 * this project, and none are made up: both entries are placeholders that match no real package. A
 * package's signature is a DER certificate, which always starts with byte 0x30; these start with 0x00,
 * so the signature check stays in force and passes no package.
 */
public final class LoginPageState {
    public static final CertificateBase PRIMARY_CERTIFICATE = new PackageSignature(placeholder(1));
    public static final CertificateBase SECONDARY_CERTIFICATE = new PackageSignature(placeholder(2));

    private LoginPageState() {
    }

    private static byte[] placeholder(int index) {
        byte[] bytes = new byte[25];
        bytes[24] = (byte) index;
        return bytes;
    }
}
