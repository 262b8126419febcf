package dynamicconfig;

/** A wallet app the pay flow may hand over to: its package, the lowest version, its signature. */
public final class PackageSignature {
    public final String packageName;
    public final int minVersion;
    public final String signature;

    public PackageSignature(String packageName, int minVersion, String signature) {
        this.packageName = packageName;
        this.minVersion = minVersion;
        this.signature = signature;
    }
}
