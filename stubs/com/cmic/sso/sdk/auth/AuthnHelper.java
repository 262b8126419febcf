// Stand-in for the China Mobile SSO SDK's AuthnHelper: reports no mobile network and no operator.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public final class AuthnHelper {
    private static final AuthnHelper INSTANCE = new AuthnHelper();

    public static AuthnHelper getInstance(Context context) {
        return INSTANCE;
    }

    public JSONObject getNetworkType(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("networktype", "0");
        } catch (Exception ignored) {
        }
        return json;
    }
}
