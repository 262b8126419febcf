package app.adapter.ks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.location.Location;

import com.bytedance.msdk.adapter.ks.base.config.IMediationLocation;
import com.bytedance.msdk.adapter.ks.base.config.IMediationPrivacyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The KS privacy gate answers from the mediation's privacy settings; empty lists come back as null. */
@RunWith(RobolectricTestRunner.class)
public class CustomControllerTest {

    private static CustomController controller(final Map<String, Object> answers) {
        IMediationPrivacyConfig settings = (IMediationPrivacyConfig) Proxy.newProxyInstance(
                CustomControllerTest.class.getClassLoader(), new Class<?>[]{IMediationPrivacyConfig.class},
                (proxy, method, args) -> answers.containsKey(method.getName()) ? answers.get(method.getName())
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        return new CustomController(new CancelledPendingResult(settings));
    }

    @Test
    public void answersComeFromThePrivacySettings() {
        Map<String, Object> answers = new HashMap<>();
        answers.put("getDevImeis", Arrays.asList("1", "2"));
        answers.put("getAppList", Collections.emptyList());
        answers.put("getLocation", new IMediationLocation() {
            @Override public double getLatitude() { return 30.5; }
            @Override public double getLongitude() { return 114.25; }
        });
        CustomController c = controller(answers);
        assertArrayEquals(new String[]{"1", "2"}, c.getImeis());
        assertNull(c.getInstalledPackages());
        Location location = c.getLocation();
        assertEquals(30.5, location.getLatitude(), 0);
        assertEquals(114.25, location.getLongitude(), 0);
        assertFalse(c.canUseOaid());

        answers.put("getDevImeis", Collections.emptyList());
        answers.put("getLocation", null);
        assertNull(c.getImeis());
        assertNull(c.getLocation());
    }
}
