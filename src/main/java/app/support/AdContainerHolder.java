package app.support;

import app.cast.CommonUtils;

/** The shared client builder of the sign-in API. */
public final class AdContainerHolder {
    public static final CommonUtils DEFAULT = new CommonUtils(0);

    private AdContainerHolder() {
    }
}
