package login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrefetchCallbackTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> calls = new ArrayList<>();
    private final QuickLoginPreMobileListener listener = new QuickLoginPreMobileListener() {
        @Override
        public void onGetMobileNumberSuccess(String token, String mobileNumber) {
            calls.add("ok " + token + " " + mobileNumber);
        }

        @Override
        public void onGetMobileNumberError(String token, String msg) {
            calls.add("error " + token + " " + msg);
        }
    };

    /** A China Telecom answer other than 0 ends in the error callback with its message; a success caches the number. */
    @Test
    public void telecomAnswerIsParsedIntoSuccessOrError() {
        PrefetchState state = new PrefetchState(context);
        new PrefetchCallback(state, listener, "t1").onResult("{\"result\":-8100,\"msg\":\"no network\",\"reqId\":\"r1\"}");
        assertEquals("error t1 电信msg:no network reqId:r1", calls.get(0));

        new PrefetchCallback(state, listener, "t2").onResult(
                "{\"result\":0,\"data\":{\"number\":\"133****0000\",\"accessCode\":\"ac\",\"gwAuth\":\"gw\"}}");
        assertEquals("ok t2 133****0000", calls.get(1));
        assertEquals("ac", context.getSharedPreferences("quick_login", 0).getString("ctccAccessCode", null));
    }
}
