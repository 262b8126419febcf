/*
 * Lists the two LoginPageState certificates that isGoogleSigned compares a package signature
 * against, in order.
 */
package app.signature2;

public abstract class KnownCertificates {
    public static final CertificateBase[] KNOWN_SIGNATURES;

    static {
        KNOWN_SIGNATURES = new CertificateBase[]{LoginPageState.PRIMARY_CERTIFICATE, LoginPageState.SECONDARY_CERTIFICATE};
    }
}
