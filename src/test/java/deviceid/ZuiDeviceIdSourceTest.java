package deviceid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ZuiDeviceIdSourceTest {

    /** No ZUI device-id service on this device: the bind fails, the answer is "unsupported" (null), and it stays so. */
    @Test
    public void lookupWithoutVendorServiceIsUnsupported() {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).declareComponentUnbindable(
                new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"));
        ZuiDeviceIdSource source = new ZuiDeviceIdSource();
        assertNull(source.getDeviceId(app));
        assertTrue(source.started);
        assertFalse(source.bound);
        assertNull(source.getDeviceId(app));
    }

    /** The service binds but never hands over a binder: still "unsupported". */
    @Test
    public void boundWithoutBinderIsUnsupported() {
        Application app = ApplicationProvider.getApplicationContext();
        ZuiDeviceIdSource source = new ZuiDeviceIdSource();
        assertNull(source.getDeviceId(app));
        assertTrue(source.bound);
    }
}
