package app.adapter.ks;

import android.content.Context;
import android.text.TextUtils;

import app.push2.CastManager;
import app.push2.MessageSender;
import app.push2.PushPlatform;

/**
 * Hands a token that another push platform delivered to the push service: the token is kept as the
 * "syncingToken" in "mipush_extra", the platform's sync slot is marked "syncing" (the client resends
 * a slot in that state on its next start), and the registration info is sent. An empty token or a
 * platform without a slot sends nothing.
 */
public final class TokenUploadTask implements Runnable {
    public final Context context;
    public final String token;
    public final PushPlatform platform;

    public TokenUploadTask(Context context, String token, PushPlatform platform) {
        this.context = context;
        this.token = token;
        this.platform = platform;
    }

    /** The sync slots the push client uses per platform (3 Huawei, 4 FCM, 5 OPPO, 6 vivo). */
    static int slotOf(PushPlatform platform) {
        switch (platform) {
            case ASSEMBLE_PUSH_HUAWEI:
                return 3;
            case ASSEMBLE_PUSH_FCM:
                return 4;
            case ASSEMBLE_PUSH_COS:
                return 5;
            case ASSEMBLE_PUSH_FTOS:
                return 6;
            default:
                return -1;
        }
    }

    @Override
    public void run() {
        int slot = slotOf(platform);
        if (TextUtils.isEmpty(token) || slot < 0) {
            return;
        }
        context.getSharedPreferences("mipush_extra", 0).edit().putString("syncingToken", token).commit();
        CastManager.getInstance(context).putExtraString(slot, "syncing");
        MessageSender.getInstance(context).sendAssembleRegistration(null, slot, platform, "upload");
    }
}
