package core;

import android.content.Context;

/** A per-package instance of the vendor push configuration: its context and identifier. */
public interface InstanceInfo {
    Context getContext();

    String getIdentifier();
}
