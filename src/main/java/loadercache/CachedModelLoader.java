package loadercache;

import app.bus.dispatch.CallbackAdapter;
import loader.ResourceLoader;

/** A URL loader that keeps the models it has seen in the given bounded cache. */
public class CachedModelLoader implements ResourceLoader {
    public final CallbackAdapter modelCache;

    public CachedModelLoader(CallbackAdapter modelCache) {
        this.modelCache = modelCache;
    }
}
