package wrapper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.RequestHandler;

/** A bitmap resource seen as a drawable made with the app's Resources when first read. */
public final class ResourcesRequestHandler implements RequestHandler {
    public final Resources resources;
    public final RequestHandler inner;

    public ResourcesRequestHandler(Resources resources, RequestHandler inner) {
        this.resources = resources;
        this.inner = inner;
    }

    @Override
    public Object get() {
        return new BitmapDrawable(resources, (Bitmap) inner.get());
    }
}
