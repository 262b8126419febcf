package app.monitor;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/** Copies the lines of a stream into a list on its own thread (used for the logcat dump). */
public final class StreamReader extends Thread {
    public final InputStream stream;
    public final List<String> lines;

    public StreamReader(InputStream stream, List<String> lines) {
        super("npth-stream-reader");
        this.stream = stream;
        this.lines = lines;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception ignored) {
        }
    }
}
