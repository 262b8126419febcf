package loader;

import android.content.res.Resources;

/** Loads a resource id by turning it into an android.resource Uri and handing that to uriLoader. */
public final class ResourceFetcher extends ResourceLoader {
    public ResourceFetcher(Resources resources, ResourceLoader uriLoader) {
        super(resources, uriLoader);
    }
    public final Resources resources;
    public final ResourceLoader uriLoader;
}
