package app.keys;

/** The parts a key is built from: three hex parts of keyLength bytes each, a salt, and the PBE settings. */
public final class KeyMaterial {
    public final int iterationCount;
    public final String first;
    public final String second;
    public final String third;
    public final String salt;
    public final String algorithm;
    public final int keyLength = 16;

    public KeyMaterial(int iterationCount, String first, String second, String third, String salt, String algorithm) {
        this.iterationCount = iterationCount;
        this.first = first;
        this.second = second;
        this.third = third;
        this.salt = salt;
        this.algorithm = algorithm;
    }
}
