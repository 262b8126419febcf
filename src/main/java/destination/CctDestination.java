package destination;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.encoding.EncodingName;
import transport.EncodedDestination;

/**
 * The analytics log backend events are sent to, with the encodings it accepts. Its endpoint is the
 * "cct.endpoint" setting, this machine by default.
 */
public final class CctDestination implements EncodedDestination {
    public static final Set<EncodingName> SUPPORTED_ENCODINGS = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(new EncodingName("proto"), new EncodingName("json"))));
    public static final CctDestination LEGACY_INSTANCE = new CctDestination(System.getProperty("cct.endpoint", "http://127.0.0.1:8080/log/batch"), null);

    public final String endPoint;
    public final String apiKey;

    public CctDestination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
        this.apiKey = apiKey;
    }
}
