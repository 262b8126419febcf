package dynamicconfig;

import crash.LogContext;

import org.json.JSONObject;

/**
 * The payment SDK's dynamic switches, one instance per process. Both start off; a fetched JSON
 * config sets them (missing keys keep their value), and toJson gives the snapshot that is saved.
 */
public final class ConfigStore {
    private static ConfigStore instance;

    /** Query the legacy service endpoint instead of the current one. */
    public boolean legacyEnabled;
    /** Report a launch whose activity was never created back to the caller as an error. */
    public boolean reportLaunchErrors;

    public static synchronized ConfigStore getInstance() {
        if (instance == null) instance = new ConfigStore();
        return instance;
    }

    public static void applyConfig(ConfigStore store, LogContext logContext, String json) {
        try {
            JSONObject object = new JSONObject(json);
            store.legacyEnabled = object.optBoolean("legacyEnabled", store.legacyEnabled);
            store.reportLaunchErrors = object.optBoolean("reportLaunchErrors", store.reportLaunchErrors);
        } catch (Exception ignored) {
        }
    }

    public JSONObject toJson() throws Exception {
        JSONObject object = new JSONObject();
        object.put("legacyEnabled", legacyEnabled);
        object.put("reportLaunchErrors", reportLaunchErrors);
        return object;
    }
}
