package loader;

import android.content.Context;

/** Loads a class by name through the app's class loader without initializing it. */
public final class XMContentProvider {
    private XMContentProvider() {
    }

    public static Class<?> loadClass(Context context, String name) throws ClassNotFoundException {
        return Class.forName(name, false, context.getClassLoader());
    }
}
