/*
 * Builds a single request asking for devices matching the given strings and hands it to the
 * inherited execute call. The static API descriptor is shared by every instance, and the
 * constructor only forwards its arguments to GoogleApi.
 */
package app.cast2;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.xiaomi.push.service.o00O0O0O_2;

import app.ads.callback.MultiTypeHandler;

import app.valueset.ExecuteRequest;

import app.cast.CastFeatures;
import app.cast.CommonUtils;

import app.tasks.RequestTask;

import app.stats.CallbackHolder;

import api.connection.ApiDefaults;
import api.connection.GoogleApi;
import api.connection.MainLooperHolder;

public final class CastClient extends GoogleApi {
    public static final CallbackHolder API = new CallbackHolder("CastApi.API", new CommonUtils(4), new o00O0O0O_2());

    /**
     * The handler wraps this client and the array, and the request declares CAST_FEATURE as
     * required. withFeatures() turns the filled request into the value execute receives.
     */
    public final RequestTask requestDevices(String[] array) {
        ExecuteRequest execute = ExecuteRequest.createDefault();
        execute.name = new MultiTypeHandler(this, array);
        execute.values = new Feature[]{CastFeatures.CAST_FEATURE};
        execute.ready = false;
        execute.code = 8425;
        return execute(0, execute.withFeatures());
    }

    public CastClient(Context context, CallbackHolder callbackHolder, ApiDefaults settings, MainLooperHolder handleHolder) {
        super(context, callbackHolder, settings, handleHolder);
    }
}
