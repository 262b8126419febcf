package app.client;

import com.xiaomi.push.service.o0000O00_2;

/** The push side's shared service object, whose preferences hold the push SDK's settings (null until set). */
public final class ClientManager {
    private ClientManager() {}

    public static o0000O00_2 pushService;
}
