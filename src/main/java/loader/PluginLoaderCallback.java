package loader;

/** Told when the plugin adapter path is not taken, so the caller loads through its own (origin) loader. */
public interface PluginLoaderCallback {
    void useOriginLoader();
}
