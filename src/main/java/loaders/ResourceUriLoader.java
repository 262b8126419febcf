package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Loads app assets (an AssetManager and the factory of its fetchers) or app resources (Resources
 * and the loader the resource uri is handed to).
 */
public final class ResourceUriLoader implements Message1 {
    public final AssetManager assetManager;
    public final PushCommandHandler fetcherFactory;
    public final Resources resources;
    public final Message1 uriLoader;

    public ResourceUriLoader(AssetManager assetManager, PushCommandHandler fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
        this.resources = null;
        this.uriLoader = null;
    }

    public ResourceUriLoader(Resources resources, Message1 uriLoader) {
        this.assetManager = null;
        this.fetcherFactory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
