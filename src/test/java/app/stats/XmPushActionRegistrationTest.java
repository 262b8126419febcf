package app.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class XmPushActionRegistrationTest {

    /** A registration written with the binary protocol reads back field for field; one without its token is not written. */
    @Test
    public void registrationSurvivesWriteAndRead() throws Exception {
        XmPushActionRegistration reg = new XmPushActionRegistration();
        reg.id = "id-1";
        reg.appId = "2882303761517";
        reg.token = "5551";
        reg.packageName = "com.valsavel.qsy";
        reg.deviceId = "a1b2c3";
        reg.appVersion = "1.2.0";
        reg.appVersionCode = 120;
        reg.issetBits.set(1, true);
        reg.pushSdkVersionName = "5_9_9-C";
        reg.pushSdkVersionCode = 3;
        reg.issetBits.set(0, true);
        reg.spaceId = 0;
        reg.issetBits.set(2, true);
        reg.connectionAttrs = new HashMap<>();
        reg.connectionAttrs.put("net", "wifi");

        byte[] bytes = SlimUtils.serializeThrift(reg);
        XmPushActionRegistration back = new XmPushActionRegistration();
        SlimUtils.writeMessage(back, bytes);

        assertEquals("2882303761517", back.appId);
        assertEquals("5551", back.token);
        assertEquals("a1b2c3", back.deviceId);
        assertEquals(120, back.appVersionCode);
        assertEquals(3, back.pushSdkVersionCode);
        assertTrue(back.isSetSpaceId());
        assertEquals("wifi", back.connectionAttrs.get("net"));
        assertEquals(0, reg.compareTo(back));
        assertEquals(reg, back);

        reg.token = null;
        assertNull(SlimUtils.serializeThrift(reg));
    }
}
