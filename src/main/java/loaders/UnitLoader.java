package loaders;

/** The loader that hands the model through as its own data. */
public final class UnitLoader implements Message1 {
    public static final UnitLoader INSTANCE = new UnitLoader();

    private UnitLoader() {
    }
}
