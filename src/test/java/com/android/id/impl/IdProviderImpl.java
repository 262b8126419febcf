package com.android.id.impl;

import android.content.Context;
import java.util.UUID;

/**
 * Stand-in for a vendor device's system id provider (the class a vendor ROM ships and the Umeng SDK
 * finds by name on such a device): answers one OAID per device run.
 */
public class IdProviderImpl {
    public static final String OAID = UUID.randomUUID().toString();

    public String getUDID(Context context) { return null; }

    public String getOAID(Context context) { return OAID; }

    public String getVAID(Context context) { return null; }

    public String getAAID(Context context) { return null; }
}
