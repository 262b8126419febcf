// Stand-in for the Kuaishou ad SDK's KsAdSDK: hands out the load manager, whose loads answer "no fill".
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
