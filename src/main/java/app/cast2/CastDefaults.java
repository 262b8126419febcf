package app.cast2;

import com.xiaomi.push.service.o00O0O0O_2;

/** The client key of the connectionless cast API. */
public final class CastDefaults {
    public static final o00O0O0O_2 CLIENT_KEY = new o00O0O0O_2();

    private CastDefaults() {
    }
}
