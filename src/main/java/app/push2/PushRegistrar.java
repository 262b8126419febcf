/*
 * Turns registration and unregistration results into stored state and command messages. A
 * successful register result whose package already has a RegistrationInfo in registeredApps fills
 * in its regId, regSec, device ID and version name and marks it valid. It then puts the entry into
 * the PushManager's callbacks map and writes it as JSON to the manager's preferences. Both methods
 * end by building a command message from the result's error code and reason.
 */
package app.push2;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.ui.graphics.vector.OooO00o_2;

import com.xiaomi.mipush.sdk.PushMessageHelper;

import java.util.ArrayList;
import java.util.HashMap;

import app.log.PushLogger;
import app.stats.AppInfoUtils;
import app.stats.AppInfoHelper;
import app.stats.XmPushActionRegistrationResult;
import app.stats.XmPushActionUnRegistrationResult;

import org.json.JSONObject;

public abstract class PushRegistrar {

    /**
     * Entries are keyed by package name, and register only updates entries that are already
     * present here; it never adds one itself.
     */
    public static final HashMap registeredApps = new HashMap<>();

    static {
        new HashMap<>();
    }

    public static void register(Context context, XmPushActionRegistrationResult registrationResult) {
        ArrayList<String> messages;
        String packageName = registrationResult.packageName;

        if(registrationResult.errorCode == 0L /* success */) {
            RegistrationInfo regInfo;
            regInfo = (RegistrationInfo) registeredApps.get(packageName);
            // With no entry for the package, nothing is stored or persisted, but the command
            // message below is still generated.
            if (regInfo != null) {
                regInfo.regId = registrationResult.regId;
                regInfo.regSec = registrationResult.extraInfo;
                regInfo.devId = AppInfoUtils.getDeviceId(regInfo.context);
                regInfo.vName = AppInfoHelper.getVersionName(regInfo.context, regInfo.context.getPackageName());
                regInfo.valid = true;
                PushManager manager = PushManager.getInstance(context);
                ((HashMap) manager.callbacks).put(packageName, regInfo);
                // Persist the registration as JSON in the shared preferences
                String json;
                // If building the JSON throws, null is written under the key, which for
                // SharedPreferences removes any value stored there.
                try {
                    JSONObject object = new JSONObject();
                    object.put("appId", regInfo.appId);
                    object.put("appToken", regInfo.appToken);
                    object.put("regId", regInfo.regId);
                    object.put("regSec", regInfo.regSec);
                    object.put("devId", regInfo.devId);
                    object.put("vName", regInfo.vName);
                    object.put("valid", regInfo.valid);
                    object.put("paused", regInfo.paused);
                    object.put("envType", regInfo.envType);
                    object.put("regResource", regInfo.regResource);
                    json = object.toString();
                } catch (Throwable e) {
                    PushLogger.logThrowable(e);
                    json = null;
                }
                String key = OooO00o_2.OooOO0O("hybrid_app_info_", packageName);
                // commit writes synchronously, so the entry is on disk before the command message
                // is built.
                PushManager.getPreferences((Context) manager.context).edit().putString(key, json).commit();
            }
        }

        // An empty or null regId gives a null list rather than an empty one, so a failed result
        // with no regId passes null along with its error code and reason.
        if(TextUtils.isEmpty(registrationResult.regId)) {
            messages = null;
        } else {
            messages = new ArrayList<>();
            messages.add(registrationResult.regId);
        }
        PushMessageHelper.generateCommandMessage("register", messages, registrationResult.errorCode, registrationResult.reason, null, null);
    }

    public static void unregister(XmPushActionUnRegistrationResult unRegistrationResult) {
        PushMessageHelper.generateCommandMessage("unregister", null, unRegistrationResult.errorCode, unRegistrationResult.reason, null, null);
    }
}
