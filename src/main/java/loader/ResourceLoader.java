package loader;

import android.content.res.Resources;

/** A loader of one kind of model into data. */
public interface ResourceLoader {
    public final Resources resources;
    public final AndroidClientInfo uriLoader;

    public ResourceLoader(Resources resources, AndroidClientInfo uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
