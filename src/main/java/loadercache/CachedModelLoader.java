package loadercache;

import app.bus.dispatch.CallbackAdapter;
import loader.AndroidClientInfo;

/** A URL loader that keeps the models it has seen in the given bounded cache. */
public class CachedModelLoader implements AndroidClientInfo {
    public final CallbackAdapter modelCache;

    public CachedModelLoader(CallbackAdapter modelCache) {
        this.modelCache = modelCache;
    }
}
