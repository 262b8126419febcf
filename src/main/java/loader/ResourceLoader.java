package loader;

import android.content.res.Resources;

/** Loads a resource id through the Uri loader it was given, with the Resources to name it. */
public class ResourceLoader implements AndroidClientInfo {
    public final Resources resources;
    public final AndroidClientInfo uriLoader;

    public ResourceLoader(Resources resources, AndroidClientInfo uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
