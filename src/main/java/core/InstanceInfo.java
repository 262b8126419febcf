package core;

import android.content.Context;

/** An instance tied to a context and named by an identifier. */
public interface InstanceInfo {
    Context getContext();

    String getIdentifier();
}
