package app.push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.push.PushHelper2;
import app.stats.BinaryMessage;
import app.stats.MessageType;
import app.stats.PushJobManager;
import app.stats.SlimUtils;
import app.stats.XmPushActionContainer;
import app.stats.XmPushActionRegistration;
import app.stats.XmPushActionUnRegistration;

@RunWith(RobolectricTestRunner.class)
public class PushClientTest {
    private static final String APP_ID = "2882303761517000001";
    private static final String APP_TOKEN = "5551700000001";

    /**
     * register hands the registration to this app's push service and records the credentials; a
     * repeat within 5 s is dropped. The service never answers, so unregister then sends nothing;
     * after a granted registration it tells the service and marks the registration invalid.
     */
    @Test
    public void registerThenUnregister() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        resetSingletons();
        ShadowApplication shadow = Shadows.shadowOf(app);

        PushClient.register(app, APP_ID, APP_TOKEN);
        awaitPushJobs(app);
        PushClient.register(app, APP_ID, APP_TOKEN);
        awaitPushJobs(app);
        assertEquals(1, shadow.getAllStartedServices().stream()
                .filter(i -> "com.xiaomi.mipush.REGISTER_APP".equals(i.getAction())).count());

        Intent register = started(shadow, "com.xiaomi.mipush.REGISTER_APP");
        assertEquals(app.getPackageName(), register.getComponent().getPackageName());
        assertEquals("com.xiaomi.push.service.XMPushService", register.getComponent().getClassName());
        assertEquals(APP_ID, register.getStringExtra("mipush_app_id"));
        XmPushActionContainer container = new XmPushActionContainer();
        SlimUtils.writeMessage(container, register.getByteArrayExtra("mipush_payload"));
        assertEquals(MessageType.Registration, container.action);
        XmPushActionRegistration sent = new XmPushActionRegistration();
        SlimUtils.writeMessage(sent, container.getPushAction());
        assertEquals(APP_ID, sent.appId);
        assertEquals(APP_TOKEN, sent.token);
        assertEquals(app.getPackageName(), sent.packageName);
        assertEquals("5_9_9-C", sent.pushSdkVersionName);
        // The SDK's version code and the registration reason (3, Init) travel in fields of their own.
        assertEquals(50909, sent.pushSdkVersionCode);
        assertEquals("Init", PushHelper2.getRegisterStatusName(sent.reason));
        SharedPreferences mipush = app.getSharedPreferences("mipush", 0);
        assertEquals(sent.deviceId, mipush.getString("regResource", null));
        assertEquals(APP_ID, mipush.getString("appId", null));
        assertEquals(APP_TOKEN, mipush.getString("appToken", null));

        PushClient.unregister(app);
        assertNull(started(shadow, "com.xiaomi.mipush.UNREGISTER_APP"));

        // the push service's answer, as the client stores it
        PushManager.getInstance(app).saveRegInfo("reg-1", Base64.encodeToString(new byte[16], Base64.NO_WRAP), "China");
        PushClient.unregister(app);
        Intent unregister = started(shadow, "com.xiaomi.mipush.UNREGISTER_APP");
        assertEquals(APP_ID, unregister.getStringExtra("mipush_app_id"));
        container = new XmPushActionContainer();
        SlimUtils.writeMessage(container, unregister.getByteArrayExtra("mipush_payload"));
        assertEquals(MessageType.UnRegistration, container.action);
        // encrypted with the registration secret
        XmPushActionUnRegistration unregistration = new XmPushActionUnRegistration();
        SlimUtils.writeMessage(unregistration, BinaryMessage.aesDecrypt(new byte[16], container.getPushAction()));
        assertEquals("reg-1", unregistration.regId);
        assertEquals(APP_TOKEN, unregistration.token);
        assertFalse(mipush.getBoolean("valid", true));
    }

    /** A re-registration carries the SDK's version code and its reason (1, RegIdExpired) apart. */
    @Test
    public void reRegisterSendsTheReasonInItsOwnField() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        resetSingletons();
        PushClient.register(app, APP_ID, APP_TOKEN);
        awaitPushJobs(app);
        PushClient.reRegister(1, app);
        Intent register = null;
        for (Intent intent : Shadows.shadowOf(app).getAllStartedServices()) {
            if ("com.xiaomi.mipush.REGISTER_APP".equals(intent.getAction())) {
                register = intent;
            }
        }
        XmPushActionContainer container = new XmPushActionContainer();
        SlimUtils.writeMessage(container, register.getByteArrayExtra("mipush_payload"));
        XmPushActionRegistration sent = new XmPushActionRegistration();
        SlimUtils.writeMessage(sent, container.getPushAction());
        assertEquals(50909, sent.pushSdkVersionCode);
        assertEquals("RegIdExpired", PushHelper2.getRegisterStatusName(sent.reason));
    }

    /** The push singletons outlive a test's application: start and end with none, so no registration leaks. */
    @After
    public void resetSingletons() throws Exception {
        for (String name : new String[]{"app.push2.MessageSender", "app.push2.PushManager", "app.push2.PushRegistry",
                "app.push2.CastManager", "app.stats.PushJobManager", "app.stats.OaidHelper", "app.report.ReportManager"}) {
            Field field = Class.forName(name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private static void awaitPushJobs(Application app) throws Exception {
        ((ScheduledThreadPoolExecutor) PushJobManager.getInstance(app).scheduler).submit(() -> { }).get(30, TimeUnit.SECONDS);
    }

    private static Intent started(ShadowApplication shadow, String action) {
        for (Intent intent : shadow.getAllStartedServices()) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }
}
