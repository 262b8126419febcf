package login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.login.StatisticsManager;

@RunWith(RobolectricTestRunner.class)
public class CuccLoginProviderTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Without a China Unicom network the operator SDK fails the prefetch: the error callback gets the
     * operator's message, the error is reported to the login statistics, and a later token login fails
     * with the same message.
     */
    @Test
    public void prefetchWithoutOperatorEndsInErrorCallback() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        CuccLoginProvider provider = new CuccLoginProvider(context, "app-id", "app-key");
        provider.prefetchNumber("tag1", new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String token, String mobileNumber) {
                calls.add("ok " + token);
            }

            @Override
            public void onGetMobileNumberError(String token, String msg) {
                calls.add("error " + token + " " + msg);
            }
        });
        assertEquals("[error tag1 联通msg:no china unicom network seq:]", calls.toString());

        List<JSONObject> sent = StatisticsManager.getInstance().sent;
        JSONObject record = sent.get(sent.size() - 1);
        assertEquals("tag1", record.getString("token"));
        assertEquals(5, record.getInt("errorCode"));
        assertEquals(-1, record.getInt("detailCode"));
        assertEquals(3, record.getInt("operatorType"));

        provider.launchTokenLogin("tok", new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String token, String accessCode) {
                calls.add("token " + token);
            }

            @Override
            public void onGetTokenError(String token, String msg) {
                calls.add("token error " + token + " " + msg);
            }
        });
        assertEquals("token error tok 联通msg:no china unicom network seq:", calls.get(1));
    }
}
