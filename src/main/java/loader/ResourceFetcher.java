package loader;

import android.content.res.Resources;

/** Loads a resource id by turning it into an android.resource Uri and handing that to uriLoader. */
public final class ResourceFetcher implements ResourceLoader {
    public final Resources resources;
    public final ResourceLoader uriLoader;

    public ResourceFetcher(Resources resources, ResourceLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
