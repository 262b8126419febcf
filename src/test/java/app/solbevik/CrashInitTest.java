package app.solbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.crash.CrashHandler;
import app.upload.CrashUploader;

@RunWith(RobolectricTestRunner.class)
public class CrashInitTest {

    /**
     * init puts the crash handler in front of the old one. An exception thrown on a thread becomes a
     * java_crash report file (main process, host headers) and still reaches the old handler. The
     * uploader posts a report to the npth.upload.url address and keeps its saved copy only while the
     * post fails.
     */
    @Test
    public void uncaughtExceptionBecomesReportFile() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AtomicInteger status = new AtomicInteger(500);
        List<String> posts = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posts.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{\"message\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status.get(), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("npth.upload.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/apm/collect/crash");
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> seenByOld = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seenByOld.add(e));
        CommonUtils.initialized = false;
        CrashHandler.instance = null;
        CrashUploader.instance = null;
        try {
            CommonUtils.init(app, new Params(), true, true, false);
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

            Thread worker = new Thread(() -> {
                throw new IllegalStateException("boom");
            }, "worker-7");
            worker.start();
            worker.join(20000);
            assertEquals("boom", seenByOld.get(0).getMessage());

            File dir = new File(CrashStorage.getRootDir(app), "CrashLogJava");
            File[] reports = dir.listFiles((d, name) -> name.startsWith("java_") && name.endsWith(".npth"));
            assertEquals(1, reports.length);
            JSONObject report = new JSONObject(new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8));
            assertEquals("java_crash", report.getString("event_type"));
            assertEquals("worker-7", report.getString("crash_thread_name"));
            assertTrue(report.getString("data").contains("boom"));
            assertFalse(report.has("remote_process"));
            assertEquals("1", report.getJSONObject("header").getString("aid"));

            CrashUploader.getInstance().upload(report);
            status.set(200);
            CrashUploader.getInstance().upload(report);
            assertEquals(2, posts.size());
            assertTrue(posts.get(0).startsWith("POST /apm/collect/crash"));
            assertEquals(1, dir.listFiles((d, name) -> name.startsWith("anr_")).length);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
            System.clearProperty("npth.upload.url");
            server.stop(0);
        }
    }

    /** The host app's common parameters. */
    static final class Params implements CommonParams {
        public Map getOptions() { return Collections.emptyMap(); }
        public Map getHeaders() { return Collections.singletonMap("aid", "1"); }
        public List getTags() { return Collections.emptyList(); }
        public Map getExtras() { return Collections.emptyMap(); }
        public String getPlatform() { return "android"; }
        public String getOsVersion() { return "15"; }
        public String getDeviceId() { return "d1"; }
    }
}
