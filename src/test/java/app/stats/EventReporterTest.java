package app.stats;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import app.report.ReportManager;
import app.stats2.Config;
import app.stats2.ConfigBuilder;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    /**
     * While event upload is off nothing is kept; once on, reported push events are cached and the
     * tenth writes them all to files/event/10000 as framed JSON entries.
     */
    @Test
    public void tenthEventIsWrittenToTheEventFile() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ReportManager.instance = null;
        EventReporter.instance = null;
        PushJobManager.instance = null;
        ReportManager manager = ReportManager.getInstance(app);
        // wired as PushClient.initialize does
        EventStore store = new EventStore(app);
        store.cache = manager.eventItems;
        manager.eventStore = store;
        EventReporter reporter = EventReporter.getInstance(app);

        reporter.reportMessage(5001, "com.valsavel.qsy", "click", 1L, "off", null);
        manager.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        assertEquals(0, manager.getEventCount());

        ConfigBuilder builder = Config.newBuilder();
        builder.eventSwitch = 1;
        builder.encryptMode = 0;
        manager.cacheConfig = builder.build(app);
        for (int i = 0; i < 10; i++) {
            reporter.reportMessage(5001, "com.valsavel.qsy", "click", 1000L + i, "msg" + i, null);
        }
        manager.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        assertEquals(0, manager.getEventCount());

        File file = new File(app.getFilesDir(), "event/10000");
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            for (int i = 0; i < 10; i++) {
                assertEquals(-573785174, in.readInt());
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                JSONObject event = new JSONObject(new String(data, StandardCharsets.UTF_8));
                assertEquals("msg" + i, event.getString("eventId"));
                assertEquals("click", event.getString("clientInterfaceId"));
                assertEquals(5001, event.getInt("eventType"));
                assertEquals(1000L + i, event.getLong("eventTime"));
            }
            assertEquals(-1, in.read());
        }
    }
}
