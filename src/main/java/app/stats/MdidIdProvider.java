package app.stats;

import android.content.Context;

/**
 * OAID from the MSA ("miitmdid") SDK. The SDK's id comes through its own asynchronous callback,
 * which this app never registers (the SDK isn't part of it), so there is no id here.
 */
public final class MdidIdProvider implements IdProvider {
    private final Context context;

    public MdidIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getId() {
        return null;
    }
}
